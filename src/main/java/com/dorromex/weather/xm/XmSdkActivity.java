/*
 * Hosts a web page that asks for ads through XwebView callbacks and receives each ad's progress as
 * JavaScript calls. Inline requests arrive in onWarning and are routed by adType to a
 * TTNativeExpressAd banner, a UnifiedBannerView or a NativeExpressAD2 feed ad, shown in
 * bannerContainer or feedContainer. Full-screen requests arrive in onError and go to
 * InterstitialAdController or VideoAdController. Every listener reports back by pairing
 * buildBridgeMessage with callJavascript under the callback name the page sent. Fields hold the
 * current ad objects, the loading dialog and a pending back-press callback, and releaseAds tears
 * them down in onDestroy.
 */
package com.dorromex.weather.xm;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.icecream.adshell.http.AdBean;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.weather.R;

import ad.splash.InterstitialAdController;
import ad.splash.VideoAdController;
import app.debug.log.DebugLog;
import lib.common.base.screen.ScreenUtils;
import app.util.ActivityUtils;
import app.callbacks.EventCallback;
import app.dialog.LoadingDialog;
import app.adreport.AdAction;
import app.adreport.AdReporter;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/xmsdk/web")
public class XmSdkActivity extends BaseActivity {
    static String TAG = "XmSdkActivity";
    /**
     * bannerContainer and feedContainer are package-private so BannerExpressInteractionListener
     * and the dislike callback can replace their content.
     */
    FrameLayout bannerContainer;
    FrameLayout feedContainer;
    /**
     * Set by BannerExpressLoadListener on each successful banner-express load and destroyed in
     * releaseAds.
     */
    TTNativeExpressAd ttExpressAd;
    private XwebView webView;
    /**
     * Holds the last inline request parsed in onWarning; onInfo reads its adType to decide which
     * container to clear.
     */
    private JsBridgeBean bridgeBean;
    /**
     * pendingBack and pendingCallback are set together by onMessage. They are cleared together by
     * onPageStarted or by a back press that calls the callback.
     */
    private boolean pendingBack = false;
    private String pendingCallback;
    private UnifiedInterstitialAD interstitialAd;
    private TTFullScreenVideoAd fullScreenVideoAd;
    private boolean adReady;
    private TTRewardVideoAd ttRewardVideoAd;
    /**
     * rewardVideoAd and bannerView are static, so every instance of this activity shares them, and
     * releaseAds in any instance clears them.
     */
    private static RewardVideoAD rewardVideoAd;
    private NativeExpressAD2 nativeExpressAd;
    private LoadingDialog loadingDialog;
    private static UnifiedBannerView bannerView;
    private NativeExpressADData2 nativeExpressData;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, the main thread.
     * Dialog show and dismiss tasks posted to it run in posting order.
     */
    private Handler handler = new Handler();
    /**
     * Kept as a field so releaseAds can remove exactly this delayed task.
     */
    private Runnable enableDialogTask = () -> this.enableDialogCancelable();
    private boolean pendingFlag;
    /**
     * Injection keys do not always match field names; for example "url" fills pageUrl and
     * "intersTitial" fills interstitialKey.
     */
    @Autowired(name = "url")
    public String pageUrl;
    @Autowired(name = "adUseType")
    public String adUseType;
    @Autowired(name = "intersTitial")
    public String interstitialKey;
    @Autowired(name = "rewardVideo")
    public String rewardVideoKey;
    @Autowired(name = "interactId")
    public String interactId;
    private FrameLayout webViewContainer;
    /**
     * Created lazily by either interstitial loader and then shared by both; destroyed and nulled
     * in releaseAds.
     */
    private InterstitialAdController interstitialHelper;

