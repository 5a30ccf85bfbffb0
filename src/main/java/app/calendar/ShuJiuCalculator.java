/*
 * Derives seasonal day labels from per-year term strings supplied by
 * YearInfoProvider.getYearTerms, which every public method stores in the shared static yearCache,
 * null results included. Each entry is read as ending with a four-digit MMDD followed by two more
 * characters; getShuJiu parses entry 21 and getFuType parses entries 9 and 12, and both measure
 * day distances with daysBetween. getFuType also uses LunarCalendar's Julian day and stem index to
 * find the next day with stem index 6. getTermText instead matches year plus MMDD against the
 * entries and returns the rest of the matching string.
 */
package app.calendar;

import android.annotation.SuppressLint;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.data.terms.YearInfoProvider;

public class ShuJiuCalculator {
    private static final String[] NINE_NAMES = {"一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九"};
    /**
     * Keyed by Gregorian year and never cleared; the lint suppression keeps a boxed-key HashMap
     * instead of a SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, String[]> yearCache = new HashMap<>();

    /**
     * Counts full years from c1's year up to c2's with the Gregorian leap rule, then adds the
     * day-of-year difference, ignoring time of day. Example: Dec 22, 2023 (day 356) to Jan 9, 2024
     * (day 9) gives 365 + 9 - 356 = 18.
     */
    private static int daysBetween(Calendar c1, Calendar c2) {
        int day1 = c1.get(Calendar.DAY_OF_YEAR);
        int day2 = c2.get(Calendar.DAY_OF_YEAR);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);

        if (year1 != year2) {
            int count = 0;
            while (year1 < year2) {
                if ((year1 % 4 == 0 && year1 % 100 != 0) || (year1 % 400 == 0)) {
                    count += 366;
                } else {
                    count += 365;
                }
                year1++;
            }
            return count + (day2 - day1);
        }
        return day2 - day1;
    }

    /**
     * Before July, the period belongs to the previous year's entry 21, so the year is decremented.
     * A label is returned only on the first day of each nine-day block: diff 0, 9, ... 72 maps to
     * NINE_NAMES[0] through [8], so diff 18 gives index 2.
     */
    public static String getShuJiu(Calendar current) {
        if (current == null) return "";
        int year = current.get(Calendar.YEAR);
        if (current.get(Calendar.MONTH) < 6) {
            year--;
        }
        if (!yearCache.containsKey(year)) {
            yearCache.put(year, YearInfoProvider.getYearTerms(year));
        }
        String[] yearData = yearCache.get(year);
        if (yearData != null && yearData.length > 21) {
            String dongZhiStr = yearData[21];
            try {
                // Month and day sit just before the last two characters of the entry; a short or
                // non-numeric entry throws, and the method returns empty.
                int month = Integer.parseInt(dongZhiStr.substring(dongZhiStr.length() - 6, dongZhiStr.length() - 4));
                int day = Integer.parseInt(dongZhiStr.substring(dongZhiStr.length() - 4, dongZhiStr.length() - 2));
                // Calendar.getInstance keeps the current time of day, which daysBetween ignores.
                Calendar dongZhi = Calendar.getInstance();
                dongZhi.set(Calendar.YEAR, year);
                dongZhi.set(Calendar.MONTH, month - 1);
                dongZhi.set(Calendar.DAY_OF_MONTH, day);
                int diff = daysBetween(dongZhi, current);
                if (diff % 9 == 0 && diff >= 0 && diff <= 72) {
                    return NINE_NAMES[diff / 9];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Uses the current year's entries 9 and 12 with no year shift, and returns a label only on the
     * exact day each period begins.
     */
    public static String getFuType(Calendar current) {
        if (current == null) return "";
        int year = current.get(Calendar.YEAR);
        if (!yearCache.containsKey(year)) {
            yearCache.put(year, YearInfoProvider.getYearTerms(year));
        }
        String[] yearData = yearCache.get(year);

        if (yearData == null || yearData.length <= 12) return "";
        String xiaZhiStr = yearData[9];
        String liQiuStr = yearData[12];
        try {
            int month = Integer.parseInt(xiaZhiStr.substring(xiaZhiStr.length() - 6, xiaZhiStr.length() - 4));
            int day = Integer.parseInt(xiaZhiStr.substring(xiaZhiStr.length() - 4, xiaZhiStr.length() - 2));
            // getJulianDay takes a 0-based month, hence month - 1.
            int gzIndex = LunarCalendar.getHeavenlyStemIndex(LunarCalendar.getJulianDay(year, month - 1, day));
            // firstFu is the number of days from the solstice to the next 庚 day (stem index 6).
            // The first and middle periods are returned at firstFu + 20 and + 30.
            int firstFu = (6 - gzIndex + 10) % 10;
            Calendar xiaZhi = Calendar.getInstance();
            xiaZhi.set(Calendar.YEAR, year);
            xiaZhi.set(Calendar.MONTH, month - 1);
            xiaZhi.set(Calendar.DAY_OF_MONTH, day);
            int diff = daysBetween(xiaZhi, current);
            // Example: stem index 2 gives firstFu 4, so the labels fall 24 and 34 days after entry
            // 9's date.
            if (diff >= 0) {
                if (diff == firstFu + 20) return "初伏";
                if (diff == firstFu + 30) return "中伏";
            }
            int terrestrialMonth = Integer.parseInt(liQiuStr.substring(liQiuStr.length() - 6, liQiuStr.length() - 4));
            int terrestrialDay = Integer.parseInt(liQiuStr.substring(liQiuStr.length() - 4, liQiuStr.length() - 2));
            Calendar liQiu = Calendar.getInstance();
            liQiu.set(Calendar.YEAR, year);
            liQiu.set(Calendar.MONTH, terrestrialMonth - 1);
            liQiu.set(Calendar.DAY_OF_MONTH, terrestrialDay);
            int terrestrialGz = LunarCalendar.getHeavenlyStemIndex(LunarCalendar.getJulianDay(year, terrestrialMonth - 1, terrestrialDay));
            // Days from entry 12's date to the next day with stem index 6, where a match on the
            // date itself counts as 10: stem 6 gives 10, stem 3 gives 3 and stem 8 gives 8.
            int lateFuDay = terrestrialGz >= 6 ? 10 - (terrestrialGz - 6) : 6 - terrestrialGz;
            diff = daysBetween(liQiu, current);
            if (diff >= 0 && diff == lateFuDay) {
                return "末伏";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Month is 1-based here. Example: 2024, 3, 5 looks for "20240305" and returns the first entry
     * containing it, with that text removed.
     */
    public static String getTermText(int year, int month, int day) {
        if (!yearCache.containsKey(year)) {
            yearCache.put(year, YearInfoProvider.getYearTerms(year));
        }
        String[] yearData = yearCache.get(year);
        String datePart = year + padDatePart(month, day);
        // The provider may return null for the year, which yields no term text.
        if (yearData == null) return "";
        for (String entry : yearData) {
            if (entry.contains(datePart)) {
                return entry.replace(datePart, "");
            }
        }
        return "";
    }

    /**
     * Converts Calendar's 0-based month to the 1-based month that getTermText expects.
     */
    public static String getTermTextOf(Calendar cal) {
        if (cal == null) return "";
        return getTermText(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Zero-pads month and day to two digits each: 3 and 5 give "0305".
     */
    private static String padDatePart(int month, int day) {
        String monthStr = month >= 10 ? String.valueOf(month) : "0" + month;
        String dayStr = day >= 10 ? String.valueOf(day) : "0" + day;
        return monthStr + dayStr;
    }
}
