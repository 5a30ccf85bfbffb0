package app.calendar;

import java.util.Calendar;

/** Western star sign of a birthday. */
public final class ConstellationCalc {

    /** First day of each sign, by month (January: 水瓶 from the 20th). */
    private static final int[] START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座"};

    private ConstellationCalc() {
    }

    public static String getConstellation(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // On or after the start day, the sign moves on to the next one. For example, on Dec 25, 25
        // >= 22 gives (11 + 1) % 12 = 0, which is 摩羯座.
        return NAMES[day >= START_DAY[month] ? (month + 1) % 12 : month];
    }
}
