// Stand-in for haibin CalendarView's CalendarView: a weekday bar over a month grid (swipe sideways
// for the next or previous month), a one-week row when its CalendarLayout is collapsed, and a
// year-select grid of twelve small months (swipe sideways for other years). It keeps the selected
// day, the marks ("schemes") the app sets per day, and reports selections and year changes.
// The renderers are named in the layout by the attributes month_view, week_view and year_view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * The year range is fixed here, while the library reads it from its min_year and max_year
     * attributes and also lets setRange change it.
     */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final LinearLayout column;
    private View weekBar;
    private final FrameLayout pages;
    private MonthView monthView;
    private WeekView weekView;
    private final ScrollView yearScroll;
    private final LinearLayout yearGrid;
    private final YearView[] yearViews = new YearView[12];
    private Class<?> monthViewClass = DefaultMonthView.class;
    private Class<?> weekViewClass = DefaultWeekView.class;
    private Class<?> yearViewClass = DefaultYearView.class;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Calendar today = CalendarUtil.today();
    private Calendar selected = CalendarUtil.today();
    private int shownYear;
    private int shownMonth;
    private int yearShown;
    private boolean weekMode;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private final GestureDetector swipes;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int a = 0; a < attrs.getAttributeCount(); a++) {
                String name = attrs.getAttributeName(a);
                String value = attrs.getAttributeValue(a);
                Class<?> type = value != null && !value.isEmpty() ? classOf(value) : null;
                if (type == null) {
                    continue;
                }
                if ("month_view".equals(name) && MonthView.class.isAssignableFrom(type)) {
                    monthViewClass = type;
                } else if ("week_view".equals(name) && WeekView.class.isAssignableFrom(type)) {
                    weekViewClass = type;
                } else if ("year_view".equals(name) && YearView.class.isAssignableFrom(type)) {
                    yearViewClass = type;
                } else if ("week_bar_view".equals(name) && View.class.isAssignableFrom(type)) {
                    weekBar = (View) create(type);
                }
            }
        }
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        if (weekBar == null) {
            weekBar = new WeekBar(context);
        }
        column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pages = new FrameLayout(context);
        column.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        yearScroll = new ScrollView(context);
        yearGrid = new LinearLayout(context);
        yearGrid.setOrientation(LinearLayout.VERTICAL);
        yearScroll.addView(yearGrid);
        yearScroll.setVisibility(GONE);
        yearScroll.setBackgroundColor(0xFFFFFFFF);
        addView(yearScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Months, weeks and years change here only on a fling, in one jump that does not follow
        // the finger. The library pages them in view pagers that track the drag.
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (e1 == null || Math.abs(vx) < Math.abs(vy) * 1.5f) {
                    return false;
                }
                int step = vx < 0 ? 1 : -1;
                if (yearScroll.getVisibility() == VISIBLE) {
                    showYear(yearShown + step);
                } else if (weekMode) {
                    moveSelection(7 * step);
                } else {
                    moveMonth(step);
                }
                return true;
            }
        });
        buildViews();
        showMonth(selected.getYear(), selected.getMonth());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private Object create(Class<?> type) {
        try {
            Constructor<?> ctor = type.getConstructor(Context.class);
            return ctor.newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private void buildViews() {
        pages.removeAllViews();
        monthView = (MonthView) create(monthViewClass);
        monthView.host = this;
        weekView = (WeekView) create(weekViewClass);
        weekView.host = this;
        pages.addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pages.addView(weekView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView.setVisibility(weekMode ? GONE : VISIBLE);
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
        yearGrid.removeAllViews();
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                YearView yv = (YearView) create(yearViewClass);
                yv.host = this;
                int pad = (int) (6 * getResources().getDisplayMetrics().density);
                yv.setPadding(pad, pad, pad, pad);
                yearViews[row * 3 + col] = yv;
                line.addView(yv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            yearGrid.addView(line);
        }
        if (shownYear != 0) {
            showMonth(shownYear, shownMonth);
        }
    }

    public void setMonthView(Class<?> cls) {
        monthViewClass = cls;
        buildViews();
    }

    public void setWeekView(Class<?> cls) {
        weekViewClass = cls;
        buildViews();
    }

    public void setYearView(Class<?> cls) {
        yearViewClass = cls;
        buildViews();
    }

    public void setWeekBar(Class<?> cls) {
        if (cls == null || !View.class.isAssignableFrom(cls)) {
            return;
        }
        View bar = (View) create(cls);
        column.removeView(weekBar);
        weekBar = bar;
        column.addView(bar, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> marks) {
        schemes.clear();
        if (marks != null) {
            for (Calendar mark : marks.values()) {
                if (mark != null) {
                    schemes.put(mark.toString(), mark);
                }
            }
        }
        refreshMarks();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refreshMarks();
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    private void refreshMarks() {
        monthView.applySchemes();
        weekView.applySchemes();
        if (yearScroll.getVisibility() == VISIBLE) {
            showYear(yearShown);
        }
    }

    private static boolean inRange(int year) {
        return year >= MIN_YEAR && year <= MAX_YEAR;
    }

    private void showMonth(int year, int month) {
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        monthView.setup(year, month);
        weekView.setup(selected.getYear(), selected.getMonth(), selected.getDay());
        if (oldYear != 0 && oldYear != year && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    private void select(Calendar day, boolean isClick, boolean notify) {
        if (!inRange(day.getYear())) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        Calendar cell = CalendarUtil.cell(day.getYear(), day.getMonth(), day.getDay(), true);
        Calendar mark = schemeOf(cell);
        if (mark != null) {
            cell.mergeScheme(mark);
        }
        selected = cell;
        showMonth(cell.getYear(), cell.getMonth());
        monthView.invalidate();
        weekView.invalidate();
        if (notify && selectListener != null) {
            selectListener.onCalendarSelect(cell, isClick);
        }
    }

    void onCellClicked(Calendar cell) {
        select(cell, true, true);
    }

    void onYearMonthClicked(int year, int month) {
        yearScroll.setVisibility(GONE);
        column.setVisibility(VISIBLE);
        int day = Math.min(selected.getDay(), CalendarUtil.daysInMonth(year, month));
        select(CalendarUtil.cell(year, month, day, true), false, true);
    }

    private void moveMonth(int step) {
        int m = shownMonth + step, y = shownYear;
        if (m > 12) {
            m = 1;
            y++;
        } else if (m < 1) {
            m = 12;
            y--;
        }
        if (!inRange(y)) {
            return;
        }
        int day = Math.min(selected.getDay(), CalendarUtil.daysInMonth(y, m));
        select(CalendarUtil.cell(y, m, day, true), false, true);
    }

    private void moveSelection(int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        select(CalendarUtil.cell(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), true), false, true);
    }

    /**
     * smoothScroll is ignored here and the change is instant. In the library, true animates the
     * paging to the target month.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        yearScroll.setVisibility(GONE);
        column.setVisibility(VISIBLE);
        select(CalendarUtil.cell(year, month, day, true), false, invokeListener);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), false, true);
    }

    public void showYearSelectLayout(int year) {
        column.setVisibility(GONE);
        yearScroll.setVisibility(VISIBLE);
        showYear(year);
    }

    public boolean isYearSelectLayoutVisible() {
        return yearScroll.getVisibility() == VISIBLE;
    }

    public void closeYearSelectLayout() {
        yearScroll.setVisibility(GONE);
        column.setVisibility(VISIBLE);
    }

    private void showYear(int year) {
        if (!inRange(year)) {
            return;
        }
        boolean changed = yearShown != 0 && yearShown != year;
        yearShown = year;
        for (int i = 0; i < 12; i++) {
            yearViews[i].setup(year, i + 1);
        }
        if (changed && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    /** Week mode shows only the selected day's week (the collapsed CalendarLayout). */
    void setWeekMode(boolean week) {
        weekMode = week;
        monthView.setVisibility(week ? GONE : VISIBLE);
        weekView.setVisibility(week ? VISIBLE : GONE);
        weekView.setup(selected.getYear(), selected.getMonth(), selected.getDay());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        swipes.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipes.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
