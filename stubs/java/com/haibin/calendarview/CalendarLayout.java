// Stand-in for haibin CalendarView's CalendarLayout: holds the calendar expanded (whole month) or
// shrunk (one week row) and switches between them. Its CalendarView is the one inside it, or else
// the one beside it in the same parent.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static CalendarView find(View view) {
        if (view instanceof CalendarView) {
            return (CalendarView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private CalendarView calendarView() {
        CalendarView inside = find(this);
        if (inside != null) {
            return inside;
        }
        return getParent() instanceof View ? find((View) getParent()) : null;
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * Switches at once; the library's CalendarLayout animates the change.
     */
    public boolean expand() {
        expanded = true;
        CalendarView view = calendarView();
        if (view != null) {
            view.setWeekMode(false);
        }
        return true;
    }

    public boolean shrink() {
        expanded = false;
        CalendarView view = calendarView();
        if (view != null) {
            view.setWeekMode(true);
        }
        return true;
    }
}
