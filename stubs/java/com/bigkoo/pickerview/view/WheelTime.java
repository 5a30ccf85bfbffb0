// Stand-in for Android-PickerView's WheelTime: drives the six wheels (year, month, day, hour,
// minute, second) of a time picker within a date range, in the solar calendar or the Chinese lunar
// calendar (through android.icu's ChineseCalendar), and tells the picked time.
package com.bigkoo.pickerview.view;

import android.icu.util.ChineseCalendar;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelTime {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private boolean lunar;
    private boolean refreshing;
    /** Values behind each wheel's entries: solar year/month/day, or lunar year / packed month / day. */
    private final List<List<Integer>> values = new ArrayList<>();

    static final class ListAdapter implements WheelAdapter<String> {
        final List<String> items;

        ListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public int indexOf(String item) {
            return items.indexOf(item);
        }
    }

    public WheelTime(WheelView[] wheels, Calendar start, Calendar end, Calendar date) {
        this.wheels = wheels;
        this.start = start;
        this.end = end;
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
        }
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
        for (int i = 0; i < wheels.length; i++) {
            final int wheel = i;
            if (wheels[i] != null) {
                wheels[i].setOnItemSelectedListener(index -> onWheelChanged(wheel, index));
            }
        }
        clamp();
        refresh();
    }

    public void setType(boolean[] type) {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setLunarMode(boolean lunar) {
        this.lunar = lunar;
        refresh();
    }

    public boolean isLunarMode() {
        return lunar;
    }

    public Date getTime() {
        return selected.getTime();
    }

    private void clamp() {
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private int startYear() {
        return start != null ? start.get(Calendar.YEAR) : 1900;
    }

    private int endYear() {
        return end != null ? end.get(Calendar.YEAR) : 2100;
    }

    private static String lunarDay(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TENS[day / 10] + DIGITS[day % 10];
    }

    /**
     * This stub works out lunar dates with android.icu's ChineseCalendar, which needs API level
     * 24, whereas the library converts dates with its own lunar tables.
     */
    private ChineseCalendar lunarOf(long millis) {
        ChineseCalendar c = new ChineseCalendar();
        c.setTimeInMillis(millis);
        return c;
    }

    private void fill(int wheel, List<Integer> vals, List<String> labels, int current) {
        values.set(wheel, vals);
        WheelView w = wheels[wheel];
        if (w == null) {
            return;
        }
        w.setAdapter(new ListAdapter(labels));
        int index = Math.max(0, vals.indexOf(current));
        w.setCurrentItem(index);
    }

    private void refresh() {
        refreshing = true;
        try {
            if (lunar) {
                refreshLunar();
            } else {
                refreshSolar();
            }
            int[] fields = {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
            int[] max = {23, 59, 59};
            for (int k = 0; k < 3; k++) {
                List<Integer> vals = new ArrayList<>();
                List<String> labels = new ArrayList<>();
                for (int v = 0; v <= max[k]; v++) {
                    vals.add(v);
                    labels.add((v < 10 ? "0" : "") + v);
                }
                fill(3 + k, vals, labels, selected.get(fields[k]));
                if (wheels[3 + k] != null) {
                    wheels[3 + k].setLabel(LABELS[3 + k]);
                }
            }
        } finally {
            refreshing = false;
        }
    }

    private void refreshSolar() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        List<Integer> years = new ArrayList<>();
        List<String> yearLabels = new ArrayList<>();
        for (int y = startYear(); y <= endYear(); y++) {
            years.add(y);
            yearLabels.add(String.valueOf(y));
        }
        fill(0, years, yearLabels, year);
        int firstMonth = start != null && year == startYear() ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = end != null && year == endYear() ? end.get(Calendar.MONTH) + 1 : 12;
        List<Integer> months = new ArrayList<>();
        List<String> monthLabels = new ArrayList<>();
        for (int m = firstMonth; m <= lastMonth; m++) {
            months.add(m);
            monthLabels.add(String.valueOf(m));
        }
        fill(1, months, monthLabels, month);
        boolean startMonth = start != null && year == startYear() && month == firstMonth;
        boolean endMonth = end != null && year == endYear() && month == lastMonth;
        int firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        List<String> dayLabels = new ArrayList<>();
        for (int d = firstDay; d <= lastDay; d++) {
            days.add(d);
            dayLabels.add(String.valueOf(d));
        }
        fill(2, days, dayLabels, selected.get(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                wheels[i].setLabel(LABELS[i]);
            }
        }
    }

    /** Lunar month packed as month0 * 2 + leap. */
    private static int pack(ChineseCalendar c) {
        return c.get(ChineseCalendar.MONTH) * 2 + c.get(ChineseCalendar.IS_LEAP_MONTH);
    }

    private static int lunarYear(ChineseCalendar c) {
        return c.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
    }

    private void refreshLunar() {
        ChineseCalendar now = lunarOf(selected.getTimeInMillis());
        int first = start != null ? lunarYear(lunarOf(start.getTimeInMillis())) : startYear();
        int last = end != null ? lunarYear(lunarOf(end.getTimeInMillis())) : endYear();
        List<Integer> years = new ArrayList<>();
        List<String> yearLabels = new ArrayList<>();
        for (int y = first; y <= last; y++) {
            years.add(y);
            yearLabels.add(String.valueOf(y));
        }
        fill(0, years, yearLabels, lunarYear(now));
        ChineseCalendar walk = lunarOf(selected.getTimeInMillis());
        walk.set(ChineseCalendar.MONTH, 0);
        walk.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        walk.set(ChineseCalendar.DAY_OF_MONTH, 1);
        int extYear = walk.get(ChineseCalendar.EXTENDED_YEAR);
        List<Integer> months = new ArrayList<>();
        List<String> monthLabels = new ArrayList<>();
        while (walk.get(ChineseCalendar.EXTENDED_YEAR) == extYear) {
            int packed = pack(walk);
            months.add(packed);
            monthLabels.add((packed % 2 == 1 ? "闰" : "") + LUNAR_MONTHS[packed / 2]);
            walk.add(ChineseCalendar.MONTH, 1);
        }
        fill(1, months, monthLabels, pack(now));
        int maxDay = now.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        List<String> dayLabels = new ArrayList<>();
        for (int d = 1; d <= maxDay; d++) {
            days.add(d);
            dayLabels.add(lunarDay(d));
        }
        fill(2, days, dayLabels, now.get(ChineseCalendar.DAY_OF_MONTH));
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                wheels[i].setLabel(i == 0 ? LABELS[0] : null);
            }
        }
    }

    private int valueAt(int wheel) {
        List<Integer> vals = values.get(wheel);
        WheelView w = wheels[wheel];
        if (vals.isEmpty()) {
            return 0;
        }
        int index = w != null ? Math.min(w.getCurrentItem(), vals.size() - 1) : 0;
        return vals.get(index);
    }

    private void onWheelChanged(int wheel, int index) {
        if (refreshing) {
            return;
        }
        int hour = valueAt(3), minute = valueAt(4), second = valueAt(5);
        if (lunar) {
            int year = valueAt(0);
            int packed = valueAt(1);
            int day = valueAt(2);
            ChineseCalendar c = lunarOf(selected.getTimeInMillis());
            c.set(ChineseCalendar.EXTENDED_YEAR, year + 2637);
            c.set(ChineseCalendar.MONTH, packed / 2);
            c.set(ChineseCalendar.IS_LEAP_MONTH, packed % 2);
            c.set(ChineseCalendar.DAY_OF_MONTH, 1);
            if (pack(c) != packed) {
                c.set(ChineseCalendar.IS_LEAP_MONTH, 0);
            }
            c.set(ChineseCalendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)));
            selected.setTimeInMillis(c.getTimeInMillis());
        } else {
            int year = valueAt(0);
            int month = valueAt(1);
            int day = valueAt(2);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, year);
            selected.set(Calendar.MONTH, month - 1);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        selected.set(Calendar.HOUR_OF_DAY, hour);
        selected.set(Calendar.MINUTE, minute);
        selected.set(Calendar.SECOND, second);
        clamp();
        refresh();
    }
}
