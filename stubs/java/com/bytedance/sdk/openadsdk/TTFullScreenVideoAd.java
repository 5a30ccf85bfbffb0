// Stand-in for the TT/Pangle ad SDK (com.bytedance.sdk.openadsdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.sdk.AdViews;

public class TTFullScreenVideoAd {
    private final String slot;
    private FullScreenVideoAdInteractionListener listener;
    private boolean completed;
    private boolean closed;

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

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        AdViews.window(activity, "TT", slot,
                () -> {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    AdViews.postDelayed(() -> {
                        if (closed) {
                            return;
                        }
                        completed = true;
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }, AdViews.PLAY_MILLIS);
                },
                () -> {
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                },
                () -> {
                    closed = true;
                    if (listener != null) {
                        if (!completed) {
                            listener.onSkippedVideo();
                        }
                        listener.onAdClose();
                    }
                });
    }
}
