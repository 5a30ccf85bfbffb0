// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.sdk.AdViews;

public class KsInterstitialAd {
    private final long posId;
    private AdInteractionListener listener;

    KsInterstitialAd(long posId) {
        this.posId = posId;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();

        void onAdShow();

        void onAdClosed();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config argument is ignored here; the real SDK applies its playback settings, such as
     * sound and orientation.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdViews.video(activity, "KS", String.valueOf(posId), () -> {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }, () -> listener.onVideoPlayEnd(), () -> listener.onAdClicked(), ended -> {
                    if (!ended) {
                        listener.onSkippedAd();
                    }
                    listener.onAdClosed();
                    listener.onPageDismiss();
                });
    }
}
