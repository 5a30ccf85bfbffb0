// Part of the haibin CalendarView stand-in: the week renderer used when the layout names none.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;


public class DefaultWeekView extends WeekView {
    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeTextPaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFF333333);
        canvas.drawText(calendar.getScheme() != null ? calendar.getScheme() : "", x + mItemWidth - mItemWidth / 6f, mItemHeight / 4f, mSchemeTextPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawRect(x + 2, 2, x + mItemWidth - 2, mItemHeight - 2, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - mItemHeight / 6f, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        String second = calendar.getSolarTerm().isEmpty() ? calendar.getLunar() : calendar.getSolarTerm();
        canvas.drawText(second, cx, mTextBaseLine + mItemHeight / 10f, calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
    }
}
