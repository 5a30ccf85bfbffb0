// Part of the haibin CalendarView stand-in: the week renderer used when the layout names none.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;


public class DefaultWeekView extends WeekView {
    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected void u(Canvas canvas, Calendar calendar, int x) {
        j.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFF333333);
        canvas.drawText(calendar.getScheme() != null ? calendar.getScheme() : "", x + q - q / 6f, p / 4f, j);
    }

    @Override
    protected boolean v(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawRect(x + 2, 2, x + q - 2, p - 2, this.i);
        return true;
    }

    @Override
    protected void w(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, r - p / 6f, calendar.isCurrentDay() ? l : b);
        String second = calendar.getSolarTerm().isEmpty() ? calendar.getLunar() : calendar.getSolarTerm();
        canvas.drawText(second, cx, r + p / 10f, calendar.isCurrentDay() ? m : d);
    }
}
