// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import standin.sdk.AdViews;

public class GMUnifiedNativeAd {
    private final Context context;
    private final String slot;

    public GMUnifiedNativeAd(Context context, String slot) {
        this.context = context;
        this.slot = slot;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                callback.onAdLoadedFail(error);
                return;
            }
            List<GMNativeAd> ads = new ArrayList<>();
            // This stub always builds max(1, count) placeholders, so a count of 0 still gives one
            // ad; the SDK returns what its networks fill.
            for (int i = 0; i < Math.max(1, adSlot.count); i++) {
                ads.add(new GMNativeAd(context, slot));
            }
            callback.onAdLoaded(ads);
        });
    }

    public void destroy() {
    }
}
