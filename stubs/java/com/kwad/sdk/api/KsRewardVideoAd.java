// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.sdk.AdViews;

public class KsRewardVideoAd {
    private final long posId;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        this.posId = posId;
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return true;
    }

    /** Plays for its time: then ended and rewarded; closed earlier the reward is not given. */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        AdViews.video(activity, "KS", String.valueOf(posId), () -> listener.onVideoPlayStart(), () -> {
                    listener.onVideoPlayEnd();
                    listener.onRewardVerify();
                }, () -> listener.onAdClicked(), ended -> listener.onPageDismiss());
    }

    /**
     * Always 0 in this stub; the SDK gives the ad's price.
     */
    public int getECPM() {
        return 0;
    }

    public int getInteractionType() {
        return 2;
    }

    public int getMaterialType() {
        return 1;
    }
}
