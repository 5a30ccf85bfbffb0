// Stand-in for haibin CalendarView's YearView: one small month of the year-select grid - month
// title, weekday row and day cells - drawn through the renderer's hooks under the short names the
// app's renderer overrides: g = month title, m = weekday label, i = marked day, j = selected day
// (true: also draw the mark), k = the day's text. Fields as the renderer reads them: n month-title
// paint, o weekday paint, r cell width, q cell height, s / t / u text, title and weekday baselines.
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
    protected Paint b = new Paint();
    protected Paint i = new Paint();
    protected Paint j = new Paint();
    protected Paint k = new Paint();
    protected Paint l = new Paint();
    protected Paint n = new Paint();
    protected Paint o = new Paint();
    protected int q;
    protected int r;
    protected float s;
    protected float t;
    protected float u;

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
        for (Paint p : new Paint[]{b, j, k, l, n, o}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(9 * sp);
        }
        n.setTextAlign(Paint.Align.LEFT);
        n.setTextSize(14 * sp);
        n.setFakeBoldText(true);
        b.setColor(0xFF333333);
        j.setColor(0xFF333333);
        k.setColor(Color.WHITE);
        l.setColor(0xFFe34c4c);
        n.setColor(0xFF333333);
        o.setColor(0xFF999999);
        o.setTextSize(8 * sp);
        i.setAntiAlias(true);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0xFFe34c4c);
        monthHeight = (int) (28 * dp);
        weekHeight = (int) (16 * dp);
        q = (int) (18 * dp);
        Paint.FontMetrics fm = b.getFontMetrics();
        s = q / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        Paint.FontMetrics mf = n.getFontMetrics();
        t = monthHeight / 2f - mf.descent + (mf.bottom - mf.top) / 2;
        Paint.FontMetrics wf = o.getFontMetrics();
        u = weekHeight / 2f - wf.descent + (wf.bottom - wf.top) / 2;
    }

    protected abstract void g(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void m(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract void i(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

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
                resolveSize(monthHeight + weekHeight + 6 * q, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        r = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        int left = getPaddingLeft();
        g(canvas, year, month, left, 0, getWidth(), monthHeight);
        for (int w = 0; w < 7; w++) {
            m(canvas, w, left + w * r, monthHeight, r, weekHeight);
        }
        Calendar selected = host != null ? host.getSelectedCalendar() : null;
        for (int index = 0; index < items.size(); index++) {
            Calendar cell = items.get(index);
            if (!cell.isCurrentMonth()) {
                continue;
            }
            int x = left + (index % 7) * r;
            int y = monthHeight + weekHeight + (index / 7) * q;
            boolean hasScheme = cell.hasScheme();
            boolean isSelected = cell.equals(selected);
            if (isSelected) {
                if (j(canvas, cell, x, y, hasScheme) && hasScheme) {
                    i(canvas, cell, x, y);
                }
            } else if (hasScheme) {
                i(canvas, cell, x, y);
            }
            k(canvas, cell, x, y, hasScheme, isSelected);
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
