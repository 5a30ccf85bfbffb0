// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.sdk.AdViews;

public class SplashAd {
    private final Context context;
    private final String slot;
    private SplashInteractionListener listener;
    private boolean over;

    public SplashAd(Context context, String slot, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    /** Shows in the container; after its time it is dismissed. */
    public void loadAndShow(ViewGroup container) {
        // Whether a splash shows is decided from local state alone, unlike the real SDK, which
        // fetches it from Baidu's servers; the placeholder is dismissed after the fixed
        // AdViews.PLAY_MILLIS.
        boolean serves = BDAdConfig.serves(slot);
        AdViews.post(() -> {
            if (listener == null) {
                return;
            }
            if (!serves) {
                listener.onAdFailed("no ad for slot " + slot);
                return;
            }
            listener.onADLoaded();
            TextView view = AdViews.placeholder(context, "Baidu", slot);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            AdViews.whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdPresent();
                }
                AdViews.postDelayed(() -> {
                    if (!over && listener != null) {
                        over = true;
                        listener.onAdDismissed();
                    }
                }, AdViews.PLAY_MILLIS);
            });
            container.removeAllViews();
            container.addView(view);
        });
    }

    public void destroy() {
        listener = null;
    }
}
