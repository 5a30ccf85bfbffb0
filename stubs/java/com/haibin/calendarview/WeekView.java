// Stand-in for haibin CalendarView's WeekView: one row of seven day cells (the week of the selected
// day) drawn through the renderer's hooks: onDrawScheme (marked day), onDrawSelected (selected day,
// true: also draw the mark), onDrawText (the day's texts); y is always the row's top (0).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;


public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    void setup(int year, int month, int day) {
        setItems(CalendarUtil.weekCells(year, month, day));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), resolveSize(mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int index = 0; index < items.size(); index++) {
            Calendar cell = items.get(index);
            int x = getPaddingLeft() + index * mItemWidth;
            boolean hasScheme = cell.hasScheme();
            boolean selected = isSelected(cell);
            if (selected) {
                boolean drawScheme = onDrawSelected(canvas, cell, x, hasScheme);
                if (hasScheme && drawScheme) {
                    onDrawScheme(canvas, cell, x);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, cell, x);
            }
            onDrawText(canvas, cell, x, hasScheme, selected);
        }
    }

    @Override
    protected Calendar cellAt(float x, float y) {
        if (mItemWidth <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        return col >= 0 && col < items.size() ? items.get(col) : null;
    }
}
