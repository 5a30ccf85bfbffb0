// Part of the haibin CalendarView stand-in: what month and week views share - the day cells, the
// paints, cell size and text baseline, the selection test isSelected(..) and the preview hook
// onPreviewHook(), and turning a tap into a day click.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    /** Current-month day text. */
    protected Paint mCurMonthTextPaint = new Paint();
    /** Other-month day text. */
    protected Paint mOtherMonthTextPaint = new Paint();
    /** Current-month lunar text. */
    protected Paint mCurMonthLunarTextPaint = new Paint();
    /** Selected lunar text. */
    protected Paint mSelectedLunarTextPaint = new Paint();
    /** Other-month lunar text. */
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    /** Marked-day lunar text. */
    protected Paint mSchemeLunarTextPaint = new Paint();
    /** Selected-day background. */
    protected Paint mSelectedPaint = new Paint();
    /** Marked-day text. */
    protected Paint mSchemeTextPaint = new Paint();
    /** Selected-day text. */
    protected Paint mSelectTextPaint = new Paint();
    /** Today's text. */
    protected Paint mCurDayTextPaint = new Paint();
    /** Today's lunar text. */
    protected Paint mCurDayLunarTextPaint = new Paint();
    /** Cell height. */
    protected int mItemHeight;
    /** Cell width. */
    protected int mItemWidth;
    /** Baseline of a cell's text, measured from the cell's top. */
    protected float mTextBaseLine;

    protected List<Calendar> items = new ArrayList<>();
    CalendarView host;
    private final GestureDetector tapDetector;

    public BaseView(Context context) {
        super(context);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint, mSelectedLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint};
        for (Paint t : texts) {
            t.setAntiAlias(true);
            t.setTextAlign(Paint.Align.CENTER);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFe1e1e1);
        mCurMonthLunarTextPaint.setColor(0xFFe1e1e1);
        mSelectedLunarTextPaint.setColor(0xFF999999);
        mOtherMonthLunarTextPaint.setColor(0xFFe1e1e1);
        mSchemeLunarTextPaint.setColor(0xFF999999);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(Color.WHITE);
        mCurDayTextPaint.setColor(0xFFe34c4c);
        mCurDayLunarTextPaint.setColor(0xFFe34c4c);
        mCurMonthTextPaint.setTextSize(16 * sp);
        mOtherMonthTextPaint.setTextSize(16 * sp);
        mSchemeTextPaint.setTextSize(16 * sp);
        mSelectTextPaint.setTextSize(16 * sp);
        mCurDayTextPaint.setTextSize(16 * sp);
        mCurMonthLunarTextPaint.setTextSize(10 * sp);
        mSelectedLunarTextPaint.setTextSize(10 * sp);
        mOtherMonthLunarTextPaint.setTextSize(10 * sp);
        mSchemeLunarTextPaint.setTextSize(10 * sp);
        mCurDayLunarTextPaint.setTextSize(10 * sp);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80cfcfcf);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        updateBaseline();
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent ev) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                Calendar cell = cellAt(ev.getX(), ev.getY());
                if (cell != null && host != null) {
                    host.onCellClicked(cell);
                    return true;
                }
                return false;
            }
        });
    }

    void updateBaseline() {
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }

    /** The cell under a point of this view, or null. */
    protected abstract Calendar cellAt(float x, float y);

    /** Preview hook: runs before each draw once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Whether the day is the calendar's selected day. */
    protected boolean isSelected(Calendar calendar) {
        return host != null && calendar != null && calendar.equals(host.getSelectedCalendar());
    }

    void setItems(List<Calendar> cells) {
        items = cells;
        applySchemes();
        requestLayout();
        invalidate();
    }

    void applySchemes() {
        for (Calendar cell : items) {
            Calendar mark = host != null ? host.schemeOf(cell) : null;
            if (mark != null) {
                cell.mergeScheme(mark);
            } else {
                cell.clearScheme();
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
