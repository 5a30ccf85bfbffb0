// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.sdk.AdViews;

public class RewardVideoAD {
    private final Context context;
    private final String slot;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String slot, RewardVideoADListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        AdError error = AdError.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Plays for its time: then complete and rewarded (with the verification data). */
    public void showAD() {
        if (!(context instanceof Activity)) {
            AdViews.post(() -> listener.onError(new AdError(4014, "no activity to show in")));
            return;
        }
        AdViews.video((Activity) context, "GDT", slot, () -> {
                    listener.onADShow();
                    listener.onADExpose();
                }, () -> {
                    listener.onVideoComplete();
                    Map<String, Object> reward = new HashMap<>();
                    reward.put("transId", slot + "-" + System.currentTimeMillis());
                    if (options != null) {
                        reward.put("customData", options.customData);
                        reward.put("userId", options.userId);
                    }
                    listener.onReward(reward);
                }, listener::onADClick, ended -> listener.onADClose());
    }

    /**
     * Fixed at 0 in this stub, whatever was loaded; the real GDT SDK returns the loaded ad's eCPM.
     */
    public int getECPM() {
        return 0;
    }

    public String getAdNetWorkName() {
        return "GDT";
    }

    public String getECPMLevel() {
        return "";
    }

    public int getRewardAdType() {
        return 0;
    }
}
