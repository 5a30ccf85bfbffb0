/*
 * A row of page dots that mirrors a ViewPager. setViewPager subscribes to page changes and calls
 * refresh, which reads the page count and current page from the pager and its adapter.
 * onPageSelected moves the highlight only. The count is re-read only when refresh runs, so callers
 * must call it again after the adapter's data changes. The measured width and the drawing share
 * one spacing rule, so the dots always fit the measured size.
 */
package com.dorromex.weather.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the current page's dot is drawn in the selected colour.
 * Hidden when there is at most one page.
 */
public class ViewPagerDotIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int selectedColor = Color.WHITE;
    private int normalColor = 0x80FFFFFF;
    private int count;
    private int current;

    public ViewPagerDotIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerDotIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unsubscribing from the previous pager keeps one indicator from following two pagers after it
     * is moved to another.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        refresh();
    }

    /** Colours as "#RRGGBB" or "#AARRGGBB": the current page's, then the others'. */
    public void setColors(String selected, String normal) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        selectedColor = Color.parseColor(selected);
        normalColor = Color.parseColor(normal);
        invalidate();
    }

    public void refresh() {
        // With no pager or no adapter, count is 0. The view then hides and measures to padding
        // only.
        count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        current = viewPager != null ? viewPager.getCurrentItem() : 0;
        // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the layout around it
        // does not shift when the page count drops to one.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        // A layout request is needed because the width depends on count.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    private float dotRadius() {
        return 2.5f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = dotRadius();
        // The width is count dots of diameter 2r plus a 2r gap between each pair. At density 2, r
        // = 5, so 3 dots give 30 + 20 = 50 px plus padding.
        int width = (int) (count * r * 2 + Math.max(0, count - 1) * r * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (r * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = dotRadius();
        float total = count * r * 2 + Math.max(0, count - 1) * r * 2;
        // The row is centred in the full width with padding ignored. x starts at the first dot's
        // centre and then steps 4r, one diameter plus one gap.
        float x = (getWidth() - total) / 2 + r;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            canvas.drawCircle(x, y, r, paint);
            x += r * 4;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the highlight moves here; count is not refreshed.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
