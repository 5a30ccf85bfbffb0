// Stand-in for the TT/Pangle ad SDK (com.bytedance.sdk.openadsdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.sdk.AdViews;

public class TTNativeExpressAd {
    private final Context context;
    private final String slot;
    private final boolean interaction;
    private TextView view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private Dialog window;

    TTNativeExpressAd(Context context, String slot, boolean interaction) {
        this.context = context;
        this.slot = slot;
        this.interaction = interaction;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    /**
     * Does nothing here, where the SDK sets how often a carousel banner rotates.
     */
    public void setSlideIntervalTime(int millis) {
    }

    public View getExpressAdView() {
        return view;
    }

    /** Builds the view and reports it rendered; an embedded view reports shown once on screen. */
    public void render() {
        view = AdViews.placeholder(context, "TT", slot);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 1);
            }
        });
        // A long press stands in for the SDK's dislike dialog: no dialog opens, and the first
        // choice is reported at once.
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "不感兴趣", false);
            }
            return true;
        });
        if (!interaction) {
            AdViews.whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, 1);
                }
            });
        }
        // Reports a size of zero by zero here, where the SDK passes the rendered view's size.
        AdViews.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, 0, 0);
            }
        });
    }

    /** Shows an interaction ad in its own window: shown, clicked on a tap, dismissed on close. */
    public void showInteractionExpressAd(Activity activity) {
        window = AdViews.window(activity, "TT", slot,
                () -> {
                    if (listener != null) {
                        listener.onAdShow(view, 1);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClicked(view, 1);
                    }
                },
                () -> {
                    if (listener instanceof AdInteractionListener) {
                        ((AdInteractionListener) listener).onAdDismiss();
                    }
                });
    }

    public void destroy() {
        listener = null;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