    /**
     * Registers the dislike dialog for an express ad. Picking an option sends logType 6 and
     * empties the container that matches adType: 4 for bannerContainer, 13 for feedContainer.
     * onShow and onCancel send nothing.
     */
    void bindDislikeCallback(JsBridgeBean bean, TTNativeExpressAd expressAd, String callbackName) {
        expressAd.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                String json = buildBridgeMessage(bean.requestId, 6);
                callJavascript(callbackName, json);
                // 如果选择了不喜欢，则把广告隐藏
                if (bean.adType == 4) {
                    bannerContainer.removeAllViews();
                } else if (bean.adType == 13) {
                    feedContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Called from onDestroy. Destroys interstitialAd, ttExpressAd, bannerView, nativeExpressData,
     * interstitialHelper and webView when present, only nulls the other ad fields, and finally
     * empties the handler queue.
     */
    private void releaseAds() {
        postDismissDialog();
        nativeExpressAd = null;
        rewardVideoAd = null;
        ttRewardVideoAd = null;
        loadingDialog = null;
        fullScreenVideoAd = null;
        // interstitial
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (ttExpressAd != null) {
            ttExpressAd.destroy();
            ttExpressAd = null;
        }
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (nativeExpressData != null) {
            nativeExpressData.destroy();
            nativeExpressData = null;
        }
        if (interstitialHelper != null) {
            interstitialHelper.destroy();
            interstitialHelper = null;
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        handler.removeCallbacks(enableDialogTask);
        // removeCallbacksAndMessages(null) drops every queued task, including show or dismiss
        // tasks that were posted but have not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Destroys the current feed ad data but leaves the field pointing at it; renderNativeExpressAd
     * replaces the field when the next load succeeds.
     */
    private void destroyNativeExpressAd() {
        if (nativeExpressData != null) {
            DebugLog.warn(TAG, "destroyAD");
            nativeExpressData.destroy();
        }
    }

    /**
     * Uses only the first list item; an empty list leaves the feed untouched. The listener methods
     * read the nativeExpressData field rather than a captured copy, so they act on whichever data
     * the field holds when they fire.
     */
    private void renderNativeExpressAd(JsBridgeBean bean, String callbackName, List<NativeExpressADData2> list) {
        if (list.size() > 0) {
            feedContainer.removeAllViews();
            nativeExpressData = list.get(0);
            nativeExpressData.setAdEventListener(new AdEventListener() {
                @Override
                public void onExposed() {
                    DebugLog.warn(TAG, "onImpression: " + nativeExpressData);
                    String json = buildBridgeMessage(bean.requestId, 5);
                    callJavascript(callbackName, json);
                }

                @Override
                public void onClick() {
                    DebugLog.warn(TAG, "onClick: " + nativeExpressData);
                    // 点击后上报
                    String json = buildBridgeMessage(bean.requestId, 2);
                    callJavascript(callbackName, json);
                }

                @Override
                public void onRenderSuccess() {
                    DebugLog.warn(TAG, "onRenderSuccess: " + nativeExpressData);
                    feedContainer.removeAllViews();
                    if (nativeExpressData.getAdView() != null) {
                        feedContainer.addView(nativeExpressData.getAdView());
                    }
                }

                @Override
                public void onRenderFail() {
                    DebugLog.warn(TAG, "onRenderFail: " + nativeExpressData);
                    String json = buildBridgeMessage(bean.requestId, 11);
                    callJavascript(callbackName, json);
                }

                @Override
                public void onAdClosed() {
                    // The data is destroyed here, but the field keeps referring to it until the
                    // next render or releaseAds.
                    DebugLog.warn(TAG, "onAdClosed: " + nativeExpressData);
                    String json = buildBridgeMessage(bean.requestId, 8);
                    callJavascript(callbackName, json);
                    feedContainer.removeAllViews();
                    nativeExpressData.destroy();
                }
            });
            if (nativeExpressData != null) {
                //调用render方法后sdk才会开始渲染广告
                nativeExpressData.render();
            }
        }
    }

    /**
     * Shorthand for messages without error details; the errorCode 0 and empty errorMsg it passes
     * are used only when logType is 11.
     */
    String buildBridgeMessage(String requestId, int logType) {
        return buildBridgeMessageWithError(requestId, logType, 0, "");
    }

    /**
     * Builds the JSON the page receives: a JsBridgeBean carrying requestId and logType, serialized
     * by Gson. Only logType 11 gets extInfo, a JSON string of errorCode and errorMsg. For example,
     * ("r1", 11, 3, "x") sets extInfo to {"errorCode":3,"errorMsg":"x"}, which Gson then writes
     * into the outer JSON as an escaped string field.
     */
    private String buildBridgeMessageWithError(String requestId, int logType, Integer errorCode, String errorMsg) {
        JsBridgeBean callback = new JsBridgeBean();
        callback.requestId = requestId;
        callback.logType = logType;
        if (logType == 11) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("errorCode", errorCode);
            jsonObject.addProperty("errorMsg", errorMsg);
            callback.extInfo = jsonObject + "";
        }
        DebugLog.warn("Video", callback.extInfo);
        Gson gson = new Gson();
        String callbackResult = gson.toJson(callback);
        DebugLog.warn("callback*", callbackResult);
        return callbackResult;
    }

    /**
     * Sizes the unified banner to the full display width at the stated ratio; for example, a width
     * of 1080 px gives 1080 / 6.4 = 168.75, rounded to 169 px high.
     */
    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        // banner ratio: 640 x 100
        int height = Math.round(width / 6.4f);
        return new FrameLayout.LayoutParams(width, height);
    }

    /**
     * Goes through the handler so SDK callbacks can close the dialog from whatever thread they run
     * on, queued behind any earlier posted task.
     */
    private void postDismissDialog() {
        handler.post(() -> this.dismissDialog());
    }


    /**
     * Creates the XwebView with the bridge callbacks, adds it to webViewContainer, installs a page
     * listener and loads url. webViewContainer must already be set, which onCreate does before
     * calling this.
     */
    private void initWebView(String url) {
        (webView = new XwebView(this, new EventCallback() {
            @Override
            public void onInfo(String action, String message) {
                // Clears the container of the last inline request: bannerContainer for adType 4 or
                // 5, feedContainer for 13 or 14. Before any request bridgeBean is null, and only
                // the static banner is destroyed.
                if (bridgeBean != null && (bridgeBean.adType == 4 || bridgeBean.adType == 5)) {
                    bannerContainer.removeAllViews();
                } else if (bridgeBean != null && (bridgeBean.adType == 13 || bridgeBean.adType == 14)) {
                    feedContainer.removeAllViews();
                }
                if (bannerView != null) {
                    bannerView.destroy();
                    bannerView = null;
                }
            }

            @Override
            public void onWarning(String action, String message) {
                // action holds the request JSON and message holds the callback name later given to
                // callJavascript. The parsed bean replaces bridgeBean before the pid check, so
                // even a rejected request changes what onInfo clears.
                bridgeBean = new Gson().fromJson(action, JsBridgeBean.class);
                String requestId = bridgeBean.requestId;
                if (TextUtils.isEmpty(bridgeBean.pid)) {
                    return;
                }
                // adType 4 and 13 share the TTNativeExpressAd path and differ only in target
                // container; 5 creates a unified banner and 14 a NativeExpressAD2 feed ad. Other
                // values are ignored and the page gets no reply.
                switch (bridgeBean.adType) {
                    case 4:
                        requestBannerExpress(bridgeBean, message);
                        break;
                    case 13:
                        requestBannerExpress(bridgeBean, message);
                        break;
                    case 5:
                        createUnifiedBanner(bridgeBean, message);
                        break;
                    case 14:
                        requestNativeExpressAd(bridgeBean, message);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onError(String action, String message) {
                // Handles full-screen requests: each adType reports REQUEST with its platform,
                // then loads. With adUseType "1" the configured interstitialKey or rewardVideoKey
                // is used and msg.pid is not passed on; otherwise createAdPlace wraps msg.pid with
                // a source string. Interstitial codes 23, 1002, 20, 19 and 1004 pass template
                // true, while 1007 and 1008 pass false.
                JsBridgeBean msg = new Gson().fromJson(action, JsBridgeBean.class);
                LogUtils.i("bean", msg.pid + "--" + msg.requestId + "--" + msg.adType);
                switch (msg.adType) {
                    case 23:
                        AdReporter.INSTANCE.reportXmsdkAd(AdPlatform.KS, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadInterstitialAd(true, msg, message);
                        } else {
                            loadInterstitialWithPlace(true, msg, AdPlatform.KS, createAdPlace("table", "ks", msg.pid), message);
                        }
                        break;
                    // 百青藤插屏
                    case 1002:
                        AdReporter.INSTANCE.reportXmsdkAd(AdPlatform.BAIDU, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadInterstitialAd(true, msg, message);
                        } else {
                            loadInterstitialWithPlace(true, msg, AdPlatform.BAIDU, createAdPlace("table", "baidu", msg.pid), message);
                        }
                        break;
                    // 优量汇插屏
                    case 20:
                        AdReporter.INSTANCE.reportXmsdkAd(AdPlatform.GDT, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadInterstitialAd(true, msg, message);
                        } else {
                            loadInterstitialWithPlace(true, msg, AdPlatform.GDT, createAdPlace("table", "gdt", msg.pid), message);
                        }
                        break;
                    // 穿山甲插屏
                    case 19:
                        AdReporter.INSTANCE.reportXmsdkAd(AdPlatform.TT, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadInterstitialAd(true, msg, message);
                        } else {
                            loadInterstitialWithPlace(true, msg, AdPlatform.TT, createAdPlace("table", "csj", msg.pid), message);
                        }
                        break;
                    // The reward codes 3, 2, 1, 17 and 1003 report through reportXmsdkGameAd and
                    // use the "rewardVideo" render type; the interstitial codes use reportXmsdkAd
                    // and "table".
                    case 3:
                        AdReporter.INSTANCE.reportXmsdkGameAd(AdPlatform.KS, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadRewardVideoAd(msg, message);
                        } else {
                            loadRewardVideoWithPlace(msg, createAdPlace("rewardVideo", "ks", msg.pid), message);
                        }
                        break;
                    case 2:
                        AdReporter.INSTANCE.reportXmsdkGameAd(AdPlatform.GDT, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadRewardVideoAd(msg, message);
                        } else {
                            loadRewardVideoWithPlace(msg, createAdPlace("rewardVideo", "gdt", msg.pid), message);
                        }
                        break;
                    case 1:
                        AdReporter.INSTANCE.reportXmsdkGameAd(AdPlatform.TT, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadRewardVideoAd(msg, message);
                        } else {
                            loadRewardVideoWithPlace(msg, createAdPlace("rewardVideo", "csj", msg.pid), message);
                        }
                        break;
                    case 17:
                        AdReporter.INSTANCE.reportXmsdkGameAd(AdPlatform.BAIDU, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadRewardVideoAd(msg, message);
                        } else {
                            loadRewardVideoWithPlace(msg, createAdPlace("rewardVideo", "baidu", msg.pid), message);
                        }
                        break;
                    case 1004:
                        AdReporter.INSTANCE.reportXmsdkAd(AdPlatform.gromore, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadInterstitialAd(true, msg, message);
                        } else {
                            loadInterstitialWithPlace(true, msg, AdPlatform.gromore, createAdPlace("table", "gromore", msg.pid), message);
                        }
                        break;
                    case 1003:
                        AdReporter.INSTANCE.reportXmsdkGameAd(AdPlatform.gromore, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadRewardVideoAd(msg, message);
                        } else {
                            loadRewardVideoWithPlace(msg, createAdPlace("rewardVideo", "gromore", msg.pid), message);
                        }
                        break;
                    case 1007:
                        AdReporter.INSTANCE.reportXmsdkAd(AdPlatform.gromore, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadInterstitialAd(false, msg, message);
                        } else {
                            loadInterstitialWithPlace(false, msg, AdPlatform.gromore, createAdPlace("table", "gromore", msg.pid), message);
                        }
                        break;
                    case 1008:
                        AdReporter.INSTANCE.reportXmsdkAd(AdPlatform.TT, AdAction.REQUEST, interactId);
                        if ("1".equals(adUseType)) {
                            loadInterstitialAd(false, msg, message);
                        } else {
                            loadInterstitialWithPlace(false, msg, AdPlatform.TT, createAdPlace("table", "csj", msg.pid), message);
                        }
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void onMessage(String message) {
                // Stores message as the JS function that the next back press calls instead of
                // navigating; it is ignored while no web view exists.
                try {
                    if (webView != null) {
                        pendingCallback = message;
                        pendingBack = true;
                    }
                } catch (Exception e) {
                    LogUtils.i(e.getMessage());
                }
            }

            @Override
            public void onDebug(String action, String message) {
                if (message != null) {
                    // Parses action as JSON and replies to the function named by message, passing
                    // its id in single quotes so JavaScript sees a string; for example, id abc
                    // becomes the argument 'abc'.
                    JsonObject json = new JsonParser().parse(action).getAsJsonObject();
                    json.get("isAes").getAsBoolean();
                    String data;
                    String id = json.get("id").getAsString();
                    data = String.format("'%s'", id);
                    if (webView != null) {
                        webView.callJsFunction(message, data);
                    }
                }
            }
        })).attach(this);
        // 初始化Webview
        webViewContainer.addView(webView);
        webView.setWebViewClient(new XwebView.PageListener() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Reset on each page start so a callback registered by one page is not carried
                // over to the next.
                pendingBack = false;
                pendingCallback = null;
            }

        });
        webView.loadUrl(url);
    }

    /**
     * Exceptions from cancel are printed and swallowed, and in that case the field keeps its
     * value.
     */
    private void dismissDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.cancel();
                loadingDialog = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableDialogCancelable() {
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
        }
    }

    /**
     * Opens a non-cancelable loading dialog and makes it cancelable 5000 ms later through
     * enableDialogTask, so the user can dismiss it after five seconds.
     */
    private void showLoadingDialog() {
        postDismissDialog();
        loadingDialog = LoadingDialog.openLoading(this);
        loadingDialog.setCancelable(false);
        handler.postDelayed(enableDialogTask, 5000);
    }

    /**
     * Requests one TTNativeExpressAd for bean.pid. Everything after the request, including
     * rendering and placing the view in a container, happens in BannerExpressLoadListener and
     * BannerExpressInteractionListener.
     */
    private void requestBannerExpress(JsBridgeBean bean, String callbackName) {
        //step3:创建信息流广告的AdSlot对象
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        String pid = bean.pid;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pid) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 0)
                .build();
        //step4:请求广告，调用信息流广告异步请求接口
        adNative.loadBannerExpressAd(adSlot, new BannerExpressLoadListener(this, bean, callbackName));
    }

    /**
     * Replaces the static bannerView with a new one for bean.pid and adds it to bannerContainer at
     * the createBannerLayoutParams size before loadAD. Each event maps to one logType: receive 12,
     * exposure 5, close 8, click 2, no ad 11. Overlay and leave-application events are only
     * logged.
     */
    private void createUnifiedBanner(JsBridgeBean bean, String callbackName) {
        // 创建 banner
        bannerView = new UnifiedBannerView(this, bean.pid, new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                LogUtils.i(TAG, "Banner广告加载成功回调: onADReceive");
                String json = buildBridgeMessage(bean.requestId, 12);
                callJavascript(callbackName, json);
            }

            @Override
            public void onADExposure() {
                LogUtils.i(TAG, "Banner广告曝光: onADExposure");
                String json = buildBridgeMessage(bean.requestId, 5);
                callJavascript(callbackName, json);
            }

            @Override
            public void onADClosed() {
                LogUtils.i(TAG, "广告关闭: onADClosed");
                String json = buildBridgeMessage(bean.requestId, 8);
                callJavascript(callbackName, json);
            }

            @Override
            public void onADClicked() {
                LogUtils.i(TAG, "Banner广告点击: onADClicked");
                String json = buildBridgeMessage(bean.requestId, 2);
                callJavascript(callbackName, json);
            }

            @Override
            public void onADLeftApplication() {
                LogUtils.i(TAG, "广告点击离开 APP : onADLeftApplication");
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.i(TAG, "Banner广告加载失败: onNoAD");
                String json = buildBridgeMessage(bean.requestId, 11);
                callJavascript(callbackName, json);
            }

            @Override
            public void onADOpenOverlay() {
                LogUtils.i(TAG, "广告打开浮层: onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                LogUtils.i(TAG, "广告浮层关闭: onADCloseOverlay");
            }
        });
        bannerContainer.addView(bannerView, createBannerLayoutParams());
        bannerView.loadAD();
    }

