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
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeTextPaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFF333333);
        canvas.drawText(calendar.getScheme() != null ? calendar.getScheme() : "", x + mItemWidth - mItemWidth / 6f, y + mItemHeight / 4f, mSchemeTextPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x + 2, y + 2, x + mItemWidth - 2, y + mItemHeight - 2, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine - mItemHeight / 6f,
                calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        String second = calendar.getSolarTerm().isEmpty() ? calendar.getLunar() : calendar.getSolarTerm();
        canvas.drawText(second, cx, y + mTextBaseLine + mItemHeight / 10f, calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
    }
}
