/*
 * Shows one of its child views at a time and rotates through them on the main thread. setData
 * rebuilds one child per item through the factory and shows the first. A self-reposting Runnable
 * then advances the index every INTERVAL ms, wrapping around. The timer chain runs only while the
 * view is attached and has more than one page. Each start first removes any pending post, so at
 * most one chain is ever queued.
 */
package com.dorromex.weather.weight.looper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one at a time and moves to the next every few seconds, looping; with one item
 * it just shows it.
 */
public class LooperView extends FrameLayout {
    /** Builds the view of one item. */
    public interface ItemViewFactory<T> {
        View create(LooperView parent, T item, int position);
    }

    /**
     * The rotation period is in milliseconds.
     */
    private static final long INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private int current;
    /**
     * Each run reposts itself, forming the chain. With 3 pages the index goes 0 → 1 → 2 → 0.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showItem((current + 1) % pages.size());
            handler.postDelayed(this, INTERVAL);
        }
    };

    public LooperView(Context context) {
        super(context);
    }

    public LooperView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setData(List<T> items, ItemViewFactory<T> factory) {
        // Any pending step is cancelled before the pages are rebuilt, so an old step cannot
        // advance the new list on the old timing or start a second chain.
        handler.removeCallbacks(next);
        removeAllViews();
        pages.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Every child is added up front; showItem later makes all but one of them GONE.
                View view = factory.create(this, items.get(i), i);
                pages.add(view);
                addView(view);
            }
        }
        current = 0;
        if (!pages.isEmpty()) {
            showItem(0);
        }
        // The timer starts here only if the view is attached. Otherwise onAttachedToWindow starts
        // it.
        if (pages.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    public int getCurrentIndex() {
        return current;
    }

    public int getItemCount() {
        return pages.size();
    }

    private void showItem(int index) {
        current = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps repeated attaches from stacking chains. current is kept,
        // so after a reattach the rotation resumes from the same page after a full interval.
        handler.removeCallbacks(next);
        if (pages.size() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
