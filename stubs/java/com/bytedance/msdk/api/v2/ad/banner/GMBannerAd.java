// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import standin.sdk.AdViews;

import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final Activity activity;
    private final String slot;
    private GMBannerAdListener listener;
    private TextView view;

    public GMBannerAd(Activity activity, String slot) {
        this.activity = activity;
        this.slot = slot;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores adSlot and builds a local placeholder banner, while the SDK requests a
     * banner of the slot's size over the network.
     */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.check(slot);
        if (error != null) {
            AdViews.post(() -> callback.onAdFailedToLoad(error));
            return;
        }
        view = AdViews.placeholder(activity, "GroMore", slot);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        AdViews.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        AdViews.post(callback::onAdLoaded);
    }

    public View getBannerView() {
        return view;
    }

    public void destroy() {
        listener = null;
    }
}
