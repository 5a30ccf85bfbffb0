/*
 * Draws the small month grids of a year page on YearView: each month's title, the label "闰年" after
 * February in leap years, a circle for the selected day, day numbers, and weekday labels. Month
 * names and weekday names come from string arrays R.array.g and R.array.o. onDrawScheme draws
 * nothing, so scheme days differ only by the text paint chosen in onDrawText.
 */
package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.YearView;
import com.dorromex.weather.R;

import com.haibin.calendarview.Calendar;

public class CustomYearView extends YearView {

    private Paint titleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int titleMargin;


    public CustomYearView(Context context) {
        super(context);
        // 3dp, subtracted from the title's x so the month name sits slightly left of the computed
        // position.
        titleMargin = dpToPx(context, 3);
        titleTextPaint.setTextSize(dpToPx(context, 12));
        titleTextPaint.setColor(0xFFD1D1D1);
        titleTextPaint.setAntiAlias(true);
        titleTextPaint.setFakeBoldText(true);
    }


    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //计算文字的宽度
    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * 判断一个年份是否是闰年
     */
    private static boolean isLeapYear(int year) {
        // && binds tighter than ||. So 2000 gives false || true = leap, 1900 gives false || false
        // = not leap, and 2024 gives true.
        return (year % 4 == 0)
                && (year % 100 != 0)
                || (year % 400 == 0);
    }

    @Override
    public void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int w, int h) {
        // month is 1-based, so month 1 reads index 0 and month 12 reads index 11.
        String monthStr = getContext().getResources().getStringArray(R.array.g)[month - 1];
        canvas.drawText(monthStr, mItemWidth / 2 + x - titleMargin, y + mMonthTextBaseLine, mMonthTextPaint);
        if ((month == 2) && isLeapYear(year)) {
            // Measured with mMonthTextPaint, the paint that draws the title, so 闰年 starts 6dp after
            // the month name.
            float titleStrWidth = measureTextWidth(mMonthTextPaint, monthStr);
            // The label starts after the month name: title x + the measured title width + 6dp. It
            // uses titleTextPaint, which is 12dp, bold and light grey.
            canvas.drawText("闰年", mItemWidth / 2 + x - titleMargin +titleStrWidth + dpToPx(getContext(), 6f), y + mMonthTextBaseLine, titleTextPaint);
        }

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Integer division happens first: min(40, 48) = 40, 40 / 8 = 5, 5 * 5 = 25 px radius.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, Math.min(mItemWidth, mItemHeight) / 8 * 5, this.mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // A selected scheme day uses mSchemeTextPaint rather than mSelectTextPaint. Otherwise
        // today's paint wins over the scheme and current-month paints.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }

    /**
     * 绘制星期
     */
    @Override
    public void onDrawWeek(Canvas canvas, int i, int x, int y, int w, int h) {
        // i indexes R.array.o directly, and the label is centred in the cell at x + w / 2.
        canvas.drawText(getContext().getResources().getStringArray(R.array.o)[i], x + w / 2, y + mWeekTextBaseLine, mWeekTextPaint);
    }
}
