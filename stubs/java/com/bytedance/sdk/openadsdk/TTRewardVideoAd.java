// Stand-in for the TT/Pangle ad SDK (com.bytedance.sdk.openadsdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.sdk.AdViews;

public class TTRewardVideoAd {
    private final String slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onAdShow();

        void onVideoComplete();

        void onVideoError();

        void onAdClose();

        void onAdVideoBarClick();

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays for its time: then complete and rewarded; closed earlier it is skipped. */
    public void showRewardVideoAd(Activity activity) {
        AdViews.video(activity, "TT", slot, () -> listener.onAdShow(), () -> {
                    listener.onVideoComplete();
                    // Fixed amount and name here; the real SDK passes those set for the slot.
                    listener.onRewardVerify(true, 1, "reward", 0, "");
                }, () -> listener.onAdVideoBarClick(), ended -> {
                    if (!ended) {
                        listener.onSkippedVideo();
                    }
                    listener.onAdClose();
                });
    }
}
