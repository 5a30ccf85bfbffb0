/*
 * Gives the Chinese weekday name of a Calendar date.
 */
package app.calendar;

import java.util.Calendar;

/** Date texts of the calendar pages. */
public final class CalendarUtils {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private CalendarUtils() {
    }

    public static String getWeekdayName(Calendar calendar) {
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 indexes 星期日 through
        // 星期六.
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
