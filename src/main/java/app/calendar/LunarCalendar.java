/*
 * Converts Gregorian dates to lunar dates and back, using per-year bit-packed entries from
 * LunarConverter.getLunarInfo() with years clamped to 1900–2099, and formats the results as text.
 * solarToLunar counts days from 1900-01-31 and removes whole lunar years, then months, using
 * getLunarYearDays, getLeapMonth, getLeapMonthDays and getLunarMonthDays; lunarToSolar adds the
 * same lengths forward. The array {year, month, day, leapFlag} that solarToLunar returns is what
 * the format methods read. Solar term days come from LunarConverter's cache when it holds a
 * 24-entry array for the year, and otherwise from a fixed formula. The stem, branch and cycle
 * helpers are plain modular arithmetic on the year.
 */
package app.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class LunarCalendar {

    /**
     * Gregorian month lengths, indexed from 0 for January; getMonthLength ignores the February
     * entry and applies the leap-year rule instead.
     */
    private static final int[] MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private static final String[] HEAVENLY_STEMS = {
            "\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec", "\u7678"
    };

    private static final String[] EARTHLY_BRANCHES = {
            "\u5b50", "\u4e11", "\u5bc5", "\u536f", "\u8fb0", "\u5df3", "\u5348", "\u672a", "\u7533", "\u9149", "\u620c", "\u4ea5"
    };

    private static final String[] ZODIAC_ANIMALS = {
            "\u9f20", "\u725b", "\u864e", "\u5154", "\u9f99", "\u86c7", "\u9a6c", "\u7f8a", "\u7334", "\u9e21", "\u72d7", "\u732a"
    };

    private static final String[] SOLAR_TERM_NAMES = {
            "\u5c0f\u5bd2", "\u5927\u5bd2", "\u7acb\u6625", "\u96e8\u6c34", "\u60ca\u86f0", "\u6625\u5206", "\u6e05\u660e",
            "\u8c37\u96e8", "\u7acb\u590f", "\u5c0f\u6ee1", "\u8292\u79cd", "\u590f\u81f3", "\u5c0f\u6691", "\u5927\u6691",
            "\u7acb\u79cb", "\u5904\u6691", "\u767d\u9732", "\u79cb\u5206", "\u5bd2\u9732", "\u971c\u964d", "\u7acb\u51ac",
            "\u5c0f\u96ea", "\u5927\u96ea", "\u51ac\u81f3"
    };

    /**
     * Parallel to SOLAR_TERM_NAMES: getSolarTermCode returns the code at the same index as the
     * matched name.
     */
    private static final int[] TERM_CODES = {1023, 1024, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016, 1017, 1018, 1019, 1020, 1021, 1022};

    /**
     * Minutes added to the year's base instant in computeSolarTermDay (each entry is multiplied by
     * 60000), one per term index 0 to 23.
     */
    private static final int[] TERM_OFFSETS = {0, 21208, 42467, 63836, 85337, 107014, 128867, 150921, 173149, 195551, 218072, 240693, 263343, 285989, 308563, 331033, 353350, 375494, 397447, 419210, 440795, 462224, 483532, 504758};

    private static final String[] DAY_DIGITS = {"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341"};

    /**
     * Indexed by the tens digit of a day, modulo 5, in formatDayOfMonth; days 10, 20 and 30 never
     * reach it.
     */
    private static final String[] TEN_PERIOD_CHARS = {"\u521d", "\u5341", "\u5eff", "\u5345", "\u25a1"};

    private static final String[] MONTH_NAMES = {
            "\u6b63", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d",
            "\u4e03", "\u516b", "\u4e5d", "\u5341", "\u51ac", "\u814a"
    };

    /**
     * Joins the year, a fixed text and the month name, with a leap marker when element 3 is 1;
     * (month - 1) % 12 wraps month 13 to index 0. Returns empty for a null or short array, or for
     * a month below 1.
     */
    public static String formatLunarDate(int[] lunarDate) {
        if (lunarDate == null || lunarDate.length < 4 || lunarDate[1] < 1) {
            return "";
        }
        int year = lunarDate[0];
        int month = lunarDate[1];
        boolean isLeap = lunarDate[3] == 1;
        if (isLeap) {
            return year + "\u5e74\u519c\u5386\u95f0" + MONTH_NAMES[(month - 1) % 12] + "\u6708";
        }
        return year + "\u5e74\u519c\u5386" + MONTH_NAMES[(month - 1) % 12] + "\u6708";
    }

    /**
     * Linear search; a null or unknown name returns -1 because equals never matches.
     */
    public static int getSolarTermCode(String termName) {
        for (int i = 0; i < SOLAR_TERM_NAMES.length; i++) {
            if (SOLAR_TERM_NAMES[i].equals(termName)) {
                return TERM_CODES[i];
            }
        }
        return -1;
    }

    /**
     * Month is 0-based: month 2 checks term indexes 4 and 5, and only the day of month is
     * compared.
     */
    public static String getSolarTermName(int year, int month, int day) {
        if (month < 0 || month >= 12) {
            return "";
        }
        int idx = month * 2;
        if (computeSolarTermDay(year, idx) == day) {
            return SOLAR_TERM_NAMES[idx];
        }
        if (computeSolarTermDay(year, idx + 1) == day) {
            return SOLAR_TERM_NAMES[idx + 1];
        }
        return "";
    }

    /**
     * Years below 4 are treated as 4, so the index is never negative; for 2024, (2024 - 4) % 12 =
     * 4.
     */
    public static int getBranchIndex(int year) {
        int baseYear = year < 4 ? 4 : year;
        return (baseYear - 4) % 12;
    }

    public static boolean isValidSolarTermCode(int code) {
        for (int c : TERM_CODES) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads LunarConverter's solar term cache but never fills it; a hit needs an int[] of exactly
     * 24 entries under key "y" + year. termIndex must be 0 to 23.
     */
    private static int computeSolarTermDay(int year, int termIndex) {
        String cacheKey = "y" + year;
        int[] cached = (int[]) LunarConverter.getSolarTermCache().get(cacheKey);
        if (cached != null && cached.length == 24) {
            return cached[termIndex];
        }
        // Without a cache hit, the instant is (year - 1900) times a fixed millisecond factor, plus
        // TERM_OFFSETS minutes, plus the UTC instant of 1900-01-06 02:05; the day of month is then
        // read in UTC.
        double offsetMs = year - 1900;
        offsetMs = offsetMs * 3.15569259747E10;
        long termTime = (long) (TERM_OFFSETS[termIndex] * 60000L + offsetMs) + toMillis(1900, 0, 6, 2, 5, 0);
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(termTime);
        return cal.get(Calendar.DATE);
    }

    private static long toDateMillis(int year, int month, int day) {
        return toMillis(year, month, day, 0, 0, 0);
    }

    /**
     * Month is 0-based, as in GregorianCalendar; the fields are read in UTC, and milliseconds are
     * zeroed because the new calendar starts at the current time.
     */
    private static long toMillis(int year, int month, int day, int hour, int min, int sec) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(year, month, day, hour, min, sec);
        cal.set(GregorianCalendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Returns {lunarYear, lunarMonth, day, leapFlag} for a Gregorian date with a 0-based month.
     * Example 1900-02-01: totalDays is 1; subtracting year 1900's length goes negative, so the
     * year is restored to 1900; subtracting month 1 goes negative too, so month 1 is restored and
     * the day is 1 + 1 = 2.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        int[] result = {0, 0, 0, 0};
        long targetDate = toDateMillis(year, month, day);
        long baseDate = toDateMillis(1900, 0, 31);
        int totalDays = (int) Math.round((double) (targetDate - baseDate) / 86400000.0d);
        int lunarYear = 1900;
        int yearDays = 0;
        // Subtracts whole lunar years until the count reaches zero or below; yearDays keeps the
        // last length so an overshoot can be undone below.
        while (lunarYear < 2100 && totalDays > 0) {
            yearDays = getLunarYearDays(lunarYear);
            totalDays -= yearDays;
            lunarYear++;
        }
        if (totalDays < 0) {
            totalDays += yearDays;
            lunarYear--;
        }
        result[0] = lunarYear;
        int leapMonth = getLeapMonth(lunarYear);
        boolean isLeap = false;
        int lunarMonth = 1;
        // Months are consumed the same way; with leap month L, the pass after month L repeats
        // number L as the leap month and then goes on with L + 1.
        while (lunarMonth < 13 && totalDays > 0) {
            if (leapMonth > 0 && lunarMonth == leapMonth + 1 && !isLeap) {
                // the leap month repeats the preceding month number
                lunarMonth--;
                isLeap = true;
                yearDays = getLeapMonthDays(result[0]);
            } else {
                yearDays = getLunarMonthDays(result[0], lunarMonth);
            }
            totalDays -= yearDays;
            // Clears the flag only after the regular month L + 1 has been subtracted, so the leap
            // branch above runs at most once per year.
            if (isLeap && lunarMonth == leapMonth + 1) {
                isLeap = false;
            }
            lunarMonth++;
        }
        // An exact zero right after month L means the date is the first day of the next month:
        // after regular month L that is leap month L, and after the leap month it is regular month
        // L + 1.
        if (totalDays == 0 && leapMonth > 0 && lunarMonth == leapMonth + 1) {
            if (isLeap) {
                isLeap = false;
            } else {
                isLeap = true;
                lunarMonth--;
            }
        }
        // An overshoot means the date lies inside the last subtracted month, so its length is
        // added back and the month number is stepped back.
        if (totalDays < 0) {
            totalDays += yearDays;
            lunarMonth--;
        }
        result[1] = lunarMonth;
        // The remaining count is 0-based, hence + 1.
        result[2] = totalDays + 1;
        result[3] = isLeap ? 1 : 0;
        return result;
    }

    /**
     * Month is 0-based here; the text has no year part, only the month and day from
     * formatLunarFull.
     */
    public static String formatLunarString(int year, int month, int day) {
        return formatLunarFull(solarToLunar(year, month, day));
    }

    public static String formatLunarFromCalendar(Calendar cal) {
        if (cal == null) {
            return "";
        }
        // Calendar.MONTH is already 0-based, as solarToLunar expects; on the first lunar day the
        // month name is shown instead of the day.
        return formatDayText(solarToLunar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)));
    }

    /**
     * Inverse of solarToLunar with a 1-based lunar month: sums lunar years from 1900, then the
     * months before the given one (including the leap month when it comes earlier), then day - 1,
     * and adds that to 1900-01-31 in the default time zone.
     */
    public static Calendar lunarToSolar(int year, int month, int day, boolean isLeap) {
        int totalDays = 0;
        for (int y = 1900; y < year; y++) {
            totalDays += getLunarYearDays(y);
        }
        int m = 1;
        while (m < month) {
            if (m == getLeapMonth(year)) {
                totalDays += getLeapMonthDays(year);
            }
            totalDays += getLunarMonthDays(year, m);
            m++;
        }
        // A leap month follows its regular month, so the regular month m is added first.
        if (isLeap) {
            totalDays += getLunarMonthDays(year, m);
        }
        int totalDays2 = totalDays + (day - 1);
        Calendar result = Calendar.getInstance();
        result.set(1900, 0, 31, 0, 0, 0);
        result.set(GregorianCalendar.MILLISECOND, 0);
        result.add(Calendar.DATE, totalDays2);
        return result;
    }

    /**
     * Example: day 15 gives prefix 1, so TEN_PERIOD_CHARS[1] + DAY_DIGITS[5]; day 0 gives indexes
     * 0 and 0. Days 10, 20 and 30 get fixed two-character texts instead of the tens-plus-digit
     * rule.
     */
    public static String formatDayOfMonth(int day) {
        if (day < 0) {
            return "";
        }
        if (day == 10) {
            return "\u521d\u5341";
        }
        if (day == 20) {
            return "\u4e8c\u5341";
        }
        if (day == 30) {
            return "\u4e09\u5341";
        }
        int prefix = (int) Math.floor(day / 10.0d);
        return TEN_PERIOD_CHARS[prefix % 5] + DAY_DIGITS[day % 10];
    }

    public static String getMonthName(int month, boolean isLeap) {
        if (month < 1) {
            return "";
        }
        return (isLeap ? "\u95f0" : "") + MONTH_NAMES[(month - 1) % 12] + "\u6708";
    }

    /**
     * Indexes by year % 10 directly, with negative years treated as 0.
     */
    public static String getHeavenlyStem(int year) {
        int y = year < 0 ? 0 : year;
        return HEAVENLY_STEMS[y % 10];
    }

    public static String getZodiac(int year) {
        return ZODIAC_ANIMALS[getBranchIndex(year)];
    }

    /**
     * Whole UTC days since 1970-01-01, plus 25567, plus 10; callers in ShuJiuCalculator use only
     * the result modulo 10, through getHeavenlyStemIndex.
     */
    public static int getJulianDay(int year, int month, int day) {
        int dayOffset = (int) (toMillis(year, month, day, 0, 0, 0) / 86400000L) + 25567;
        return dayOffset + 10;
    }

    /**
     * Example: year 2024 gives 2025 % 5 = 0, which becomes 5, and month 3 adds (3 + 1) / 2 = 2, so
     * the result is 4 * 12 + 2 = 50.
     */
    public static int getSixtyCycle(int year, int month) {
        int mod = (year + 1) % 5;
        if (mod <= 0) {
            mod = 5;
        }
        return ((mod - 1) * 12) + ((month + 1) / 2);
    }

    public static int getHeavenlyStemIndex(int year) {
        int y = year < 0 ? 0 : year;
        return y % 10;
    }

    /**
     * Month is 0-based and is compared with term index month * 2; base counts months since January
     * 1900, plus 13 on or after that term day and plus 12 before it. For 1900, month 0, the result
     * is 12 or 13.
     */
    public static int getJieQiIndex(int year, int month, int day) {
        int termDay = computeSolarTermDay(year, month * 2);
        int base = ((year - 1900) * 12) + month;
        return day >= termDay ? base + 13 : base + 12;
    }

    /**
     * Uses year % 10 and year % 12 with no offset, unlike getBranchIndex; for 2024 that is stem 4
     * and branch 8.
     */
    public static String getGanZhi(int year) {
        int y = year < 0 ? 0 : year;
        return HEAVENLY_STEMS[y % 10] + EARTHLY_BRANCHES[y % 12];
    }

    /**
     * solarToLunar never returns null, so the lunar year is always used; lunar year 1900 gives 36.
     */
    public static int getCycleIndex(int year, int month, int day) {
        int[] lunar = solarToLunar(year, month, day);
        int y = year;
        if (lunar != null) {
            y = lunar[0];
        }
        return (y - 1900) + 36;
    }

    /**
     * Tests bit 0x10000 >> month: month 1 reads 0x8000 and month 12 reads 0x10; a set bit means 30
     * days.
     */
    public static int getLunarMonthDays(int year, int month) {
        int idx = clampYear(year);
        return (LunarConverter.getLunarInfo()[idx - 1900] & (0x10000 >> month)) > 0 ? 30 : 29;
    }

    /**
     * Position is a 0-based month; position 1 applies the Gregorian leap rule, negative positions
     * read January, and 12 or more wraps modulo 12.
     */
    public static int getMonthLength(int year, int position) {
        if (position == 1) {
            // 2月（position=1）：检查是否为闰年
            boolean isLeap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
            return isLeap ? 29 : 28;
        }
        int p = position < 0 ? 0 : position;
        return MONTH_DAYS[p % MONTH_DAYS.length];
    }

    /**
     * Starts from 348 (twelve 29-day months) and adds one day for each set bit from 0x8000 down to
     * 0x10, that is, each 30-day month, then adds the leap month's days.
     */
    public static int getLunarYearDays(int year) {
        int idx = clampYear(year);
        int days = 348;
        for (int bit = 0x8000; bit > 8; bit >>= 1) {
            days += (LunarConverter.getLunarInfo()[idx - 1900] & bit) > 0 ? 1 : 0;
        }
        return days + getLeapMonthDays(idx);
    }

    public static String getEarthlyBranch(int index) {
        int i = index < 0 ? 0 : index;
        return EARTHLY_BRANCHES[i % 12];
    }

    public static int getLeapMonthDays(int year) {
        int idx = clampYear(year);
        if (getLeapMonth(idx) > 0) {
            // the leap month length is encoded in the following year's entry
            return (LunarConverter.getLunarInfo()[idx - 1899] & 15) == 15 ? 30 : 29;
        }
        return 0;
    }

    /**
     * The low four bits hold the leap month number; 15 is mapped to 0, which like 0 itself means
     * no leap month.
     */
    public static int getLeapMonth(int year) {
        int idx = clampYear(year);
        int leap = LunarConverter.getLunarInfo()[idx - 1900] & 15;
        return leap == 15 ? 0 : leap;
    }

    public static String formatLeapMonth(int month) {
        if (month < 1) {
            return "";
        }
        return "\u95f0" + MONTH_NAMES[(month - 1) % 12] + "\u6708";
    }

    public static String formatMonth(int month) {
        if (month < 1) {
            return "";
        }
        return MONTH_NAMES[(month - 1) % 12] + "\u6708";
    }

    /**
     * Month and day text without the year; the leap marker is prefixed when element 3 is 1.
     */
    public static String formatLunarFull(int[] lunarDate) {
        if (lunarDate == null || lunarDate.length < 4 || lunarDate[1] < 1) {
            return "";
        }
        if (lunarDate[3] == 1) {
            return "\u95f0" + MONTH_NAMES[(lunarDate[1] - 1) % 12] + "\u6708" + formatDayOfMonth(lunarDate[2]);
        }
        return MONTH_NAMES[(lunarDate[1] - 1) % 12] + "\u6708" + formatDayOfMonth(lunarDate[2]);
    }

    /**
     * Day 1 shows the month name without any leap marker; other days show the day text.
     */
    public static String formatMonthOrDayTerm(int[] lunarDate) {
        if (lunarDate == null || lunarDate.length < 4 || lunarDate[1] < 1) {
            return "";
        }
        int day = lunarDate[2];
        if (day == 1) {
            return MONTH_NAMES[(lunarDate[1] - 1) % 12] + "\u6708";
        }
        return formatDayOfMonth(day);
    }

    /**
     * Same as formatMonthOrDayTerm, except that day 1 of a leap month keeps the leap marker.
     */
    public static String formatDayText(int[] lunarDate) {
        if (lunarDate == null || lunarDate.length < 4 || lunarDate[1] < 1) {
            return "";
        }
        int month = lunarDate[1];
        int day = lunarDate[2];
        boolean isLeap = lunarDate[3] == 1;
        if (day == 1) {
            return isLeap ? "\u95f0" + MONTH_NAMES[(month - 1) % 12] + "\u6708" : MONTH_NAMES[(month - 1) % 12] + "\u6708";
        }
        return formatDayOfMonth(day);
    }

    /**
     * The array must be non-null with at least three entries, since element 2 is read even when
     * formatLunarDate returns empty.
     */
    public static String formatLunarDateFull(int[] lunarDate) {
        return formatLunarDate(lunarDate) + formatDayOfMonth(lunarDate[2]);
    }

    /**
     * Keeps table lookups at index year - 1900 within 0 to 199.
     */
    private static int clampYear(int year) {
        if (year < 1900) {
            return 1900;
        }
        return year > 2099 ? 2099 : year;
    }
}
