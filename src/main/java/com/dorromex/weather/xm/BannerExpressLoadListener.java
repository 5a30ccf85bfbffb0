/*
 * Receives the result of one TTAdNative banner-express request and reports it to the page. An
 * error sends logType 11; a successful load sends logType 12, keeps the first ad on the activity,
 * attaches BannerExpressInteractionListener and the activity's dislike callback, and then calls
 * render().
 */
package com.dorromex.weather.xm;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class BannerExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final XmSdkActivity activity;
    public final JsBridgeBean bean;
    public final String callbackName;

    public BannerExpressLoadListener(XmSdkActivity activity, JsBridgeBean bean, String callbackName) {
        this.activity = activity;
        this.bean = bean;
        this.callbackName = callbackName;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.i(XmSdkActivity.TAG, "Banner广告加载失败: onError");
        String json = activity.buildBridgeMessage(bean.requestId, 11);
        activity.callJavascript(callbackName, json);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty or null list returns without calling JavaScript, so the page gets neither
        // logType 12 nor 11 for that request.
        if (ads == null || ads.size() == 0) {
            return;
        }
        LogUtils.i(XmSdkActivity.TAG, "Banner广告加载成功回调: onNativeExpressAdLoad");
        String json = activity.buildBridgeMessage(bean.requestId, 12);
        activity.callJavascript(callbackName, json);
        // Stored on the activity so releaseAds can destroy it; only the first ad is used, matching
        // setAdCount(1) in requestBannerExpress.
        activity.ttExpressAd = ads.get(0);
        activity.ttExpressAd.setSlideIntervalTime(30000);
        activity.ttExpressAd.setExpressInteractionListener(new BannerExpressInteractionListener(this));
        activity.bindDislikeCallback(bean, activity.ttExpressAd, callbackName);
        // The render outcome arrives in the BannerExpressInteractionListener attached above.
        activity.ttExpressAd.render();
    }
}
