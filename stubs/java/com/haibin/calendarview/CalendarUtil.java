// Part of the haibin CalendarView stand-in: builds the day cells of a month or week, with lunar
// text (the app's own app.calendar.LunarConverter, as the lunar card) and solar terms (the sun's
// apparent longitude crossing a multiple of 15 degrees during the day, China time).
package com.haibin.calendarview;

import app.calendar.LunarConverter;

import java.util.ArrayList;
import java.util.List;

final class CalendarUtil {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /** Solar terms from longitude 0 (spring equinox) in steps of 15 degrees. */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final long CHINA_OFFSET = 8 * 3600_000L;

    private CalendarUtil() {
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 = Sunday. */
    static int weekDay(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return cell(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH), true);
    }

    static Calendar cell(int year, int month, int day, boolean currentMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.setCurrentMonth(currentMonth);
        int week = weekDay(year, month, day);
        c.setWeek(week);
        c.setWeekend(week == 0 || week == 6);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(now.get(java.util.Calendar.YEAR) == year && now.get(java.util.Calendar.MONTH) + 1 == month
                && now.get(java.util.Calendar.DAY_OF_MONTH) == day);
        c.setSolarTerm(solarTerm(year, month, day));
        c.setLunar(lunarText(year, month, day));
        return c;
    }

    /** The cells of a month view: whole weeks (Sunday first) covering the month, 6 rows. */
    static List<Calendar> monthCells(int year, int month) {
        List<Calendar> cells = new ArrayList<>(42);
        // Here weeks always begin on Sunday and the grid is always 42 cells. The library can start
        // weeks on Monday or Saturday and can show only the rows a month needs.
        int lead = weekDay(year, month, 1);
        int py = month == 1 ? year - 1 : year, pm = month == 1 ? 12 : month - 1;
        int prevDays = daysInMonth(py, pm);
        for (int i = lead - 1; i >= 0; i--) {
            cells.add(cell(py, pm, prevDays - i, false));
        }
        int days = daysInMonth(year, month);
        for (int d = 1; d <= days; d++) {
            cells.add(cell(year, month, d, true));
        }
        int ny = month == 12 ? year + 1 : year, nm = month == 12 ? 1 : month + 1;
        for (int d = 1; cells.size() < 42; d++) {
            cells.add(cell(ny, nm, d, false));
        }
        return cells;
    }

    /** The seven cells (Sunday to Saturday) of the week holding the day; all count as current month. */
    static List<Calendar> weekCells(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        // As in monthCells, this always steps back to Sunday; the library's week-start setting has
        // no counterpart here.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> cells = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            cells.add(cell(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH), true));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    private static long chinaMidnightUtc(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis() - CHINA_OFFSET;
    }

    static String lunarText(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        int[] lunar = LunarConverter.toLunarArray(c);
        int d = lunar[2];
        if (d == 1) {
            return (lunar[3] == 1 ? "闰" : "") + LUNAR_MONTHS[lunar[1] - 1];
        }
        if (d == 10) {
            return "初十";
        }
        if (d == 20) {
            return "二十";
        }
        if (d == 30) {
            return "三十";
        }
        return DAY_TENS[d / 10] + DIGITS[d % 10];
    }

    /** Apparent ecliptic longitude of the sun in degrees at the given UTC instant. */
    private static double sunLongitude(long utcMillis) {
        double jd = utcMillis / 86400000.0 + 2440587.5;
        double t = (jd - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lon = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        lon %= 360.0;
        return lon < 0 ? lon + 360.0 : lon;
    }

    /** The solar term that begins on this day (China time), or "". */
    static String solarTerm(int year, int month, int day) {
        long start = chinaMidnightUtc(year, month, day);
        double a = sunLongitude(start);
        double b = sunLongitude(start + 86400000L);
        if (b < a) {
            b += 360.0;
        }
        int k = (int) Math.floor(b / 15.0);
        if (k * 15.0 > a) {
            return TERMS[k % 24];
        }
        return "";
    }
}
