/*
 * Weekday header for the haibin CalendarView: seven equal-width TextViews from Sunday to Saturday,
 * with Sunday and Saturday in red #E53935 and the weekdays dark grey.
 */
package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;

/** The calendar card's weekday row (Sunday first), the weekend in the accent colour. */
public class CustomWeekBar extends WeekBar {

    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public CustomWeekBar(Context context) {
        this(context, null);
    }

    public CustomWeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels for the top and bottom padding; for example, density 3.0 gives 18px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            TextView name = new TextView(context);
            name.setText(NAMES[i]);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(13);
            name.setPadding(0, pad, 0, pad);
            name.setTextColor(i == 0 || i == 6 ? Color.parseColor("#E53935") : Color.DKGRAY);
            // Width 0 with weight 1 shares the row evenly among the seven labels.
            addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
