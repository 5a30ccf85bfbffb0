// Stand-in for haibin CalendarView's WeekBar: the row of weekday names (Sunday first) above the days.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The labels are fixed here with Sunday first. The library's week bar follows the week
        // start set on the calendar.
        if (getClass() == WeekBar.class) {
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            for (String name : NAMES) {
                TextView t = new TextView(context);
                t.setText(name);
                t.setGravity(Gravity.CENTER);
                t.setTextSize(12);
                t.setPadding(0, pad, 0, pad);
                addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }
}
