// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.nativ.express2;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.sdk.AdViews;

public class NativeExpressAD2 {
    private final Context context;
    private final String slot;
    private final AdLoadListener listener;

    public NativeExpressAD2(Context context, String slot, AdLoadListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    public interface AdLoadListener {
        void onLoadSuccess(List<NativeExpressADData2> list);

        void onNoAD(AdError error);
    }

    /**
     * Empty in this stub, so ads keep the placeholder's size; the real NativeExpressAD2 sizes the
     * ads it renders by these values.
     */
    public void setAdSize(int width, int height) {
    }

    public void loadAd(int count) {
        AdError error = AdError.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeExpressADData2> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeExpressADData2(context, slot));
            }
            listener.onLoadSuccess(ads);
        });
    }
}
