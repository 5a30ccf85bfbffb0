// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.sdk.AdViews;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String slot, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        android.widget.TextView ad = AdViews.placeholder(context, "GDT", slot);
        ad.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onADClicked(this);
            }
        });
        ad.setOnLongClickListener(v -> {
            if (this.listener != null) {
                this.listener.onADClosed(this);
            }
            return true;
        });
        addView(ad);
    }

    /** Renders: reported rendered, then exposed once on screen. */
    public void render() {
        AdViews.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(this);
            }
        });
        AdViews.whenShown(this, () -> {
            if (listener != null) {
                listener.onADExposure(this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
