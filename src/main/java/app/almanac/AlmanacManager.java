/*
 * Keeps one process-wide CalendarHelper, which each accessor creates on first use, and forwards
 * day stepping, date setting, text formatting and the holiday check to it. Separately, it records
 * dates in default preferences so callers can tell whether a new day has started. saveCurrentDate
 * stores today's year, 1-based month and day under three int keys, and isDateChanged compares the
 * current date with them. markDate and isNotToday do the same with one yyyy-MM-dd string under a
 * key the caller passes in.
 */
package app.almanac;

import android.text.format.Time;

import app.lunar.PreferenceUtils;
import wnl.calendar.CalendarHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlmanacManager {
    private static final String KEY_YEAR = "sp_key_Almanac_time_year";
    private static final String KEY_MONTH = "sp_key_Almanac_time_month";
    private static final String KEY_MONTH_DAY = "sp_key_Almanac_time_monthDay";
    public static final String KEY_JIRI_MONTH_DAY = "sp_key_Almanac_time_JIRI_monthDay";
    public static final String KEY_BHW_MONTH_DAY = "sp_key_Almanac_time_BHW_monthDay";
    public static final String KEY_YUNSHI_MONTH_DAY = "sp_key_Almanac_time_YUNSHI_monthDay";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile AlmanacManager instance;
    /**
     * Null until first use. setAlmanac only ever replaces it with a non-null value, and reset
     * always replaces it with a fresh helper.
     */
    private CalendarHelper almanac;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating one.
     */
    public static AlmanacManager getInstance() {
        if (instance == null) {
            synchronized (AlmanacManager.class) {
                if (instance == null) {
                    instance = new AlmanacManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存当前日期
     */
    public void saveCurrentDate() {
        Time t = new Time();
        t.setToNow();
        int year = t.year;
        // Time.month is 0-based, so March is stored as 3. isDateChanged applies the same +1, so
        // the saved and current values compare directly.
        int month = t.month + 1;
        int day = t.monthDay;
        PreferenceUtils.putDefaultInt(KEY_YEAR, year);
        PreferenceUtils.putDefaultInt(KEY_MONTH, month);
        PreferenceUtils.putDefaultInt(KEY_MONTH_DAY, day);
    }

    public void markDate(String key) {
        // A new formatter is built on each call rather than shared. The zero-padded pattern lets
        // isNotToday test for today with plain string equality.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date();
        String currentDateStr = dateFormat.format(currentDate);
        PreferenceUtils.putDefaultString(key, currentDateStr);
    }

    /**
     * 刷新老黄历数据
     */
    public void refresh() {
        if (almanac == null) {
            almanac = new CalendarHelper();
        }
        // Moves the shared helper forward one day, creating the helper first if absent.
        almanac.nextDay();
    }

    /**
     * 获取老黄历文字
     */
    public String getDailyText() {
        if (almanac == null) {
            almanac = new CalendarHelper();
        }
        return almanac.formatDate();
    }

    public CalendarHelper getAlmanac() {
        if (almanac == null) {
            almanac = new CalendarHelper();
        }
        return almanac;
    }

    public boolean isReady() {
        if (almanac == null) {
            almanac = new CalendarHelper();
        }
        // Returns the helper's holiday flag for its current date, creating the helper first if
        // needed.
        return almanac.isHoliday();
    }

    /**
     * 判断日期是否跨天
     */
    public boolean isDateChanged() {
        Time t = new Time();
        t.setToNow();
        int year = t.year;
        int month = t.month + 1;
        int day = t.monthDay;

        // -1 is the fallback for a key that saveCurrentDate has never written.
        int savedYear = PreferenceUtils.getDefaultInt(KEY_YEAR, -1);
        int savedMonth = PreferenceUtils.getDefaultInt(KEY_MONTH, -1);
        int savedMonthDay = PreferenceUtils.getDefaultInt(KEY_MONTH_DAY, -1);

        // If any part of the saved date is missing, this reports a change, so the caller saves a
        // date.
        if (savedYear == -1 || savedMonth == -1 || savedMonthDay == -1) {
            return true;
        }

        // 判断是否跨天：比较年、月、日
        if (savedYear < year) {
            return true;
        }
        // Reached only when the saved year is not below the current one. For example, a saved
        // month of 2 with a current month of 3 returns true.
        if (savedMonth < month) {
            return true;
        }
        // Same month path: a saved day of 5 with a current day of 6 returns true, while the same
        // day returns false.
        return savedMonthDay < day;
    }

    public boolean isNotToday(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date();
        String currentDateStr = dateFormat.format(currentDate);
        // Reads the string that markDate stored under the same key. Any value other than today's
        // formatted date counts as not today.
        String string = PreferenceUtils.getStringValue(date);
        return !string.equals(currentDateStr);
    }

    public void clearCache() {
        if (almanac == null) {
            almanac = new CalendarHelper();
        }
        // Steps the helper back one day instead of discarding it.
        almanac.previousDay();
    }

    /**
     * 重置老黄历数据
     */
    public void reset() {
        // Drops any date set on the old helper by replacing it outright.
        almanac = new CalendarHelper();
    }

    /**
     * 更新老黄历数据
     *
     * @param year   年
     * @param month  月
     * @param monDay 日
     */
    public void updateDate(int year, int month, int monDay) {
        if (almanac == null) {
            almanac = new CalendarHelper();
        }
        // The year, month and day go to the helper unchanged, with no month shift here.
        almanac.setDate(year, month, monDay);
    }

    /**
     * 设置老黄历数据
     *
     * @param almanac 老黄历数据
     */
    public void setAlmanac(CalendarHelper almanac) {
        // A null argument is ignored and the current helper stays.
        if (almanac != null) {
            this.almanac = almanac;
        }
    }
}
