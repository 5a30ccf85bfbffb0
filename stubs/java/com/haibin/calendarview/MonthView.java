// Stand-in for haibin CalendarView's MonthView: lays a month out as a grid of 7 columns and 6 rows
// of day cells and draws each through the renderer's hooks, under the short names the app's
// renderers override: u = draw a marked day, v = draw the selected day (true: also draw the mark),
// w = draw the day's texts.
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

    protected abstract void u(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(int year, int month) {
        this.year = year;
        this.month = month;
        setItems(CalendarUtil.monthCells(year, month));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(p * ROWS, heightMeasureSpec));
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
            int x = getPaddingLeft() + (index % 7) * q;
            int y = (index / 7) * p;
            boolean hasScheme = cell.hasScheme();
            boolean selected = e(cell);
            if (selected) {
                boolean drawScheme = v(canvas, cell, x, y, hasScheme);
                if (hasScheme && drawScheme) {
                    u(canvas, cell, x, y);
                }
            } else if (hasScheme) {
                u(canvas, cell, x, y);
            }
            w(canvas, cell, x, y, hasScheme, selected);
        }
    }

    @Override
    protected Calendar cellAt(float x, float y) {
        if (q <= 0 || p <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / q);
        int row = (int) (y / p);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }
}
