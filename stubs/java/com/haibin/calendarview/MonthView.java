// Stand-in for haibin CalendarView's MonthView: lays a month out as a grid of 7 columns and 6 rows
// of day cells and draws each through the renderer's hooks: onDrawScheme draws a marked day,
// onDrawSelected the selected day (true: also draw the mark), onDrawText the day's texts.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;


public abstract class MonthView extends BaseView {
    private static final int ROWS = 6;
    int year;
    int month;

    public MonthView(Context context) {
        super(context);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(int year, int month) {
        this.year = year;
        this.month = month;
        setItems(CalendarUtil.monthCells(year, month));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(mItemHeight * ROWS, heightMeasureSpec));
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
            int x = getPaddingLeft() + (index % 7) * mItemWidth;
            int y = (index / 7) * mItemHeight;
            boolean hasScheme = cell.hasScheme();
            boolean selected = isSelected(cell);
            if (selected) {
                boolean drawScheme = onDrawSelected(canvas, cell, x, y, hasScheme);
                if (hasScheme && drawScheme) {
                    onDrawScheme(canvas, cell, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, cell, x, y);
            }
            onDrawText(canvas, cell, x, y, hasScheme, selected);
        }
    }

    @Override
    protected Calendar cellAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }
}
