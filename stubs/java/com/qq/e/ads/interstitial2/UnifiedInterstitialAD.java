// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.comm.util.AdError;

import standin.sdk.AdViews;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String slot;
    private UnifiedInterstitialADListener listener;
    private boolean valid;
    private Dialog window;

    public UnifiedInterstitialAD(Activity activity, String slot, UnifiedInterstitialADListener listener) {
        this.activity = activity;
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
            valid = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void show() {
        valid = false;
        window = AdViews.window(activity, "GDT", slot,
                () -> {
                    if (listener != null) {
                        listener.onADOpened();
                        listener.onADExposure();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onADClosed();
                    }
                });
    }

    public void close() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    public void destroy() {
        listener = null;
    }
}
