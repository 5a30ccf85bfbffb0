/*
 * Draws each day cell of a one-row week strip on the haibin CalendarView WeekView: a grey circle
 * behind today when today is not selected, a filled circle for the selected day, a corner badge,
 * the day number and lunar text, and in onDrawScheme a dot near the bottom of the cell. Calls
 * carry only x because the row starts at y = 0. onPreviewHook sizes accentTextPaint and
 * circleRadius from the base lunar paint and the cell size, which later draws depend on.
 * onDrawText sets colours on the base class's shared text paints on each call, then picks among
 * them by selection, scheme and today.
 */
package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.WeekView;

import com.haibin.calendarview.Calendar;

public class CustomWeekView extends WeekView {
    private Paint labelTextPaint = new Paint();
    private Paint accentTextPaint = new Paint();
    private Paint markPaint = new Paint();
    private Paint selectedBgPaint = new Paint();
    private Paint badgeFillPaint = new Paint();
    /**
     * Stays 0 until onPreviewHook sets it, so circles drawn earlier would have no size.
     */
    private int circleRadius;
    private float badgeRadius;
    private int badgeMargin;
    /**
     * A 2dp radius, for example 4 px at density 2.0.
     */
    private float dotRadius;
    private float badgeTextBaseline;

    public CustomWeekView(Context context) {
        super(context);
        labelTextPaint.setTextSize(dpToPx(context, 8));
        labelTextPaint.setColor(Color.WHITE); // default white color
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setFakeBoldText(true);

        accentTextPaint.setColor(0xFF489DFF);
        accentTextPaint.setAntiAlias(true);
        accentTextPaint.setTextAlign(Paint.Align.CENTER);

        badgeFillPaint.setAntiAlias(true);
        badgeFillPaint.setStyle(Paint.Style.FILL);
        badgeFillPaint.setTextAlign(Paint.Align.CENTER);
        badgeFillPaint.setFakeBoldText(true);
        badgeFillPaint.setColor(Color.WHITE);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(0xffff0000);

        selectedBgPaint.setAntiAlias(true);
        selectedBgPaint.setStyle(Paint.Style.FILL);
        selectedBgPaint.setColor(0xFFEAEAEA);

        badgeRadius = dpToPx(getContext(), 7f);
        badgeMargin = dpToPx(getContext(), 3f);
        dotRadius = dpToPx(context, 2);

        // Uses the same formula as the month view: an offset from the badge's top edge, taken from
        // badgeFillPaint's default text size plus 1dp.
        Paint.FontMetrics fm = badgeFillPaint.getFontMetrics();
        badgeTextBaseline = badgeRadius - fm.descent + (fm.bottom - fm.top) / 2f
                + dpToPx(getContext(), 1f);
    }

    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

   @Override
    public void onPreviewHook() {
        accentTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division happens first: min(80, 120) = 80, 80 / 11 = 7, 7 * 5 = 35 px.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    @SuppressWarnings("all")
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        //小红点的颜色
        if (isSelected(calendar)) {
            // The dot is white for the selected day and grey 0xFF888888 for all others.
            markPaint.setColor(0xFFffffff);
        } else {
            markPaint.setColor(0xFF888888);
        }
        // The dot's centre sits badgeMargin*3 above mItemHeight, which is the row's bottom edge.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - badgeMargin * 3, dotRadius, markPaint);
    }

   @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The selected circle is centred at mItemHeight/2 with circleRadius, using
        // this.mSelectedPaint. It always returns true.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, this.mSelectedPaint);
        return true;
    }

    @SuppressWarnings("all")
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // No y offset is applied because the row starts at 0. The date is drawn at mTextBaseLine -
        // mItemHeight/6 and the second line at mTextBaseLine + mItemHeight/10.
        int top = -mItemHeight / 6;
        /**
         * isSelected == true不画背景色
         */
        if (calendar.isCurrentDay() && !isSelected) {
            // cy = mItemHeight / 2 centres this grey circle in the row, matching the centre used
            // by onDrawSelected.
            canvas.drawCircle(cx, cy, circleRadius, selectedBgPaint);
        }

        if (hasScheme) {
            // The badge fill is always white. Only the text colour varies, taken from
            // calendar.getSchemeColor().
            canvas.drawCircle(x + mItemWidth - badgeMargin - badgeRadius / 2f,
                    badgeMargin + badgeRadius, badgeRadius, badgeFillPaint);
            // labelTextPaint has the default left alignment, so the scheme text starts at x +
            // mItemWidth - badgeMargin - badgeRadius.
            labelTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(),
                    x + mItemWidth - badgeMargin - badgeRadius, badgeMargin + badgeTextBaseline, labelTextPaint);
        }
        // On weekend days of the current month all six base paints turn blue, including the
        // other-month paints, which that case never uses.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            this.mCurMonthTextPaint.setColor(0xFF489DFF);
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0XFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0XFF489DFF);
            mOtherMonthTextPaint.setColor(0XFF489DFF);
        } else {
            this.mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0XFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0XFFE1E1E1);
        }
        //相当于点击
        if (isSelected) {
            // Selection is checked first, so a selected cell ignores the scheme and today paints
            // and uses the base selected paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm())  ? accentTextPaint : mSchemeLunarTextPaint);
        } else {
            // Today is checked first, then whether the cell is in the current month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // Lunar text priority: today's paint, then accentTextPaint when getSolarTerm() is
            // non-empty, then the current-month or other-month lunar paint.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : !TextUtils.isEmpty(calendar.getSolarTerm())  ? accentTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
