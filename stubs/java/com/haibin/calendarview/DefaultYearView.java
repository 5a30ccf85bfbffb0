// Part of the haibin CalendarView stand-in: the year-grid renderer used when the layout names none.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;


public class DefaultYearView extends YearView {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public DefaultYearView(Context context) {
        super(context);
    }

    @Override
    protected void g(Canvas canvas, int year, int month, int x, int y, int width, int height) {
        canvas.drawText(month + "月", x + r / 4f, y + t, n);
    }

    @Override
    protected void m(Canvas canvas, int week, int x, int y, int width, int height) {
        canvas.drawText(WEEK[week], x + width / 2f, y + u, o);
    }

    @Override
    protected void i(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected boolean j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) / 2f, this.i);
        return false;
    }

    @Override
    protected void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + r / 2f, y + s,
                isSelected ? k : calendar.isCurrentDay() ? l : hasScheme ? j : b);
    }
}