    /**
     * Starts a NativeExpressAD2 load of one ad for bean.pid, then destroys the previous feed data
     * and empties feedContainer. The new data replaces nativeExpressData only when onLoadSuccess,
     * after sending logType 12, hands the list to renderNativeExpressAd.
     */
    private void requestNativeExpressAd(JsBridgeBean bean, String callbackName) {
        nativeExpressAd = new NativeExpressAD2(this.getApplicationContext(), bean.pid, new NativeExpressAD2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> adList) {
                String json = buildBridgeMessage(bean.requestId, 12);
                callJavascript(callbackName, json);
                renderNativeExpressAd(bean, callbackName, adList);
            }

            @Override
            public void onNoAD(AdError errorCode) {
                String json = buildBridgeMessage(bean.requestId, 11);
                callJavascript(callbackName, json);
            }
        });
        if (nativeExpressAd != null) {
            nativeExpressAd.setAdSize(10 * 39, 0);
            nativeExpressAd.loadAd(1);
        }
        destroyNativeExpressAd();
        feedContainer.removeAllViews();
    }

    /**
     * Shows an interstitial from the configured interstitialKey rather than the request's pid;
     * template sets whether it is dismissible. The loading dialog is posted before the request and
     * dismissed on load, finish or error.
     */
    private void loadInterstitialAd(boolean template, JsBridgeBean bean, String callbackName) {
        if (interstitialHelper == null) {
            interstitialHelper = new InterstitialAdController();
        }
        postShowLoadingDialog();
        AdParams params = new AdParams.Builder()
                .setDismissible(template)
                .setPlaceId(interstitialKey)
                .setPosition(AdPosition.INTERSTITIAL)
                .setListener(new app.weather.main.adconfig.AdReporter(AdPosition.INTERSTITIAL) {
                    @Override
                    public void onAdLoaded(AdPlatform platform) {
                        postDismissDialog();
                        DebugLog.warn(TAG, "插屏广告-加载成功");
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.SHOW, interactId);
                        String json = buildBridgeMessage(bean.requestId, 12);
                        callJavascript(callbackName, json);
                        DebugLog.warn(TAG, "插屏广告-曝光");
                        String json2 = buildBridgeMessage(bean.requestId, 5);
                        callJavascript(callbackName, json2);
                    }

                    @Override
                    public void onAdShow(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.SKIPCLICK, interactId);
                    }

                    @Override
                    public void onAdClose(AdPlatform platform) {
                        DebugLog.warn(TAG, "插屏广告-点击");
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.CLICK, interactId);
                        String json = buildBridgeMessage(bean.requestId, 7);
                        callJavascript(callbackName, json);
                    }

                    @Override
                    public void onAdFinished(AdPlatform platform, boolean isPreload) {
                        postDismissDialog();
                        String json = buildBridgeMessage(bean.requestId, 6);
                        callJavascript(callbackName, json);
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.CLOSECLICK, interactId);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String source, String message, String errorJson, boolean isPreload) {
                        DebugLog.debug("errorJson" + errorJson);
                        postDismissDialog();
                        try {
                            AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.ERROR, interactId);
                            JSONObject jsonObject = new JSONObject(errorJson);
                            DebugLog.warn(TAG, "插屏-加载失败" + jsonObject.get("code") + "====" + jsonObject.get("message"));
                            String json = buildBridgeMessageWithError(bean.requestId, 11, (Integer) jsonObject.get("code"), (String) jsonObject.get("message"));
                            callJavascript(callbackName, json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdRendered(View view, AdPlatform platform, String extra) {
                    }
                }).build();
        interstitialHelper.show(this, params);
    }


    /**
     * Loads a reward video from rewardVideoKey, passing the screen width converted to dp. A new
     * VideoAdController is made per call and not kept, so releaseAds has nothing to destroy for
     * it; no loading dialog is shown.
     */
    private void loadRewardVideoAd(JsBridgeBean bean, String callbackName) {
        VideoAdController videoAdHelper = new VideoAdController();
        AdParams params = new AdParams.Builder()
                .setWidth(ScreenUtils.px2dp(getApplicationContext(), ScreenUtils.getScreenWidth(getApplicationContext())))
                .setPlaceId(rewardVideoKey)
                .setPosition(AdPosition.REWARDVIDEOAD)
                .setListener(new app.weather.main.adconfig.AdReporter(AdPosition.REWARDVIDEOAD) {
                    @Override
                    public void onAdLoaded(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.SHOW, interactId);
                        DebugLog.warn(TAG, "激励广告-加载成功");
                        String json = buildBridgeMessage(bean.requestId, 12);
                        callJavascript(callbackName, json);
                        DebugLog.warn(TAG, "激励广告-曝光");
                        String json2 = buildBridgeMessage(bean.requestId, 5);
                        callJavascript(callbackName, json2);
                    }

                    @Override
                    public void onAdShow(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.SKIPCLICK, interactId);
                    }

                    @Override
                    public void onAdClose(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.CLICK, interactId);
                        DebugLog.warn(TAG, "激励广告-点击");
                        String json = buildBridgeMessage(bean.requestId, 7);
                        callJavascript(callbackName, json);
                    }

                    @Override
                    public void onAdFinished(AdPlatform platform, boolean isPreload) {
                        String json = buildBridgeMessage(bean.requestId, 6);
                        callJavascript(callbackName, json);
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.CLOSECLICK, interactId);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String source, String message, String errorJson, boolean isPreload) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.ERROR, interactId);
                        DebugLog.debug("errorJson" + errorJson);
                        try {
                            JSONObject jsonObject = new JSONObject(errorJson);
                            DebugLog.warn(TAG, "激励广告-加载失败" + jsonObject.get("code") + "====" + jsonObject.get("message"));
                            String json = buildBridgeMessageWithError(bean.requestId, 11, (Integer) jsonObject.get("code"), (String) jsonObject.get("message"));
                            callJavascript(callbackName, json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdRendered(View view, AdPlatform platform, String extra) {
                    }
                }).build();
        videoAdHelper.load(this, params);
    }

    /**
     * The first argument is the JS function name and the second its argument, so
     * callJavascript("cb", json) loads javascript:cb({...}). Null or empty values become empty
     * strings. Nothing is sent when the web view is gone or ActivityUtils.isActivityAlive reports
     * false, and exceptions from loadUrl are printed.
     */
    void callJavascript(String message, String action) {
        String newFunctionName = message;
        String newAction = action;
        if (TextUtils.isEmpty(message)) {
            newFunctionName = "";
        }
        if (TextUtils.isEmpty(action)) {
            newAction = "";
        }
        if (webView != null && ActivityUtils.isActivityAlive(this)) {
            try {
                webView.loadUrl(String.format("javascript:%s(%s)", newFunctionName, newAction));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void postShowLoadingDialog() {
        handler.post(() -> this.showLoadingDialog());
    }

    /**
     * Handles back in this order: a pending JS back callback is called once with an empty argument
     * and cleared; else the web view goes back in its history; else the activity handles it.
     * Without a web view the activity handles it directly.
     */
    @Override
    public void onBackPressed() {
        // 处理硬件返回
        if (webView != null) {
            try {
                if (webView != null) {
                    if (pendingBack && !TextUtils.isEmpty(pendingCallback)) {
                        webView.callJsFunction(pendingCallback, "");
                        pendingBack = false;
                        pendingCallback = null;
                    } else if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        super.onBackPressed();
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        } else {
            super.onBackPressed();
        }
    }

    // sdk代码位
    private AdBean.AdPlace createAdPlace(String renderType, String adSource, String placeId) {
        // Wraps one ad source in an AdPlace: renderType becomes the place type, and adSource with
        // placeId becomes the only entry of its list. onError, for example, passes ("rewardVideo",
        // "ks", msg.pid).
        AdBean.AdPlace adPlace = new AdBean.AdPlace();
        adPlace.setType(renderType);
        AdBean.AdSource ad = new AdBean.AdSource();
        ad.setAdSource(adSource);
        ad.setSdkPlaceId(placeId);
        List<AdBean.AdSource> lists = new ArrayList<>();
        lists.add(ad);
        adPlace.setAdList(lists);
        return adPlace;
    }

    /**
     * Works like loadRewardVideoAd but also passes the place built from the request's pid. A
     * missing requestId or pid immediately sends logType 11 with errorCode 0 and loads nothing.
     */
    private void loadRewardVideoWithPlace(JsBridgeBean bean, AdBean.AdPlace adPlace, String callbackName) {
        String requestId = bean.requestId;
        String pid = bean.pid;
        if (TextUtils.isEmpty(requestId) || TextUtils.isEmpty(pid)) {
            String json = buildBridgeMessageWithError(requestId, 11, 0, "广告加载失败");
            callJavascript(callbackName, json);
            return;
        }
        VideoAdController videoAdHelper = new VideoAdController();
        AdParams params = new AdParams.Builder()
                .setWidth(ScreenUtils.px2dp(getApplicationContext(), ScreenUtils.getScreenWidth(getApplicationContext())))
                .setPlaceId(rewardVideoKey)
                .setPlace(adPlace)
                .setPosition(AdPosition.REWARDVIDEOAD)
                .setListener(new app.weather.main.adconfig.AdReporter(AdPosition.REWARDVIDEOAD) {
                    @Override
                    public void onAdLoaded(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.SHOW, interactId);
                        DebugLog.warn(TAG, "激励广告-加载成功");
                        String json = buildBridgeMessage(requestId, 12);
                        callJavascript(callbackName, json);
                        DebugLog.warn(TAG, "激励广告-曝光");
                        String json2 = buildBridgeMessage(requestId, 5);
                        callJavascript(callbackName, json2);
                    }

                    @Override
                    public void onAdShow(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.SKIPCLICK, interactId);
                    }

                    @Override
                    public void onAdClose(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.CLICK, interactId);
                        DebugLog.warn(TAG, "激励广告-点击");
                        String json = buildBridgeMessage(requestId, 7);
                        callJavascript(callbackName, json);
                    }

                    @Override
                    public void onAdFinished(AdPlatform platform, boolean isPreload) {
                        String json = buildBridgeMessage(requestId, 6);
                        callJavascript(callbackName, json);
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.CLOSECLICK, interactId);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String source, String message, String errorJson, boolean isPreload) {
                        AdReporter.INSTANCE.reportXmsdkGameAd(platform, AdAction.ERROR, interactId);
                        DebugLog.debug("errorJson" + errorJson);
                        try {
                            // errorJson is only logged; the reply is built from source and
                            // message. optInt turns source into the error code, so "40020" gives
                            // 40020 and a non-numeric source gives 0.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", source);
                            jsonObject.put("message", message);
                            DebugLog.warn(TAG, "激励广告-加载失败" + jsonObject.get("code") + "====" + jsonObject.get("message"));
                            String json = buildBridgeMessageWithError(requestId, 11, jsonObject.optInt("code"), (String) jsonObject.get("message"));
                            callJavascript(callbackName, json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdRendered(View view, AdPlatform platform, String extra) {
                    }
                }).build();
        videoAdHelper.load(this, params);
    }

    /**
     * Posts the loading dialog before validating, so when requestId or pid is missing the queued
     * dismiss runs right after the show. That path also reports ERROR for reportAdSource and sends
     * logType 11 with errorCode 0.
     */
    private void loadInterstitialWithPlace(boolean template, JsBridgeBean bean, AdPlatform reportAdSource, AdBean.AdPlace adPlace, String callbackName) {
        postShowLoadingDialog();
        String requestId = bean.requestId;
        String pid = bean.pid;
        if (TextUtils.isEmpty(requestId) || TextUtils.isEmpty(pid)) {
            postDismissDialog();
            AdReporter.INSTANCE.reportXmsdkAd(reportAdSource, AdAction.ERROR, interactId);
            String json = buildBridgeMessageWithError(requestId, 11, 0, "广告加载失败");
            callJavascript(callbackName, json);
            return;
        }
        if (interstitialHelper == null) {
            interstitialHelper = new InterstitialAdController();
        }
        AdParams params = new AdParams.Builder()
                .setDismissible(template)
                .setPlace(adPlace)
                .setPlaceId(interstitialKey)
                .setPosition(AdPosition.INTERSTITIAL)
                .setListener(new app.weather.main.adconfig.AdReporter(AdPosition.INTERSTITIAL) {
                    @Override
                    public void onAdLoaded(AdPlatform platform) {
                        postDismissDialog();
                        DebugLog.warn(TAG, "插屏广告-加载成功");
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.SHOW, interactId);
                        String json = buildBridgeMessage(requestId, 12);
                        callJavascript(callbackName, json);
                        DebugLog.warn(TAG, "插屏广告-曝光");
                        String json2 = buildBridgeMessage(requestId, 5);
                        callJavascript(callbackName, json2);
                    }

                    @Override
                    public void onAdShow(AdPlatform platform) {
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.SKIPCLICK, interactId);
                    }

                    @Override
                    public void onAdClose(AdPlatform platform) {
                        DebugLog.warn(TAG, "插屏广告-点击");
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.CLICK, interactId);
                        String json = buildBridgeMessage(requestId, 7);
                        callJavascript(callbackName, json);
                    }

                    @Override
                    public void onAdFinished(AdPlatform platform, boolean isPreload) {
                        postDismissDialog();
                        String json = buildBridgeMessage(requestId, 6);
                        callJavascript(callbackName, json);
                        AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.CLOSECLICK, interactId);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String source, String message, String errorJson, boolean isPreload) {
                        DebugLog.debug("errorJson" + errorJson);
                        postDismissDialog();
                        try {
                            AdReporter.INSTANCE.reportXmsdkAd(platform, AdAction.ERROR, interactId);
                            // errorJson must still parse, but its code and message are overwritten
                            // with source and message before the reply. A parse failure is printed
                            // and no reply is sent.
                            JSONObject jsonObject = new JSONObject(errorJson);
                            jsonObject.put("code", source);
                            jsonObject.put("message", message);
                            DebugLog.warn(TAG, "插屏-加载失败" + jsonObject.get("code") + "====" + jsonObject.get("message"));
                            String json = buildBridgeMessageWithError(requestId, 11, jsonObject.optInt("code"), (String) jsonObject.get("message"));
                            callJavascript(callbackName, json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdRendered(View view, AdPlatform platform, String extra) {
                    }
                }).build();
        interstitialHelper.show(this, params);
    }

    /**
     * Order matters: inject fills pageUrl and the ad keys before they are read, and the containers
     * must be found before initWebView adds the web view and listeners touch them. Without a url
     * extra no web view is created, so callJavascript does nothing and back presses get default
     * handling.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.K0);
        ARouter.getInstance().inject(this);
        webViewContainer = findViewById(R.id.A7);
        feedContainer = findViewById(R.id.m2);
        bannerContainer = findViewById(R.id.k2);
        LogUtils.i("getStringExtra", pageUrl);
        if (pageUrl != null) {
            initWebView(pageUrl);
        }
    }

    @Override
    public void onDestroy() {
        // releaseAds runs first, so ad and web-view teardown comes before the base class's own
        // destroy handling.
        releaseAds();
        super.onDestroy();
    }


}
