// Part of the haibin CalendarView stand-in: what month and week views share - the day cells, the
// paints, cell size and text baseline (under the short field names the app's renderers use), the
// selection test e(..) and the preview hook i(), and turning a tap into a day click.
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
    protected Paint b = new Paint();
    /** Other-month day text. */
    protected Paint c = new Paint();
    /** Current-month lunar text. */
    protected Paint d = new Paint();
    /** Selected lunar text. */
    protected Paint e = new Paint();
    /** Other-month lunar text. */
    protected Paint f_4 = new Paint();
    /** Marked-day lunar text. */
    protected Paint g = new Paint();
    /** Selected-day background. */
    protected Paint i = new Paint();
    /** Marked-day text. */
    protected Paint j = new Paint();
    /** Selected-day text. */
    protected Paint k = new Paint();
    /** Today's text. */
    protected Paint l = new Paint();
    /** Today's lunar text. */
    protected Paint m = new Paint();
    /** Cell height. */
    protected int p;
    /** Cell width. */
    protected int q;
    /** Baseline of a cell's text, measured from the cell's top. */
    protected float r;

    protected List<Calendar> items = new ArrayList<>();
    CalendarView host;
    private final GestureDetector tapDetector;

    public BaseView(Context context) {
        super(context);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        Paint[] texts = {b, c, d, e, f_4, g, j, k, l, m};
        for (Paint t : texts) {
            t.setAntiAlias(true);
            t.setTextAlign(Paint.Align.CENTER);
        }
        b.setColor(0xFF111111);
        c.setColor(0xFFe1e1e1);
        d.setColor(0xFFe1e1e1);
        e.setColor(0xFF999999);
        f_4.setColor(0xFFe1e1e1);
        g.setColor(0xFF999999);
        j.setColor(0xFF333333);
        k.setColor(Color.WHITE);
        l.setColor(0xFFe34c4c);
        m.setColor(0xFFe34c4c);
        b.setTextSize(16 * sp);
        c.setTextSize(16 * sp);
        j.setTextSize(16 * sp);
        k.setTextSize(16 * sp);
        l.setTextSize(16 * sp);
        d.setTextSize(10 * sp);
        e.setTextSize(10 * sp);
        f_4.setTextSize(10 * sp);
        g.setTextSize(10 * sp);
        m.setTextSize(10 * sp);
        i.setAntiAlias(true);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0x80cfcfcf);
        p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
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
        Paint.FontMetrics fm = b.getFontMetrics();
        r = p / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }

    /** The cell under a point of this view, or null. */
    protected abstract Calendar cellAt(float x, float y);

    /** Preview hook: runs before each draw once the cell size is known. */
    protected void i() {
    }

    /** Whether the day is the calendar's selected day. */
    protected boolean e(Calendar calendar) {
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
