/*
 * Turns epoch-millisecond timestamps, or Date objects, into display strings in the device's
 * default time zone and locale. Most patterns use 年, 月 and 日 markers. It also maps a timestamp to
 * its weekday as a number or a Chinese label. Each formatting method builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls or threads. A keyboard-hiding
 * helper sits alongside.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 *
 * 格式化时间的 utils 类
 */
public class DateUtils {

    /**
     * Hour in 24-hour form plus minutes, both zero-padded, so a time of 9:05 in the evening gives
     * "21:05".
     */
    public static String formatTime(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        String s = format.format(ms);
        return s;
    }

    public static String formatMonth(long ms) {
        // Two-digit month number, 01 to 12.
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(ms);
    }

    public static String formatMonthDay(long ms) {
        // Zero-padded month and day, each followed by its marker, with no year.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(ms);
    }

    /**
     * Converts Calendar's Sunday-first numbering to a Monday-first one. A Sunday, which Calendar
     * reports as 1, returns 7, and a Monday, reported as 2, returns 1. DAY_OF_WEEK always falls in
     * 1 to 7, so every case sets a value.
     */
    public static int getWeekIndex(long ms) {
        //1=周一,2=周二,3=周三,4=周四,5=周五,6=周六,7=周日
        int word = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(ms));
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                word = 1;
                break;
            case Calendar.TUESDAY:
                word = 2;
                break;
            case Calendar.WEDNESDAY:
                word = 3;
                break;
            case Calendar.THURSDAY:
                word = 4;
                break;
            case Calendar.FRIDAY:
                word = 5;
                break;
            case Calendar.SATURDAY:
                word = 6;
                break;
            case Calendar.SUNDAY:
                word = 7;
                break;
        }
        return word;
    }

    public static String formatDateTime(long ms) {
        // Full date and 24-hour time joined by a hyphen, with 时 after the hour and 分 after the
        // minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日-HH时mm分");
        return format.format(ms);
    }

    /**
     * Same pattern as the millisecond overload, taking a Date instead.
     */
    public static String formatDateTime(java.util.Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日-HH时mm分");
        return format.format(date);
    }

    /**
     * Same weekday switch as getWeekIndex, but it returns the labels 周一 through 周日 instead of 1 to
     * 7.
     */
    public static String getChineseWeekday(long ms) {
        String val = "";
        //1=周日,2=周一,3=周二,4=周三,5=周四,6=周五,7=周六

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(ms));
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                val = "周一";
                break;
            case Calendar.TUESDAY:
                val = "周二";
                break;
            case Calendar.WEDNESDAY:
                val = "周三";
                break;
            case Calendar.THURSDAY:
                val = "周四";
                break;
            case Calendar.FRIDAY:
                val = "周五";
                break;
            case Calendar.SATURDAY:
                val = "周六";
                break;
            case Calendar.SUNDAY:
                val = "周日";
                break;
        }
        return val;
    }

    public static String formatDay(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("dd");
        return format.format(ms);
    }

    public static String formatYearMonth(long ms) {
        // Four-digit year and two-digit month with their markers, with no day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(ms);
    }

    public static String formatDate(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(ms);
    }

    public static String formatDate(java.util.Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    public static String formatSlashDate(long ms) {
        // Slash-separated, zero-padded year, month and day with no markers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(ms);
    }

    public static String formatYear(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(ms);
    }

    public static void hideKeyboard(Activity activity) {
        // Only hide when some view has focus:

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input method is not active there is nothing to hide. HIDE_NOT_ALWAYS leaves the
        // keyboard up if the user opened it explicitly.
        if (inputManager.isActive()) {
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
