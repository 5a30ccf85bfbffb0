// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import standin.sdk.AdViews;

import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Activity activity;
    private final String slot;
    private GMSplashAdListener listener;
    private boolean over;

    public GMSplashAd(Activity activity, String slot) {
        this.activity = activity;
        this.slot = slot;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Both the slot settings and the request info are ignored here, and onAdLoadTimeout never
     * fires, unlike the SDK, which uses them and reports slow loads.
     */
    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo info, GMSplashAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                callback.onSplashAdLoadFail(error);
            } else {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    /** Shows in the container; after its time it is dismissed. */
    public void showAd(ViewGroup container) {
        // No skip button is drawn here, so onAdSkip never fires, unlike the SDK's skippable
        // splash.
        TextView view = AdViews.placeholder(activity, "GroMore", slot);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        AdViews.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
            AdViews.postDelayed(() -> {
                if (!over && listener != null) {
                    over = true;
                    listener.onAdDismiss();
                }
            }, AdViews.PLAY_MILLIS);
        });
        container.removeAllViews();
        container.addView(view);
    }

    public void destroy() {
        listener = null;
    }
}
