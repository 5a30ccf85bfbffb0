// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.sdk.AdViews;

public class KsSplashScreenAd {
    private final long posId;
    private boolean over;

    KsSplashScreenAd(long posId) {
        this.posId = posId;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String msg);

        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();
    }

    /** The splash view: shown once on screen, ended after its time. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        TextView view = AdViews.placeholder(context, "KS", String.valueOf(posId));
        view.setOnClickListener(v -> listener.onAdClicked());
        AdViews.whenShown(view, () -> {
            listener.onAdShowStart();
            AdViews.postDelayed(() -> {
                if (!over) {
                    over = true;
                    listener.onAdShowEnd();
                }
            }, AdViews.PLAY_MILLIS);
        });
        return view;
    }
}
