// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Collections;
import java.util.List;

import standin.sdk.AdViews;

/** A self-rendered ad: a text ad (pattern 2 would be video; the stand-in serves images with no url). */
public class NativeUnifiedADData {
    private final String slot;
    private NativeADEventListener listener;

    NativeUnifiedADData(String slot) {
        this.slot = slot;
    }

    public int getAdPatternType() {
        return 1;
    }

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    public String getTitle() {
        return "广告 GDT " + slot;
    }

    public String getDesc() {
        return "广告 GDT " + slot;
    }

    /** Clicks on the given views report a click; the container reports exposed once on screen. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> customClickViews) {
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                });
            }
        }
        if (container != null) {
            AdViews.whenShown(container, () -> {
                if (listener != null) {
                    listener.onADExposed();
                }
            });
        }
    }

    /**
     * Empty in this stub, so the image views stay blank; the GDT SDK loads the ad images into
     * them.
     */
    public void bindImageViews(List<ImageView> views, int defaultImage) {
    }

    /**
     * Empty here: nothing plays and mediaListener is never called, unlike the SDK, which plays the
     * video.
     */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener mediaListener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
