/*
 * Loads one Pangle native express ad into the loader's container and reports its progress to
 * BaseAdLoader through the notify methods. performLoad checks the SDK and the container, may size
 * the container, then requests a single ad. The load listener keeps the first ad in ttExpressAd,
 * attaches interaction and dislike listeners to it, and calls render(). A successful render places
 * the ad view in adContainer, showing reports loaded, a click calls closeAd, and a dislike choice
 * hides the container and finishes silently. release destroys the stored ad.
 */
package app.ad.platform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.icecream.adshell.http.AdBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;
import f.r.a.log.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:
 * 穿山甲信息流广告
 */
public class TtNativeExpressAdapter extends BaseAdLoader {

    /**
     * Set only in onNativeExpressAdLoad; release destroys it and then nulls it, so a second
     * release does nothing.
     */
    private TTNativeExpressAd ttExpressAd;

    public TtNativeExpressAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context context) {
        // Both guards report through notifyErrorMessage and return before any SDK request, so no
        // listener is registered and no ad is created.
        if (!TTAdSdk.isInitSuccess()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // The instanceof check makes the LinearLayout.LayoutParams cast valid. Values are
        // converted from dp to pixels, e.g. width 300 on a density of 3 gives 900 px. onAdShow
        // later resets these same params to WRAP_CONTENT.
        if (skipEnabled && adContainer.getParent() != null && adContainer.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(width);
            layoutParams.height = SizeUtils.dp2px(height);
        }

        // One ad is requested. The accepted size takes width and height as given, while the
        // container above goes through SizeUtils.dp2px.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(sdkPlaceId)
                .setSupportDeepLink(true)    //是否支持DeepLink。
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        // The callbacks run after performLoad has returned; the context parameter is captured here
        // for the dislike callback.
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.debug("TT NewsTemplate onError code:" + i + ", message: " + s);
                // The SDK error code and message are put into a map and serialized with Gson, so
                // the error text is a JSON object with the keys code and msg.
                Map<String, Object> adInfo = new HashMap<>();
                adInfo.put("code", i);
                adInfo.put("msg", s);
                notifyErrorMessage(GsonUtils.toJson(adInfo));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is used. A null or empty list reports an error, while a null
                // first element returns without any notification.
                if (list != null && list.size() > 0) {
                    ttExpressAd = list.get(0);
                    if (ttExpressAd == null) {
                        return;
                    }
                    ttExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            LogUtil.debug("TT NewsTemplate onAdClicked");
                            // A click on the ad is handled as a close through closeAd.
                            closeAd();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            LogUtil.debug("TT NewsTemplate onAdShow");
                            // Loaded is reported on show, not on load. The container sized during
                            // performLoad goes back to wrap content. Any exception here, such as
                            // null layout params, is swallowed so that notifyLoaded still runs.
                            if (skipEnabled) {
                                try {
                                    ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    adContainer.setLayoutParams(layoutParams);
                                } catch (Exception e) {

                                }
                            }
                            notifyLoaded();
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            LogUtil.debug("TT NewsTemplate onRenderFail");
                            notifyErrorMessage("onRenderFail()");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            LogUtil.debug("TT NewsTemplate onRenderSuccess");
                            // notifyRender receives the view before it is attached. The view is
                            // then detached from any earlier parent, which is emptied of all its
                            // children, and it replaces whatever the container held.
                            notifyRender(view, "");
                            try {
                                if (view.getParent() != null) {
                                    ((ViewGroup) view.getParent()).removeAllViews();
                                }
                                if (adContainer != null) {
                                    adContainer.setVisibility(View.VISIBLE);
                                    adContainer.removeAllViews();
                                    adContainer.addView(view);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // The dislike callback needs an Activity; with any other Context no dislike
                    // handling is registered.
                    if (context instanceof Activity) {
                        ttExpressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Choosing a dislike reason empties and hides the container, then
                                // ends the ad through finishAdSilently.
                                if (adContainer != null) {
                                    adContainer.removeAllViews();
                                    adContainer.setVisibility(View.GONE);
                                }
                                finishAdSilently();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                    // Rendering leads to onRenderSuccess or onRenderFail on the interaction
                    // listener set above.
                    ttExpressAd.render();
                } else {
                    notifyErrorMessage("未拉取到广告列表");
                }
            }
        });
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.TT;
    }

    @Override
    public void release() {
        if (ttExpressAd != null) {
            ttExpressAd.destroy();
            ttExpressAd = null;
        }
    }
}
