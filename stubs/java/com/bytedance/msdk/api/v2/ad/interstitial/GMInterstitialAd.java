// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import standin.sdk.AdViews;

import android.app.Dialog;

import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd {
    private final String slot;
    private GMInterstitialAdListener listener;
    private Dialog window;

    public GMInterstitialAd(Activity activity, String slot) {
        this.slot = slot;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores adSlot and makes no request; showAd opens a local Dialog, while the SDK
     * loads and shows the interstitial from an ad network.
     */
    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                callback.onInterstitialLoadFail(error);
            } else {
                callback.onInterstitialLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        window = AdViews.window(activity, "GroMore", slot,
                () -> {
                    if (listener != null) {
                        listener.onInterstitialShow();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdClick();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialClosed();
                    }
                });
    }

    public void destroy() {
        listener = null;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
