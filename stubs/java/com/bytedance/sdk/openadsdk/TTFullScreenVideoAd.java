// Stand-in for the TT/Pangle ad SDK (com.bytedance.sdk.openadsdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.sdk.AdViews;

public class TTFullScreenVideoAd {
    private final String slot;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String slot) {
        this.slot = slot;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Scene and scene name have no effect here, unlike the SDK, which tags the show with them.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        AdViews.video(activity, "TT", slot, () -> listener.onAdShow(), () -> listener.onVideoComplete(),
                () -> listener.onAdVideoBarClick(), ended -> {
                    if (!ended) {
                        listener.onSkippedVideo();
                    }
                    listener.onAdClose();
                });
    }
}
