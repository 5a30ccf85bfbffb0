// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import standin.sdk.AdViews;

import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd {
    private final String slot;
    private GMFullVideoAdListener listener;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String slot) {
        this.slot = slot;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores adSlot and reports onFullVideoAdLoad and onFullVideoCached back to back,
     * while the SDK reports cached only after the video has downloaded.
     */
    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                callback.onFullVideoLoadFail(error);
                return;
            }
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showFullAd(Activity activity) {
        ready = false;
        AdViews.video(activity, "GroMore", slot, () -> listener.onFullVideoAdShow(), () -> listener.onVideoComplete(),
                () -> listener.onFullVideoAdClick(), ended -> {
                    if (!ended) {
                        listener.onSkippedVideo();
                    }
                    listener.onFullVideoAdClosed();
                });
    }

    public void destroy() {
        listener = null;
    }
}
