// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import standin.sdk.AdViews;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;

public class GMRewardAd {
    /** The network that filled the ad: the stand-in fills it itself. */
    private static final int PLATFORM_ID = 1;

    private final String slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String slot) {
        this.slot = slot;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                callback.onRewardVideoLoadFail(error);
                return;
            }
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    /** Plays for its time: then complete and rewarded; closed earlier it is skipped. */
    public void showRewardAd(Activity activity) {
        AdViews.video(activity, "GroMore", slot, () -> listener.onRewardedAdShow(), () -> {
                    listener.onVideoComplete();
                    listener.onRewardVerify(new RewardItem(true));
                }, () -> listener.onRewardClick(), ended -> {
                    if (!ended) {
                        listener.onSkippedVideo();
                    }
                    listener.onRewardedAdClosed();
                });
    }

    public String getAdNetworkRitId() {
        return slot;
    }

    /**
     * Always "0" here; the real SDK gives the price of the loaded ad.
     */
    public String getPreEcpm() {
        return "0";
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return new GMAdEcpmInfo(PLATFORM_ID, slot, "0");
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.singletonList(getBestEcpm());
    }

    public void destroy() {
        listener = null;
    }
}
