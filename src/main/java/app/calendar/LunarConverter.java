/*
 * Produces the data the lunar calendar runs on: getLunarInfo's table of one bit mask per lunar
 * year, built once, and per-year solar-term days, filled into the cache on demand. Both rest on
 * solarTermDay and newMoonDay, which solve for an instant in dynamical time and convert it to a
 * Beijing day number in beijingDay. These numbers share julianDay's numbering, so fromDayNumber
 * turns any of them back into a date. The Calendar-based helpers pass Calendar's 0-based month on
 * to LunarCalendar unchanged.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Astronomical source of the lunar calendar. The lunar table (1900-2100, in the format LunarCalendar reads:
 * bits 0x8000..0x10 = months 1..12 of 30 days, low nibble = leap month, low nibble 0xf in the next year = the
 * leap month has 30 days) and the solar-term days are computed from the sun's apparent longitude and the mean
 * new moons with their periodic corrections (Meeus, Astronomical Algorithms ch. 25 and 49), in Beijing time.
 */
public final class LunarConverter {

    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;
    private static int[] lunarInfo;

    /** "y" + year -> the 24 solar-term days of month, from 小寒 (January) to 冬至 (December). */
    private static final Map<String, int[]> SOLAR_TERM_CACHE = new HashMap<String, int[]>() {
        // Only get is overridden, and it is synchronized. A miss on a key such as "y2024"
        // computes, stores and returns that year's 24 days, so later gets find them. Other missing
        // keys give null, and "yx" throws NumberFormatException.
        @Override
        public synchronized int[] get(Object key) {
            int[] days = super.get(key);
            if (days == null && key instanceof String && ((String) key).startsWith("y")) {
                int year = Integer.parseInt(((String) key).substring(1));
                days = new int[24];
                for (int i = 0; i < 24; i++) {
                    days[i] = fromDayNumber(solarTermDay(year, i))[2];
                }
                put((String) key, days);
            }
            return days;
        }
    };

    private LunarConverter() {
    }

    /**
     * Concurrent first calls build the table once. Every caller gets the same array, indexed by
     * lunar year - 1900 for 1900 to 2101.
     */
    public static synchronized int[] getLunarInfo() {
        if (lunarInfo == null) {
            lunarInfo = buildLunarInfo();
        }
        return lunarInfo;
    }

    public static Map getSolarTermCache() {
        return SOLAR_TERM_CACHE;
    }

