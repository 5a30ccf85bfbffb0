package app.data.terms;

import app.calendar.LunarCalendar;

import java.util.Locale;

/**
 * The 24 solar terms of a calendar year as "yyyyMMdd" + term name, from 立春 (index 0; 夏至 9, 立秋 12, 冬至 21)
 * to 大寒 (23); 小寒 and 大寒 (22, 23) are the January ones of the same year.
 */
public final class YearInfoProvider {

    private YearInfoProvider() {
    }

    public static String[] getYearTerms(int year) {
        String[] terms = new String[24];
        int i = 0;
        for (int month = 0; month < 12; month++) {
            // month runs 0 to 11 and is written as month + 1, so month 1, day 4 gives "yyyy0204".
            for (int day = 1; day <= LunarCalendar.getMonthLength(year, month); day++) {
                String name = LunarCalendar.getSolarTermName(year, month, day);
                // An empty name means the day holds no term.
                if (!name.isEmpty()) {
                    // January's two terms (小寒, 大寒) go last
                    int index = month == 0 ? 22 + i : i - 2;
                    terms[index] = String.format(Locale.US, "%04d%02d%02d", year, month + 1, day) + name;
                    i++;
                }
            }
        }
        return terms;
    }

    public static String[] getYearData(int year) {
        return getYearTerms(year);
    }
}
