/*
 * Loads a TT SDK ad into one square slot and shows it when ready: a full-screen video when
 * fullScreen is set, an interaction express ad otherwise. The express path is handled by
 * TtNativeExpressLoadListener and TtExpressInteractionListener, which reach this adapter's fields
 * and BaseAdLoader notifications only through the public static helpers at the bottom. On the
 * full-screen path the load callback stores the ad and attaches its interaction listener, and the
 * cached callback shows it and then clears the field. Every failure ends in notifyErrorMessage.
 */
package ad.adapter.mediation;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 穿山甲插全屏广告加载器
 */
public class TtTableAdAdapter extends BaseAdLoader {

    /**
     * Set on load and cleared right after it is shown, so it is non-null only between those two
     * callbacks.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTNativeExpressAd expressAd;

    public TtTableAdAdapter(AdBean.AdSource source) {
        super(source);
    }

    @Override
    public void performLoad(Context context) {
        LogUtils.d("TT tableAd onError code:加载穿山甲广告");
        // Without a successfully initialised SDK the load stops with an error before any ad object
        // is created.
        if (!TTAdSdk.isInitSuccess()) {
            notifyErrorMessage( "广告SDK未初始化");
            return;
        }
        LogUtils.d("TT tableAd onError code:加载穿山甲广告1");
        LogUtils.d("TT tableAd onError code:加载穿山甲广告2");
        // 创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Same square size as the GroMore interstitial, 40 below
        // SizeUtils.px2dp(ScreenUtils.getScreenWidth()). For example, 360 gives 320 by 320.
        int expressWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth()) - 40;
        // 创建AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(sdkPlaceId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .setExpressViewAcceptedSize(expressWidth, expressWidth) //期望模板广告view的size
                .build();

        if (fullScreen) {
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.d("TT VideoAd onError code:" + code + ", message: " + message + "\nnew:" + getAdCodeId(TtTableAdAdapter.this));

                    // The code and message travel together as one map, passed through
                    // GsonUtils.toJson as the error message.
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", code);
                    map.put("msg", message);
                    reportFullScreenError(TtTableAdAdapter.this, GsonUtils.toJson(map));
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    LogUtils.d("TT TableAd onFullScreenVideoAdLoad");
                    // Stored before the listener is attached; the getter then reads the same
                    // field, so the null check covers an SDK that passes null.
                    mTTFullScreenVideoAd = ad;
                    if (getFullScreenVideoAd(TtTableAdAdapter.this) != null) {
                        getFullScreenVideoAd(TtTableAdAdapter.this).setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                notifyFullScreenShow(TtTableAdAdapter.this);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                //广告被点击
                                notifyFullScreenVideoBarClick(TtTableAdAdapter.this);
                            }

                            @Override
                            public void onAdClose() {
                                //广告关闭
                                notifyFullScreenClosed(TtTableAdAdapter.this);
                            }

                            @Override
                            public void onVideoComplete() {
                                //视频播放完成
                            }

                            @Override
                            public void onSkippedVideo() {
                                // 用户跳过广告
                                notifyFullScreenSkipped(TtTableAdAdapter.this);
                            }
                        });
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullVideoAd) {

                }

                @Override
                public void onFullScreenVideoCached() {
                    LogUtils.d("TT TableAd onFullScreenVideoCached");
                    // Showing needs an Activity; any other context ends the load with an error.
                    if (!(context instanceof Activity)) {
                        reportFullScreenNoActivity(TtTableAdAdapter.this, "context not to Activity");
                        return;
                    }

                    if (getFullScreenVideoAd(TtTableAdAdapter.this) != null) {
                        // Shows with the HOME_OPEN_BONUS scene and no custom scene string, then
                        // clears the field. A second cached callback would therefore report no ad
                        // instead of showing it again.
                        getFullScreenVideoAd(TtTableAdAdapter.this).showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.HOME_OPEN_BONUS, null);
                        setFullScreenVideoAd(TtTableAdAdapter.this, null);
                    } else {
                        reportFullScreenNoAd(TtTableAdAdapter.this, "mTTNewTableAd is null");
                    }
                }
            });
        } else {
            // The express path gets a new load listener holding this adapter and the load context.
            mTTAdNative.loadInteractionExpressAd(adSlot, new TtNativeExpressLoadListener(this, context));
        }


    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.TT;
    }

    /**
     * The express ad is destroyed; the full-screen ad reference is only dropped.
     */
    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd = null;
        }
    }

    /**
     * Used for logging the slot id; getCodeIdForLog returns the same value.
     */
    public static String getAdCodeId(TtTableAdAdapter adapter) {
        return adapter.sdkPlaceId;
    }

    /**
     * Each report helper passes its message unchanged to notifyErrorMessage; they differ only in
     * which path calls them.
     */
    public static void reportFullScreenError(TtTableAdAdapter adapter, String message) {
        adapter.notifyErrorMessage(message);
    }

    public static void reportExpressError(TtTableAdAdapter adapter, String message) {
        adapter.notifyErrorMessage(message);
    }

    public static TTNativeExpressAd getExpressAd(TtTableAdAdapter adapter) {
        return adapter.expressAd;
    }

    /**
     * Returns the value just stored, so a caller can chain on it.
     */
    public static TTNativeExpressAd setExpressAd(TtTableAdAdapter adapter, TTNativeExpressAd ttNativeExpressAd) {
        adapter.expressAd = ttNativeExpressAd;
        return adapter.expressAd;
    }

    /**
     * Called on dismiss of the express ad and mapped to notifyClosed.
     */
    public static void notifyExpressRendered(TtTableAdAdapter adapter) {
        adapter.notifyClosed();
    }

    /**
     * Clicks on both TT paths go to closeAd.
     */
    public static void notifyExpressClick(TtTableAdAdapter adapter) {
        adapter.closeAd();
    }

    /**
     * Show events on both TT paths go to notifyLoaded.
     */
    public static void notifyExpressShow(TtTableAdAdapter adapter) {
        adapter.notifyLoaded();
    }

    public static void reportExpressRenderFail(TtTableAdAdapter adapter, String message) {
        adapter.notifyErrorMessage(message);
    }

    public static void reportExpressNoActivity(TtTableAdAdapter adapter, String message) {
        adapter.notifyErrorMessage(message);
    }

    public static void reportExpressNoAd(TtTableAdAdapter adapter, String message) {
        adapter.notifyErrorMessage(message);
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(TtTableAdAdapter adapter) {
        return adapter.mTTFullScreenVideoAd;
    }

    /**
     * Passing null clears the stored ad; the full-screen cached callback does this after showing.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(TtTableAdAdapter adapter, TTFullScreenVideoAd mTTFullScreenVideoAd) {
        adapter.mTTFullScreenVideoAd = mTTFullScreenVideoAd;
        return adapter.mTTFullScreenVideoAd;
    }

    public static void notifyFullScreenShow(TtTableAdAdapter adapter) {
        adapter.notifyLoaded();
    }

    public static void notifyFullScreenVideoBarClick(TtTableAdAdapter adapter) {
        adapter.closeAd();
    }

    public static void notifyFullScreenClosed(TtTableAdAdapter adapter) {
        adapter.notifyClosed();
    }

    /**
     * A skip goes to notifyShow, as in the GroMore adapter.
     */
    public static void notifyFullScreenSkipped(TtTableAdAdapter adapter) {
        adapter.notifyShow();
    }

    public static void reportFullScreenNoActivity(TtTableAdAdapter adapter, String message) {
        adapter.notifyErrorMessage(message);
    }

    public static void reportFullScreenNoAd(TtTableAdAdapter adapter, String message) {
        adapter.notifyErrorMessage(message);
    }

    public static String getCodeIdForLog(TtTableAdAdapter adapter) {
        return adapter.sdkPlaceId;
    }

}
