/*
 * Loads a TT splash ad and puts its view into adContainer, passing click, show, skip and
 * countdown-end events to the base loader. performLoad first requires SDK initialization and a
 * container, then builds an AdSlot sized from the loader's width and height or a default size. It
 * starts the load with a 3500 ms timeout. Both a skip and the end of the countdown are reported as
 * notifyAdClosed, so the receiver cannot tell them apart.
 */
package app.ad.splash;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.icecream.adshell.http.AdBean;

import app.lib.common.util.JsonUtils;
import f.r.a.log.LogUtil;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import java.util.HashMap;

/**
 * 穿山甲开屏广告实现
 */
public class TtSplashAdapter extends BaseAdLoader {

    public TtSplashAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    /**
     * A new instance is created on every load; release only drops the reference.
     */
    private TTAdNative adNative;

    @Override
    public void performLoad(Context activity) {
        if (!TTAdSdk.isInitSuccess()) {
            //初始化未完成
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (this.adContainer == null) {
            //没有设置容器
            notifyErrorMessage("mAdContainer为空");
            return;
        }
        this.adNative = TTAdSdk.getAdManager().createAdNative(activity);

        AdSlot.Builder builder = new AdSlot.Builder()
                //代码位ID
                .setCodeId(this.sdkPlaceId);
        // Both dimensions must be positive. For example, width 720 with height 0 falls back to
        // 1080 by 1920 for both the image and template sizes.
        if (this.width > 0 && height > 0) {
            //代码位支持的图片尺寸
            builder.setImageAcceptedSize(this.width, this.height);
            //模板广告尺寸
            builder.setExpressViewAcceptedSize(this.width, this.height);
        } else {
            //默认给1080 * 1920
            builder.setImageAcceptedSize(1080, 1920);
            builder.setExpressViewAcceptedSize(1080, 1920);
        }

        AdSlot adSlot = builder.build();

        LogUtil.debug("TT SplashAd load : " + this.sdkPlaceId);

        // The 3500 passed after the listener is the load timeout in milliseconds. When it elapses,
        // onTimeout reports "onTimeout()".
        this.adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                LogUtil.debug("TT SplashAd onError code : " + errorCode + " message: " + message);
                HashMap<String, Object> data = new HashMap<>();
                data.put("code", errorCode);
                data.put("msg", message);
                // The code and message are serialized into one JSON string, so the receiver gets
                // text rather than a map.
                notifyErrorMessage(JsonUtils.toJson(data));
            }

            @Override
            public void onTimeout() {
                LogUtil.debug("TT SplashAd onTimeout");
                notifyErrorMessage("onTimeout()");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                LogUtil.debug("TT SplashAd onSplashAdLoad");
                if (ad == null) {
                    //未返回广告对象
                    notifyErrorMessage("ttSplashAd为null");
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The listener is attached before the view is added, so the show callback is not
                // missed.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtil.debug("TT SplashAd onAdClicked");
                        notifyAdClicked();
                    }

                    @Override public void onAdShow(View view, int type) {
                        LogUtil.debug("TT SplashAd onAdShow");
                        notifyAdShown();
                    }

                    @Override public void onAdSkip() {
                        LogUtil.debug("TT SplashAd onAdSkip");
                        notifyAdClosed();
                    }

                    // 穿山甲SDK内部的倒计时结束时回调
                    @Override public void onAdTimeOver() {
                        LogUtil.debug("TT SplashAd onAdTimeOver");
                        notifyAdClosed();
                    }
                });
                // The container is checked again because it may change during the load.
                // removeAllViews ensures only this splash view remains in it.
                if (view != null && adContainer != null && activity != null) {
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                } else {
                    notifyErrorMessage("mAdContainer或activity为null");
                }
            }
        }, 3500); // 加载超时时间
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.TT;
    }

    @Override
    public void release() {
        // Only the loader reference is cleared; the splash view stays in the container until
        // something else removes it.
        this.adNative = null;
    }

}
