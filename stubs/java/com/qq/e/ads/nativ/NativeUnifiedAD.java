// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.sdk.AdViews;

public class NativeUnifiedAD {
    private final String slot;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Activity activity, String slot, NativeADUnifiedListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadData(int count) {
        AdError error = AdError.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData(slot));
            }
            listener.onADLoaded(ads);
        });
    }
}
