/*
 * Works out, for a date, the name of its nine-day winter count step and of the three summer fu
 * days, and looks up a per-date note text. All three lookups read per-year string arrays from
 * YearInfoProvider through one static cache. Each date entry carries its month and day as four
 * digits just before its last two characters. Winter counting measures whole days from the
 * index-21 entry, and the fu days are found from the heavenly-stem index of the index-9 and
 * index-12 entries. Notes are found by searching the year's entries for a yyyyMMdd key.
 */
package app.lunar;

import android.annotation.SuppressLint;

import app.data.terms.YearInfoProvider;
import app.calendar.LunarCalendar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ChillPeriodCalendar {

    /**
     * Indexed by the number of whole nine-day steps past the start date, so index 0 names the
     * start day itself and index 8 names the day 72 days later.
     */
    private static final String[] NINE_NAMES = {
            "一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九"
    };

    // 缓存年份数据
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer,String[]> calendarCache = new HashMap<>();

    /**
     * 计算两个日期之间的天数差
     */
    private static int daysBetween(Calendar calendar1, Calendar calendar2) {
        // Counts days from calendar1 to calendar2 by adding the full length of each year from
        // year1 up to, but not including, year2, then the day-of-year difference. Example: 22 Dec
        // 2023 (day 356) to 9 Jan 2024 (day 9) gives 365 + (9 - 356) = 18. Time of day plays no
        // part.
        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
        
        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        
        if (year1 != year2) {
            // 如果不在同一年，累加中间各年的天数
            int daysInYear = 0;
            for (int i = year1; i < year2; i++) {
                // 判断是闰年还是平年
                if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                    daysInYear += 366;
                } else {
                    daysInYear += 365;
                }
            }
            return daysInYear + (day2 - day1);
        } else {
            return day2 - day1;
        }
    }

    /**
     * 判断是否为数九，并返回对应的数九名称
     * @param calendar 要判断的日期
     * @return 数九名称（如"一九"）或空字符串
     */
    public static String getShuJiuDay(Calendar calendar){
        if (calendar!=null){
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
			
            // 上半年的日期使用上一年的节气数据
            if (month < 6) { // 7月之前
                // Calendar.MONTH is zero-based, so January to June (0 to 5) are measured from a
                // start date in the previous year's data. For example, a date in March 2024 reads
                // the 2023 entries.
                year = year - 1;
            }
			
            // 缓存年份数据
            if(!calendarCache.containsKey(year)) {
                calendarCache.put(year,YearInfoProvider.getYearData(year));
            }
            String[] data = calendarCache.get(year);
            if (data!=null && data.length > 21) {
                // 取年份数据中索引21的节气日期作为起算日
                String chillPeriodDate = data[21];
                try {
                    // 解析节气日期中的月和日
                    int month2 = Integer.parseInt(chillPeriodDate.substring(chillPeriodDate.length() - 6, chillPeriodDate.length() - 4));
                    int day = Integer.parseInt(chillPeriodDate.substring(chillPeriodDate.length() - 4, chillPeriodDate.length() - 2));
                    // 创建起算日期
                    Calendar chillPeriodCalendar = Calendar.getInstance();
                    // Only the date fields are set. The time of day left from getInstance does not
                    // matter, because daysBetween compares day-of-year values.
                    chillPeriodCalendar.set(year, month2-1, day);
                    // 计算当前日期与起算日期之间的天数差
                    int dayDifference = daysBetween(chillPeriodCalendar,calendar);
                    // Only days exactly 0, 9, 18, ... 72 days after the start get a name. For
                    // example, 18 gives index 2, while 19 or 81 give nothing.
                    if (dayDifference % 9 == 0 && dayDifference >= 0 && dayDifference <= 72) {
                        // 计算是第几个九天
                        int jiuCount = dayDifference / 9;
                        // 返回对应的中文数字+"九"组合
                        return NINE_NAMES[jiuCount];
                    }
                } catch (Exception e) {
                    // Any parse failure falls through to the empty result.
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * 判断是否为初伏、中伏、末伏
     * @param calendar 要判断的日期
     * @return 伏日名称（"初伏"、"中伏"、"末伏"）或空字符串
     */
    public static String getFuPeriod(Calendar calendar) {
        if (calendar == null) {
            return "";
        }

        // 获取当前年份的节气数据
        int year = calendar.get(Calendar.YEAR);
        if(!calendarCache.containsKey(year)) {
            calendarCache.put(year,YearInfoProvider.getYearData(year));
        }
        String[] data = calendarCache.get(year);

        // 检查数据是否有效
        if (data == null || data.length <= 12) {
            return "";
        }

        // 获取索引9和索引12的节气日期
        String summerDate = data[9];
        String autumnDate = data[12];

        try {
            // 解析索引9节气的月和日
            int summerMonth = Integer.parseInt(summerDate.substring(summerDate.length() - 6, summerDate.length() - 4));
            int summerDay = Integer.parseInt(summerDate.substring(summerDate.length() - 4, summerDate.length() - 2));
            // 该节气当天的天干序号换算出的偏移天数
            int firstCengDay = LunarCalendar.getHeavenlyStemIndex(LunarCalendar.getJulianDay(year, summerMonth - 1, summerDay));
            // Converts the stem index into the days to the next 庚 day. For example, index 6 gives 0
            // and index 2 gives 4.
            firstCengDay = (6 - firstCengDay + 10) % 10;
            // 创建节气日期
            Calendar summerCalendar = Calendar.getInstance();
            summerCalendar.set(year, summerMonth-1, summerDay);
            // Negative when the date is before the index-9 entry, so such dates cannot match
            // either of the fixed offsets below.
            int chuDay = daysBetween(summerCalendar,calendar);
            if(chuDay >= 0){
                // Example: stem index 2 gives an offset of 4, so the 24th day after the index-9
                // date is 初伏 and the 34th is 中伏.
                if(chuDay == firstCengDay + 20){
                    return "初伏";
                }

                // 中伏：初伏后10天
                if(chuDay == firstCengDay + 30){
                    return "中伏";
                }
            }

            // 解析索引12节气的月和日
            int autumnMonth = Integer.parseInt(autumnDate.substring(autumnDate.length() - 6, autumnDate.length() - 4));
            int autumnDay = Integer.parseInt(autumnDate.substring(autumnDate.length() - 4, autumnDate.length() - 2));
            // 创建节气日期
            Calendar autumnCalendar = Calendar.getInstance();
            autumnCalendar.set(year, autumnMonth-1, autumnDay);
            int lastceng = LunarCalendar.getHeavenlyStemIndex(LunarCalendar.getJulianDay(year, autumnMonth - 1, autumnDay));
            // Gives the days from the index-12 date to the next stem-6 day, counting strictly
            // after it. Index 6 gives 10 rather than 0, index 8 gives 8, and index 3 gives 3.
            int moDay = lastceng >= 6 ? 10 - (lastceng - 6) : 6 - lastceng;
            int autumnDiff = daysBetween(autumnCalendar, calendar);
            if(autumnDiff >= 0 && autumnDiff == moDay){
               return "末伏";
            }
        } catch (Exception e) {
            // A bad entry at either index ends with an empty name. A bad index-12 entry only
            // matters once the first two checks have not matched.
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 根据日期从年份数据中查找对应的条目
     * @param year 年份
     * @param month 阳历月份
     * @param day 阳历日期
     * @return 匹配条目去掉日期键后的文本，未找到时为空字符串
     */
    public static String findCalendarNote(int year, int month, int day) {
        // 缓存年份数据
        if(!calendarCache.containsKey(year)) {
            // The first lookup of a year goes to the provider. Later calls reuse that result,
            // including a null one.
            calendarCache.put(year,YearInfoProvider.getYearData(year));
        }
        // Returns an empty note when the provider has no data for this year.
        String[] data = calendarCache.get(year);
        if (data == null) {
            return "";
        }

        // 构造搜索键，格式为yyyyMMdd
        String searchKey = year + buildDateKey(month, day);

        // 遍历年份数据查找匹配的日期
        for (String dayInfo : data) {
            // The first entry containing the key anywhere wins. Every occurrence of the key is
            // removed from it, and the remaining text is returned as the note.
            if (dayInfo.contains(searchKey)) {
                return dayInfo.replace(searchKey,"");
            }
        }
        return "";
    }

    /**
     * 从年份数据中查找指定日期的注释
     * @param calendar 要查询的日期
     * @return 注释文本或空字符串
     */
    public static String getCalendarNote(Calendar calendar) {
        if (calendar == null) {
            return "";
        }

        // 获取年份和月份、日期
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，需要加1
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Passes a one-based month, which is what buildDateKey pads.
        return findCalendarNote(year, month, day);
    }

    /**
     * 构建日期字符串（月日格式）
     */
    private static String buildDateKey(int month, int day) {
        // Pads month and day to two digits each: month 3, day 5 gives 0305, and month 11, day 12
        // gives 1112. The left operand is already a String, so the day is appended as text rather
        // than added.
        return (month>=10?(month+""):("0"+month)) + (day>=10?day:"0"+day);
    }
}
