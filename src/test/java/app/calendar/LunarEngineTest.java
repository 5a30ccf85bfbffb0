/*
 * Pins the lunar conversions, the solar terms, the stem-branch year and the 伏 and 九 counters to
 * known days. It also checks that two separate 伏 calculators agree.
 */
package app.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import app.lunar.ChillPeriodCalendar;

@RunWith(AndroidJUnit4.class)
public class LunarEngineTest {

    @Test
    public void lunarDatesAndSolarTermsOfKnownDays() {
        // Spring festivals, a leap month (2023 闰二月, 2033 闰冬月) and mid-autumn 2024
        assertArrayEquals(new int[]{2024, 1, 1, 0}, LunarCalendar.solarToLunar(2024, 1, 10));
        // Solar months here are 0-based: (2025, 0, 29) is 29 January 2025, the 2025 Spring
        // Festival. The result array is year, lunar month, day and a leap flag.
        assertArrayEquals(new int[]{2025, 1, 1, 0}, LunarCalendar.solarToLunar(2025, 0, 29));
        assertArrayEquals(new int[]{2023, 2, 1, 1}, LunarCalendar.solarToLunar(2023, 2, 22));
        assertArrayEquals(new int[]{2033, 11, 1, 1}, LunarCalendar.solarToLunar(2033, 11, 22));
        // The same 0-based month: (2024, 8, 17) is 17 September 2024, the mid-autumn day.
        assertEquals("八月十五", LunarCalendar.formatLunarString(2024, 8, 17));
        // lunarToSolar takes a 1-based lunar month and a leap flag. It returns a Calendar whose
        // MONTH field is 0-based, hence the +1 below.
        Calendar back = LunarCalendar.lunarToSolar(2023, 2, 1, true);
        assertEquals("2023-3-22", back.get(Calendar.YEAR) + "-" + (back.get(Calendar.MONTH) + 1) + "-" + back.get(Calendar.DATE));
        // in China's zone, whose 1900 offset (+8:05:43) is above today's
        TimeZone zone = TimeZone.getDefault();
        // The finally block restores the default zone so later tests run in the zone they started
        // with.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            back = LunarCalendar.lunarToSolar(2024, 1, 1, false);
            assertEquals("2024-2-10", back.get(Calendar.YEAR) + "-" + (back.get(Calendar.MONTH) + 1) + "-" + back.get(Calendar.DATE));
        } finally {
            TimeZone.setDefault(zone);
        }

        // 21 June 2024, again with a 0-based month.
        assertEquals("夏至", LunarCalendar.getSolarTermName(2024, 5, 21));
        assertEquals("大雪", LunarCalendar.getSolarTermName(2024, 11, 6));
        // The day after 大雪 gives an empty name, so only the exact day of a term is named.
        assertEquals("", LunarCalendar.getSolarTermName(2024, 11, 7));
        assertEquals("立春", LunarCalendar.getSolarTermName(2025, 1, 3));
        // The Julian day of 10 February 2024 gives that year's stem-branch, 甲辰.
        assertEquals("甲辰", LunarCalendar.getGanZhi(LunarCalendar.getJulianDay(2024, 1, 10)));
    }

    @Test
    public void sanFuAndShuJiuOfAYear() {
        // Only the three start days are expected, so both calculators must name a 伏 on just the
        // first day of each period.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("2024-07-15", "初伏");
        expected.put("2024-07-25", "中伏");
        expected.put("2024-08-14", "末伏");
        Map<String, String> fu = new LinkedHashMap<>();
        Map<String, String> fu2 = new LinkedHashMap<>();
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.JUNE, 1);
        // Walks 120 days from 1 June 2024 to 28 September, covering all three start days.
        for (int i = 0; i < 120; i++, day.add(Calendar.DATE, 1)) {
            String key = String.format("%tF", day);
            if (!ShuJiuCalculator.getFuType(day).isEmpty()) fu.put(key, ShuJiuCalculator.getFuType(day));
            if (!ChillPeriodCalendar.getFuPeriod(day).isEmpty()) fu2.put(key, ChillPeriodCalendar.getFuPeriod(day));
        }
        assertEquals(expected, fu);
        assertEquals(expected, fu2);

        day.set(2024, Calendar.DECEMBER, 21);
        // Counting 21 December 2024 as day 0, each 九 spans nine days: 8 January is day 18 (三九), 3
        // March is day 72 (九九), and 12 March is day 81, one past the end.
        assertEquals("一九", ShuJiuCalculator.getShuJiu(day));
        day.set(2025, Calendar.JANUARY, 8);
        assertEquals("三九", ShuJiuCalculator.getShuJiu(day));
        assertEquals("三九", ChillPeriodCalendar.getShuJiuDay(day));
        day.set(2025, Calendar.MARCH, 3);
        assertEquals("九九", ShuJiuCalculator.getShuJiu(day));
        day.set(2025, Calendar.MARCH, 12);
        assertEquals("", ShuJiuCalculator.getShuJiu(day));
    }
}
