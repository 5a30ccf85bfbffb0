/*
 * Relays the render, click and failure events of one TTNativeExpressAd to the web page. Each event
 * builds a bridge message from the load listener's requestId and a logType code through
 * XmSdkActivity.buildBridgeMessage, then passes it to callJavascript under the listener's callback
 * name. A successful render also places the ad view into the activity's banner or feed container,
 * chosen by the request's adType.
 */
package com.dorromex.weather.xm;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.blankj.utilcode.util.LogUtils;

public class BannerExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Supplies the activity, the bridge request and the callback name that every event of this ad
     * reports against.
     */
    public final BannerExpressLoadListener loadListener;

    public BannerExpressInteractionListener(BannerExpressLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtils.i(XmSdkActivity.TAG, "Banner广告点击: " + "onADClicked" + "+" + "TTAD");
        String json = loadListener.activity.buildBridgeMessage(loadListener.bean.requestId, 2);
        loadListener.activity.callJavascript(loadListener.callbackName, json);
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        LogUtils.i(XmSdkActivity.TAG, "Banner广告加载失败: " + "onNoAD");
        // The SDK's code and message are not forwarded, so the page receives logType 11 with
        // errorCode 0 and an empty errorMsg.
        String json = loadListener.activity.buildBridgeMessage(loadListener.bean.requestId, 11);
        loadListener.activity.callJavascript(loadListener.callbackName, json);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.i(XmSdkActivity.TAG, "Banner广告曝光: " + "onRenderSuccess");
        String json = loadListener.activity.buildBridgeMessage(loadListener.bean.requestId, 5);
        loadListener.activity.callJavascript(loadListener.callbackName, json);
        // adType 4 goes to bannerContainer and 13 to feedContainer; removeAllViews first leaves
        // one ad per container, and any other adType sends the message but never shows the view.
        if (loadListener.bean.adType == 4) {
            loadListener.activity.bannerContainer.removeAllViews();
            loadListener.activity.bannerContainer.addView(view);
        } else if (loadListener.bean.adType == 13) {
            loadListener.activity.feedContainer.removeAllViews();
            loadListener.activity.feedContainer.addView(view);
        }
    }
}
