// Stand-in for com.contrarywind.view.WheelView (Android-PickerView's wheel): draws the adapter's
// items as a vertical wheel with the selected one between two divider lines, scrolls by drag and
// fling, snaps to the nearest item, and reports the settled index to its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private float offset;
    private boolean cyclic;
    private boolean centerLabel = true;
    private String label;
    private float lineSpacingMultiplier = 1.6f;
    private int dividerColor = 0xFFd5d5d5;
    private int textColorCenter = 0xFF2a2a2a;
    private int textColorOut = 0xFFa8a8a8;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollBy(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, (int) -vy, 0, 0, -100000, 100000);
                postInvalidateOnAnimation();
                return true;
            }

            // A tapped row jumps straight to the centre and is selected, where the library scrolls
            // it there smoothly.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float fromCenter = e.getY() - getHeight() / 2f;
                int steps = Math.round(fromCenter / itemHeight());
                if (steps != 0) {
                    scrollBy(steps * itemHeight());
                }
                settle();
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void setCurrentItem(int index) {
        currentItem = clamp(index);
        offset = 0;
        scroller.forceFinished(true);
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px * 0.9f);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    private int count() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private void scrollBy(float dy) {
        offset += dy;
        float h = itemHeight();
        while (offset >= h / 2) {
            if (!cyclic && currentItem >= count() - 1) {
                offset = Math.min(offset, h / 2);
                break;
            }
            currentItem = clamp(currentItem + 1);
            offset -= h;
        }
        while (offset <= -h / 2) {
            if (!cyclic && currentItem <= 0) {
                offset = Math.max(offset, -h / 2);
                break;
            }
            currentItem = clamp(currentItem - 1);
            offset += h;
        }
        invalidate();
    }

    /**
     * Calls the listener at once, while the library posts the selected index after a short delay.
     */
    private void settle() {
        offset = 0;
        invalidate();
        if (listener != null && count() > 0) {
            listener.onItemSelected(currentItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (itemHeight() * VISIBLE_ITEMS);
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(itemText(i)));
        }
        int wantedWidth = (int) widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : String.valueOf(item);
        if (label != null && !centerLabel) {
            text += label;
        }
        return text;
    }

    /**
     * Rows are drawn flat and evenly spaced, where the library draws them curved like the face of
     * a turning drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, dividerPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, dividerPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        centerPaint.setColor(textColorCenter);
        outPaint.setColor(textColorOut);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = clamp(index);
            } else if (index < 0 || index >= n) {
                continue;
            }
            float centerY = cy + k * h - offset;
            boolean center = Math.abs(centerY - cy) < h / 2;
            Paint p = center ? centerPaint : outPaint;
            Paint.FontMetrics fm = p.getFontMetrics();
            float baseline = centerY - (fm.ascent + fm.descent) / 2;
            canvas.drawText(itemText(index), cx, baseline, p);
        }
        if (label != null && centerLabel) {
            float w = centerPaint.measureText(String.valueOf(adapter.getItem(currentItem)));
            centerPaint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fm = centerPaint.getFontMetrics();
            canvas.drawText(label, cx + w / 2 + 4, cy - (fm.ascent + fm.descent) / 2, centerPaint);
            centerPaint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