    public static String getSolarTerm(Calendar cal) {
        if (cal == null) {
            return "";
        }
        return LunarCalendar.getSolarTermName(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
    }

    /** {lunarYear, lunarMonth, lunarDay, leap(1/0)}. */
    public static int[] toLunarArray(Calendar cal) {
        return LunarCalendar.solarToLunar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
    }

    /** {year, month (1-based), day} of the lunar date. */
    public static int[] toSolar(int year, int month, int day, boolean leap) {
        Calendar cal = LunarCalendar.lunarToSolar(year, month, day, leap);
        return new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE)};
    }

    /**
     * Beijing day number (JD at local noon) of solar term {@code index} of {@code year}; index 0 = 小寒 (285°),
     * each next one 15° further, 23 = 冬至 (270°).
     */
    static int solarTermDay(int year, int index) {
        // Index 0 gives 285, index 5 gives 360 % 360 = 0 and index 23 gives 630 % 360 = 270.
        double target = (285 + 15 * index) % 360;
        // The starting guess is day 6 of January plus index mean term lengths of 365.2422 / 24 =
        // 15.2184 days, so index 23 starts about 350 days later, in late December.
        double jde = julianDay(year, 1, 6) + index * 15.2184;
        for (int i = 0; i < 6; i++) {
            double diff = target - sunLongitude(jde);
            // Wraps diff into [-180, 180): a target of 0 against a longitude of 359 gives +1, not
            // -359.
            diff -= 360 * Math.floor((diff + 180) / 360);
            // Each round moves diff degrees at 365.2422 / 360 ≈ 1.0146 days per degree; there are
            // always six rounds and no tolerance check.
            jde += diff * 365.2422 / 360;
        }
        return beijingDay(jde);
    }

    /** Beijing day number of new moon number k (k = 0 near 2000-01-06). */
    static int newMoonDay(int k) {
        return beijingDay(newMoonJde(k));
    }

    /**
     * Lists each lunar month as {startDay, number, leap}, from the month holding the 1899 winter
     * solstice to the one just before the month holding the 2101 solstice. It then folds them into
     * one int per lunar year.
     */
    private static int[] buildLunarInfo() {
        // months: {startDay, number, leap}
        List<int[]> months = new ArrayList<>();
        for (int y = FIRST_YEAR; y <= LAST_YEAR + 1; y++) {
            // The month holding ws0 is numbered 11, so k0 up to k1 covers one solstice-to-solstice
            // stretch of 12 or 13 months.
            int ws0 = solarTermDay(y - 1, 23);
            int ws1 = solarTermDay(y, 23);
            int k0 = newMoonOnOrBefore(ws0);
            int k1 = newMoonOnOrBefore(ws1);
            // zhongQi holds ws0 and the odd-index terms 1, 3, ..., 23 of year y, the last being
            // ws1; a month with none of them inside may be leap.
            int[] zhongQi = new int[13];
            zhongQi[0] = ws0;
            for (int i = 0; i < 12; i++) {
                zhongQi[i + 1] = solarTermDay(y, 2 * i + 1);
            }
            boolean leapYear = k1 - k0 == 13;
            boolean leapFound = false;
            int number = 11;
            for (int k = k0; k < k1; k++) {
                int start = newMoonDay(k);
                int end = newMoonDay(k + 1);
                boolean leap = false;
                if (k > k0) {
                    // Only the first month without any of these terms becomes leap, and it keeps
                    // the number of the month before it.
                    if (leapYear && !leapFound && !containsAny(zhongQi, start, end)) {
                        leap = true;
                        leapFound = true;
                    } else {
                        // Runs 11, 12, 1, 2 and so on, so a span without a leap numbers its months
                        // 11, 12 and 1 to 10.
                        number = number % 12 + 1;
                    }
                }
                // Month k1 is left to the next year's span, where it is k0, so no month is listed
                // twice.
                months.add(new int[]{start, number, leap ? 1 : 0});
            }
        }
        // Sentinel start of the month after the last one, so the last real month's length is also
        // a difference of starts.
        months.add(new int[]{newMoonDay(newMoonOnOrBefore(months.get(months.size() - 1)[0]) + 1), 0, 0});

        int[] info = new int[LAST_YEAR - FIRST_YEAR + 2];
        for (int i = 0; i < months.size() - 1; i++) {
            int[] m = months.get(i);
            int year = yearOfLunarMonth(months, i);
            if (year < FIRST_YEAR || year > LAST_YEAR + 1) {
                continue;
            }
            int length = months.get(i + 1)[0] - m[0];
            int idx = year - FIRST_YEAR;
            if (m[2] == 1) {
                info[idx] |= m[1];
                if (length == 30 && idx + 1 < info.length) {
                    info[idx + 1] |= 0xf;
                }
            } else if (length == 30) {
                // A 30-day ordinary month sets bit 0x10000 >> number: month 1 sets 0x8000 and
                // month 12 sets 0x10. 29-day months leave their bit clear.
                info[idx] |= 0x10000 >> m[1];
            }
        }
        return info;
    }

    /** The lunar year of a month: the Gregorian year of the month 1 it follows. */
    private static int yearOfLunarMonth(List<int[]> months, int i) {
        // A leap month 1 is passed over, so only the ordinary month 1 opens a year. Months 11 and
        // 12 before it count toward the previous year.
        for (int j = i; j >= 0; j--) {
            int[] m = months.get(j);
            if (m[1] == 1 && m[2] == 0) {
                return fromDayNumber(m[0])[0];
            }
        }
        return FIRST_YEAR - 1;
    }

    private static boolean containsAny(int[] days, int start, int end) {
        for (int d : days) {
            if (d >= start && d < end) {
                return true;
            }
        }
        return false;
    }

    private static int newMoonOnOrBefore(int day) {
        // Estimates k from the mean lunation of 29.530588861 days after the new moon near day
        // 2451550.1. The loops then settle on the k with newMoonDay(k) <= day < newMoonDay(k + 1).
        int k = (int) Math.floor((day - 2451550.1) / 29.530588861) + 1;
        while (newMoonDay(k) > day) {
            k--;
        }
        while (newMoonDay(k + 1) <= day) {
            k++;
        }
        return k;
    }

    private static double newMoonJde(int k) {
        double t = k / 1236.85;
        double t2 = t * t, t3 = t2 * t, t4 = t3 * t;
        double jde = 2451550.09766 + 29.530588861 * k + 0.00015437 * t2 - 0.000000150 * t3 + 0.00000000073 * t4;
        double e = 1 - 0.002516 * t - 0.0000074 * t2;
        double m = rad(2.5534 + 29.10535670 * k - 0.0000014 * t2 - 0.00000011 * t3);
        double mp = rad(201.5643 + 385.81693528 * k + 0.0107582 * t2 + 0.00001238 * t3 - 0.000000058 * t4);
        double f = rad(160.7108 + 390.67050284 * k - 0.0016118 * t2 - 0.00000227 * t3 + 0.000000011 * t4);
        double om = rad(124.7746 - 1.56375588 * k + 0.0020672 * t2 + 0.00000215 * t3);
        jde += -0.40720 * Math.sin(mp) + 0.17241 * e * Math.sin(m) + 0.01608 * Math.sin(2 * mp)
                + 0.01039 * Math.sin(2 * f) + 0.00739 * e * Math.sin(mp - m) - 0.00514 * e * Math.sin(mp + m)
                + 0.00208 * e * e * Math.sin(2 * m) - 0.00111 * Math.sin(mp - 2 * f) - 0.00057 * Math.sin(mp + 2 * f)
                + 0.00056 * e * Math.sin(2 * mp + m) - 0.00042 * Math.sin(3 * mp) + 0.00042 * e * Math.sin(m + 2 * f)
                + 0.00038 * e * Math.sin(m - 2 * f) - 0.00024 * e * Math.sin(2 * mp - m) - 0.00017 * Math.sin(om)
                - 0.00007 * Math.sin(mp + 2 * m) + 0.00004 * Math.sin(2 * mp - 2 * f) + 0.00004 * Math.sin(3 * m)
                + 0.00003 * Math.sin(mp + m - 2 * f) + 0.00003 * Math.sin(2 * mp + 2 * f)
                - 0.00003 * Math.sin(mp + m + 2 * f) + 0.00003 * Math.sin(mp - m + 2 * f)
                - 0.00002 * Math.sin(mp - m - 2 * f) - 0.00002 * Math.sin(3 * mp + m) + 0.00002 * Math.sin(4 * mp);
        double[][] planetary = {
                {299.77, 0.107408, 0.000325}, {251.88, 0.016321, 0.000165}, {251.83, 26.651886, 0.000164},
                {349.42, 36.412478, 0.000126}, {84.66, 18.206239, 0.000110}, {141.74, 53.303771, 0.000062},
                {207.14, 2.453732, 0.000060}, {154.84, 7.306860, 0.000056}, {34.52, 27.261239, 0.000047},
                {207.19, 0.121824, 0.000042}, {291.34, 1.844379, 0.000040}, {161.72, 24.198154, 0.000037},
                {239.56, 25.513099, 0.000035}, {331.55, 3.592518, 0.000023}};
        for (int i = 0; i < planetary.length; i++) {
            // Each row is {base angle, degrees per k, amplitude}; only the first row's angle also
            // carries a t² term.
            double a = planetary[i][0] + planetary[i][1] * k - (i == 0 ? 0.009173 * t2 : 0);
            jde += planetary[i][2] * Math.sin(rad(a));
        }
        return jde;
    }

    /** Apparent geocentric longitude of the sun in degrees. */
    private static double sunLongitude(double jde) {
        double t = (jde - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = rad(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = rad(125.04 - 1934.136 * t);
        double lon = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return lon - 360 * Math.floor(lon / 360);
    }

    /** Day number of the Beijing (UTC+8) civil day holding the instant jde (dynamical time). */
    private static int beijingDay(double jde) {
        double year = 2000 + (jde - 2451545.0) / 365.25;
        double jd = jde - deltaT(year) / 86400.0;
        // +0.5 moves the day break from noon to midnight, and 8/24 moves it to Beijing time. So
        // jde 2451545.7, about 16:47 UT on day 2451545, is already past midnight in Beijing and
        // gives 2451546.
        return (int) Math.floor(jd + 0.5 + 8.0 / 24);
    }

    /** TT - UT in seconds (Espenak-Meeus polynomials). */
    private static double deltaT(double y) {
        double t;
        if (y < 1920) {
            t = y - 1900;
            return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * t * t * t * t;
        } else if (y < 1941) {
            t = y - 1920;
            return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t;
        } else if (y < 1961) {
            t = y - 1950;
            return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547;
        } else if (y < 1986) {
            t = y - 1975;
            return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718;
        } else if (y < 2005) {
            t = y - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t + 0.000651814 * t * t * t * t
                    + 0.00002373599 * t * t * t * t * t;
        } else if (y < 2050) {
            // For example, y = 2020 gives t = 20 and 62.92 + 6.44 + 2.24 ≈ 71.6 seconds.
            t = y - 2000;
            return 62.92 + 0.32217 * t + 0.005589 * t * t;
        }
        double u = (y - 1820) / 100;
        return -20 + 32 * u * u - 0.5628 * (2150 - y);
    }

    /** Julian day number at noon of a Gregorian date (month 1-based). */
    static int julianDay(int year, int month, int day) {
        // January and February count as months m = 10 and 11 of the previous year, so a leap day
        // comes last. julianDay(2000, 1, 1) gives a = 1, y = 6799, m = 10 and 2451545.
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    /** {year, month (1-based), day} of a Julian day number. */
    static int[] fromDayNumber(int jdn) {
        // Reverses julianDay: 2451545 gives b = 67, c = 36465, d = 99, e = 306 and m = 10, and so
        // {2000, 1, 1}.
        int a = jdn + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        int day = e - (153 * m + 2) / 5 + 1;
        int month = m + 3 - 12 * (m / 10);
        int year = 100 * b + d - 4800 + m / 10;
        return new int[]{year, month, day};
    }

    private static double rad(double deg) {
        return Math.toRadians(deg % 360);
    }
}
