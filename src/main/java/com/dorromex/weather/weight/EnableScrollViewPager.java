/*
 * Pager that can be told to ignore touch. With scrolling off it neither intercepts nor handles
 * touch events, so swipes do nothing while setCurrentItem still works.
 */
package com.dorromex.weather.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages can still be changed in code.
 */
public class EnableScrollViewPager extends ViewPager {
    private boolean enableScroller = true;

    public EnableScrollViewPager(Context context) {
        super(context);
    }

    public EnableScrollViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScroller(boolean enableScroller) {
        this.enableScroller = enableScroller;
    }

    public boolean isEnableScroller() {
        return enableScroller;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets touches pass to the page's children instead of starting a drag.
        return enableScroller && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the event is reported as unhandled.
        return enableScroller && super.onTouchEvent(ev);
    }
}
