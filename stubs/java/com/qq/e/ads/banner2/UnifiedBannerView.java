// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import standin.sdk.AdViews;

public class UnifiedBannerView extends FrameLayout {
    private final String slot;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String slot, UnifiedBannerADListener listener) {
        super(activity);
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAD() {
        AdError error = AdError.check(slot);
        AdViews.post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            TextView ad = AdViews.placeholder(getContext(), "GDT", slot);
            ad.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
            removeAllViews();
            addView(ad);
            listener.onADReceive();
            AdViews.whenShown(this, () -> {
                if (listener != null) {
                    listener.onADExposure();
                }
            });
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
