// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import standin.sdk.AdViews;

public class SplashAD {
    private final Context context;
    private final String slot;
    private final SplashADListener listener;
    private boolean over;

    public SplashAD(Context context, String slot, SplashADListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    /** Shows in the container; after its time it is dismissed. */
    public void fetchAndShowIn(ViewGroup container) {
        AdError error = AdError.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            TextView view = AdViews.placeholder(context, "GDT", slot);
            view.setOnClickListener(v -> listener.onADClicked());
            AdViews.whenShown(view, () -> {
                listener.onADPresent();
                listener.onADExposure();
                // No onADTick is called here; the real SDK reports its countdown through it.
                AdViews.postDelayed(() -> {
                    if (!over) {
                        over = true;
                        listener.onADDismissed();
                    }
                }, AdViews.PLAY_MILLIS);
            });
            container.removeAllViews();
            container.addView(view);
        });
    }
}
