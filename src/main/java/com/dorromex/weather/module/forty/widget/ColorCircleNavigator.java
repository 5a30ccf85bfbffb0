/*
 * Draws page dots for a MagicIndicator: circleCount circles of radius 3dp whose centres are 4r
 * apart, centred horizontally. onPageSelected moves the highlight and redraws. Because the scroll
 * callbacks are empty, the highlight jumps on selection instead of sliding. A finger lifted over a
 * circle is mapped to the nearest index and passed to the click listener.
 */
package com.dorromex.weather.module.forty.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one circle per page, the selected one in its own colour; a tap
 * on a circle reports its index.
 */
public class ColorCircleNavigator extends View implements IPagerNavigator {
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    /**
     * ARGB opaque white for the selected dot; the normal dot is the same white at alpha 0x66.
     */
    private int selectedColor = 0xFFFFFFFF;
    private int normalColor = 0x66FFFFFF;
    /**
     * Index of the highlighted dot; only onPageSelected changes it.
     */
    private int current;
    private OnCircleClickListener circleClickListener;

    public ColorCircleNavigator(Context context) {
        super(context);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setSelectedCircleColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setNormalCircleColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.circleClickListener = listener;
    }

    public int getCurrentIndex() {
        return current;
    }

    private float radius() {
        // Three density-independent pixels in pixels; at density 2 the radius is 6px.
        return 3 * getResources().getDisplayMetrics().density;
    }

    private float startX() {
        float r = radius();
        // The row is n diameters plus n-1 gaps of one diameter; half the spare width plus r is the
        // first centre. Example: r=6, n=3, width 100 gives a row of 60 and a first centre of 26,
        // so centres fall at 26, 50 and 74.
        return (getWidth() - (circleCount * 2 * r + Math.max(0, circleCount - 1) * 2 * r)) / 2 + r;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        // The wanted width is n*4r and the height 4r, twice a diameter; the parent's measure spec
        // still decides.
        setMeasuredDimension(getDefaultSize((int) (circleCount * 4 * r), widthMeasureSpec), resolveSize((int) (4 * r), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float x = startX();
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            canvas.drawCircle(x + i * 4 * r, getHeight() / 2f, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null && circleCount > 0) {
            // Dividing by the 4r pitch and rounding picks the nearest centre: with the example
            // above, x=52 gives 26/24 ≈ 1.08, so index 1. Indices outside the row are ignored.
            int index = Math.round((event.getX() - startX()) / (4 * radius()));
            if (index >= 0 && index < circleCount) {
                circleClickListener.onClick(index);
            }
        }
        // Every event is consumed, including ACTION_DOWN, which is what lets this view receive the
        // later ACTION_UP.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Layout is requested as well as a redraw, because the measured width depends on
        // circleCount.
        requestLayout();
        invalidate();
    }
}
