// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import standin.sdk.AdViews;

public class InterstitialAd {
    private final Context context;
    private final String slot;
    private InterstitialAdListener listener;
    private boolean ready;
    private Dialog window;

    public InterstitialAd(Context context, String slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Decides from local state only: an ad is ready when the SDK was started with an app id, the
     * slot is given and the context is an Activity, where the real SDK requests the ad from
     * Baidu's servers.
     */
    public void loadAd() {
        boolean serves = BDAdConfig.serves(slot) && context instanceof Activity;
        AdViews.post(() -> {
            if (listener == null) {
                return;
            }
            if (!serves) {
                listener.onAdFailed("no ad for slot " + slot);
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        window = AdViews.window((Activity) context, "Baidu", slot,
                () -> {
                    if (listener != null) {
                        listener.onAdPresent();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClick(this);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdDismissed();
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
