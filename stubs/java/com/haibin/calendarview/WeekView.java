// Stand-in for haibin CalendarView's WeekView: one row of seven day cells (the week of the selected
// day) drawn through the renderer's hooks: u = marked day, v = selected day (true: also draw the
// mark), w = the day's texts; y is always the row's top (0).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;


public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void u(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean v(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void w(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    void setup(int year, int month, int day) {
        setItems(CalendarUtil.weekCells(year, month, day));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), resolveSize(p, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        q = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        i();
        for (int index = 0; index < items.size(); index++) {
            Calendar cell = items.get(index);
            int x = getPaddingLeft() + index * q;
            boolean hasScheme = cell.hasScheme();
            boolean selected = e(cell);
            if (selected) {
                boolean drawScheme = v(canvas, cell, x, hasScheme);
                if (hasScheme && drawScheme) {
                    u(canvas, cell, x);
                }
            } else if (hasScheme) {
                u(canvas, cell, x);
            }
            w(canvas, cell, x, hasScheme, selected);
        }
    }

    @Override
    protected Calendar cellAt(float x, float y) {
        if (q <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / q);
        return col >= 0 && col < items.size() ? items.get(col) : null;
    }
}
