/*
 * Wraps one mutable Calendar that starts at the current moment. Callers move it by days or set a
 * date, then read its fields, format it or compare it with another helper. Every method except
 * getWeekdayName checks for a null calendar and returns 0, an empty string or false, or does
 * nothing.
 */
package wnl.calendar;

import app.debug.log.LogTool;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarHelper {

    /**
     * The field is public, so callers can replace it or set it to null; getWeekdayName reads it
     * without a null check.
     */
    public Calendar calendar;

    public CalendarHelper() {
        this.calendar = Calendar.getInstance();
    }

    public void addDays(int days) {
        if (calendar == null) return;
        // Adding to DAY_OF_YEAR rolls over month and year boundaries, so the last day of December
        // plus 1 becomes the first of January of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, days);
    }

    public void nextDay() {
        addDays(1);
    }

    public long daysBetween(CalendarHelper calendarHelper) {
        if (calendarHelper == null) return 0;
        Calendar pCalendar = calendarHelper.getCalendar();
        if (pCalendar == null || calendar == null) return 0;
        long time1 = calendar.getTimeInMillis();
        long time2 = pCalendar.getTimeInMillis();
        // Each timestamp is divided down to whole days since the epoch in UTC before subtracting,
        // so times of day are dropped and local midnight is not used. For example, 23:00 and 01:00
        // UTC on consecutive days give 1. The result is positive when this helper's date is later
        // than the argument's.
        long between_days = (time1 / (1000 * 3600 * 24)) - (time2 / (1000 * 3600 * 24));

        return between_days;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getDayOfMonth() {
        if (calendar == null) return 0;
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public String formatDate() {
        return formatWithPattern("yyyy年MM月dd日");
    }

    public String formatWithPattern(String pattern) {
        if (calendar == null) return "";
        // The pattern uses the default locale and the JVM's default time zone, not the calendar's
        // zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(calendar.getTime());

    }

    public int getMonth() {
        if (calendar == null) return 0;
        // Calendar.MONTH is zero-based, so January returns 0.
        return calendar.get(Calendar.MONTH);
    }

    public String getWeekdayName() {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            case Calendar.SUNDAY:
                return "周日";
        }

        return "周一";
    }

    public String formatMonthDay() {
        return formatWithPattern("MM月dd日");
    }

    public int getYear() {
        if (calendar == null) return 0;
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns true only when the held date falls on the current day, as judged by
     * TimeUtils.isToday.
     */
    public boolean isHoliday() {
        if (calendar == null) return false;
        return TimeUtils.isToday(calendar.getTime());
    }

    public void previousDay() {
        if (calendar == null) return;
        calendar.add(Calendar.DAY_OF_YEAR, -1);
    }

    public void setDate(int year, int month, int day) {
        if (calendar == null) return;
        calendar.set(Calendar.YEAR, year);
        // The month is zero-based, as in Calendar.MONTH. The calendar is lenient, so a day past
        // the month's end rolls into the next month, and the time of day is kept from before the
        // call.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        // Every call writes the resulting date to the log at error level.
        LogTool.INSTANCE.error("WnlCalendar", formatDate());
    }
}
