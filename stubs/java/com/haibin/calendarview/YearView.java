// Stand-in for haibin CalendarView's YearView: one small month of the year-select grid - month
// title, weekday row and day cells - drawn through the renderer's hooks: onDrawMonth (month title),
// onDrawWeek (weekday label), onDrawScheme (marked day), onDrawSelected (selected day, true: also
// draw the mark), onDrawText (the day's text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;


import java.util.ArrayList;
import java.util.List;

public abstract class YearView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mMonthTextPaint = new Paint();
    protected Paint mWeekTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected float mMonthTextBaseLine;
    protected float mWeekTextBaseLine;

    int year;
    int month;
    CalendarView host;
    private List<Calendar> items = new ArrayList<>();
    private final int monthHeight;
    private final int weekHeight;

    public YearView(Context context) {
        super(context);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mMonthTextPaint, mWeekTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(9 * sp);
        }
        mMonthTextPaint.setTextAlign(Paint.Align.LEFT);
        mMonthTextPaint.setTextSize(14 * sp);
        mMonthTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setColor(0xFF333333);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(Color.WHITE);
        mCurDayTextPaint.setColor(0xFFe34c4c);
        mMonthTextPaint.setColor(0xFF333333);
        mWeekTextPaint.setColor(0xFF999999);
        mWeekTextPaint.setTextSize(8 * sp);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFe34c4c);
        monthHeight = (int) (28 * dp);
        weekHeight = (int) (16 * dp);
        mItemHeight = (int) (18 * dp);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        Paint.FontMetrics mf = mMonthTextPaint.getFontMetrics();
        mMonthTextBaseLine = monthHeight / 2f - mf.descent + (mf.bottom - mf.top) / 2;
        Paint.FontMetrics wf = mWeekTextPaint.getFontMetrics();
        mWeekTextBaseLine = weekHeight / 2f - wf.descent + (wf.bottom - wf.top) / 2;
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(int year, int month) {
        this.year = year;
        this.month = month;
        items = CalendarUtil.monthCells(year, month);
        for (Calendar cell : items) {
            Calendar mark = host != null ? host.schemeOf(cell) : null;
            if (mark != null) {
                cell.mergeScheme(mark);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(monthHeight + weekHeight + 6 * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        int left = getPaddingLeft();
        onDrawMonth(canvas, year, month, left, 0, getWidth(), monthHeight);
        for (int w = 0; w < 7; w++) {
            onDrawWeek(canvas, w, left + w * mItemWidth, monthHeight, mItemWidth, weekHeight);
        }
        Calendar selected = host != null ? host.getSelectedCalendar() : null;
        for (int index = 0; index < items.size(); index++) {
            Calendar cell = items.get(index);
            if (!cell.isCurrentMonth()) {
                continue;
            }
            int x = left + (index % 7) * mItemWidth;
            int y = monthHeight + weekHeight + (index / 7) * mItemHeight;
            boolean hasScheme = cell.hasScheme();
            boolean isSelected = cell.equals(selected);
            if (isSelected) {
                if (onDrawSelected(canvas, cell, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, cell, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, cell, x, y);
            }
            onDrawText(canvas, cell, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && host != null) {
            host.onYearMonthClicked(year, month);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
