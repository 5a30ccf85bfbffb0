// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.sdk.AdViews;

public class NativeExpressADData2 {
    private final TextView view;
    private AdEventListener listener;

    NativeExpressADData2(Context context, String slot) {
        view = AdViews.placeholder(context, "GDT", slot);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        view.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onAdClosed();
            }
            return true;
        });
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Rendering always reports success in this stub; the real SDK can report onRenderFail instead.
     */
    public void render() {
        AdViews.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess();
            }
        });
        AdViews.whenShown(view, () -> {
            if (listener != null) {
                listener.onExposed();
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        listener = null;
    }
}
