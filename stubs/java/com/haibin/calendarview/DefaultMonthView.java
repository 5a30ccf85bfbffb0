// Part of the haibin CalendarView stand-in: the month renderer used when the layout names none -
// day number and lunar text, a tinted selected cell, the mark's text in the corner.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;


public class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected void u(Canvas canvas, Calendar calendar, int x, int y) {
        j.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFF333333);
        canvas.drawText(calendar.getScheme() != null ? calendar.getScheme() : "", x + q - q / 6f, y + p / 4f, j);
    }

    @Override
    protected boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x + 2, y + 2, x + q - 2, y + p - 2, this.i);
        return true;
    }

    @Override
    protected void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + r - p / 6f,
                calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
        String second = calendar.getSolarTerm().isEmpty() ? calendar.getLunar() : calendar.getSolarTerm();
        canvas.drawText(second, cx, y + r + p / 10f, calendar.isCurrentDay() ? m : calendar.isCurrentMonth() ? d : f_4);
    }
}
