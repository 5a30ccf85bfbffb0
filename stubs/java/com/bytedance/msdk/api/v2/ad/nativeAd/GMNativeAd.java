// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

import standin.sdk.AdViews;

public class GMNativeAd {
    private final TextView view;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislike;

    GMNativeAd(Context context, String slot) {
        view = AdViews.placeholder(context, "GroMore", slot);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        // A long press picks the first dislike reason outright; the SDK lets the user choose.
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "不感兴趣");
            }
            return true;
        });
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public View getExpressView() {
        return view;
    }

    /** Renders the express view; it reports shown once on screen. */
    public void render() {
        AdViews.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislike = callback;
    }
}
