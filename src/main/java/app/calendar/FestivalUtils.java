/*
 * Collects the movable festivals of one Gregorian date by checking, in turn, the weekday rules,
 * the 清明 solar term and the last day of lunar month 12. The list is empty when none applies.
 */
package app.calendar;

import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Festivals whose date moves each year (not in the festival table): by weekday, solar term or lunar month end. */
public final class FestivalUtils {

    private FestivalUtils() {
    }

    public static List<DBFestivalModel> getFestivals(Calendar calendar) {
        List<DBFestivalModel> list = new ArrayList<>();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // nth is the weekday's occurrence in the month: days 1-7 give 1 and days 8-14 give 2. So a
        // Sunday on day 14 of MAY is the second Sunday and adds 母亲节.
        int nth = (day - 1) / 7 + 1;
        if (month == Calendar.MAY && week == Calendar.SUNDAY && nth == 2) {
            // Calendar months are 0-based, so MAY (4) is stored as 5.
            list.add(festival("母亲节", month + 1, day, false, 2));
        } else if (month == Calendar.JUNE && week == Calendar.SUNDAY && nth == 3) {
            list.add(festival("父亲节", month + 1, day, false, 2));
        } else if (month == Calendar.NOVEMBER && week == Calendar.THURSDAY && nth == 4) {
            list.add(festival("感恩节", month + 1, day, false, 3));
        }
        if ("清明".equals(LunarCalendar.getSolarTermName(year, month, day))) {
            list.add(festival("清明节", month + 1, day, false, 1));
        }
        int[] lunar = LunarCalendar.solarToLunar(year, month, day);
        // lunar is {year, month, day, leap}. 除夕 needs the non-leap month 12 and a day equal to
        // that month's length from getLunarMonthDays.
        if (lunar[1] == 12 && lunar[3] == 0 && lunar[2] == LunarCalendar.getLunarMonthDays(lunar[0], 12)) {
            list.add(festival("除夕", 12, lunar[2], true, 1));
        }
        return list;
    }

    private static DBFestivalModel festival(String name, int month, int day, boolean lunar, int level) {
        DBFestivalModel model = new DBFestivalModel();
        model.setName(name);
        model.setShortName(name);
        model.setMonth(month);
        model.setDay(day);
        model.setLunar(lunar);
        model.setLevel(level);
        return model;
    }
}
