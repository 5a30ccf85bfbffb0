// Stand-in for the TT/Pangle ad SDK (com.bytedance.sdk.openadsdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.sdk.AdViews;

public class TTSplashAd {
    private final TextView view;
    private AdInteractionListener listener;
    private boolean over;

    /**
     * Never calls onAdSkip; the real splash calls it when skip is tapped.
     */
    TTSplashAd(Context context, String slot) {
        view = AdViews.placeholder(context, "TT", slot);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 1);
            }
        });
        AdViews.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, 1);
            }
            // the splash stays its time, then tells it is over
            AdViews.postDelayed(() -> {
                if (!over && listener != null) {
                    over = true;
                    listener.onAdTimeOver();
                }
            }, AdViews.PLAY_MILLIS);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
