/*
 * A one-line text ad strip that rotates through the titles of a list of ads every three seconds,
 * with a close button on the right. setAdData replaces the list and restarts the rotation. Each ad
 * shown records an impression, and a tap on the text opens the one currently shown. Closing the
 * strip or detaching it from the window stops the rotation.
 */
package com.dorromex.ad.core.textad.looperview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字链广告：轮播展示广告标题，点击打开广告，右侧关闭按钮
 */
public class TextAdView extends LinearLayout {
    /** 轮播间隔（毫秒） */
    private static final long LOOP_MILLIS = 3000L;

    private final TextView textView;
    private final List<NativeResponse> ads = new ArrayList<>();
    private int current;
    private OnCloseClickListener closeListener;
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending step.
     */
    private final Runnable loop = this::showNext;

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public TextAdView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(v -> {
            // Ignores taps before any ad is set or after an empty list.
            if (!ads.isEmpty()) {
                ads.get(current).handleClick(v);
            }
        });
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 0, 24, 0);
        close.setOnClickListener(v -> {
            // Stops the rotation before telling the listener, which is optional.
            removeCallbacks(loop);
            if (closeListener != null) {
                closeListener.onCloseClick();
            }
        });
        addView(close);
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.closeListener = listener;
    }

    public void setAdData(List<NativeResponse> list) {
        // Cancels any pending step from the previous list before it is replaced.
        removeCallbacks(loop);
        ads.clear();
        if (list != null) {
            ads.addAll(list);
        }
        // Starting at -1 makes the first showNext land on index 0.
        current = -1;
        showNext();
    }

    private void showNext() {
        if (ads.isEmpty()) {
            return;
        }
        // Wraps around; with three ads the order is 0, 1, 2, 0.
        current = (current + 1) % ads.size();
        NativeResponse ad = ads.get(current);
        textView.setText(ad.getTitle());
        ad.recordImpression(this);
        // A single ad is shown once and not rescheduled.
        if (ads.size() > 1) {
            postDelayed(loop, LOOP_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(loop);
    }
}
