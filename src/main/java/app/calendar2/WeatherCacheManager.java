/*
 * Lazily created singleton that holds its own CalendarHelper and forwards formatting, date setting
 * and the holiday check to it, in the same pattern as AlmanacManager but in a separate field.
 * Every accessor creates the helper if it is absent. clearWeatherCache always replaces it, and
 * setWeatherCache ignores null.
 */
package app.calendar2;

import wnl.calendar.CalendarHelper;

public class WeatherCacheManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile WeatherCacheManager instance;
    private CalendarHelper weatherCache;

    public static WeatherCacheManager getInstance() {
        if (instance == null) {
            synchronized (WeatherCacheManager.class) {
                if (instance == null) {
                    instance = new WeatherCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取老黄历文字
     */
    public String getWeatherText() {
        if (weatherCache == null) {
            weatherCache = new CalendarHelper();
        }
        return weatherCache.formatDate();
    }

    public String getWeatherSummary() {
        if (weatherCache == null) {
            weatherCache = new CalendarHelper();
        }
        // Uses the helper's month-day format, whereas getWeatherText uses formatDate.
        return weatherCache.formatMonthDay();
    }

    public CalendarHelper getWeatherCache() {
        if (weatherCache == null) {
            weatherCache = new CalendarHelper();
        }
        return weatherCache;
    }

    public boolean isWeatherLoaded() {
        if (weatherCache == null) {
            weatherCache = new CalendarHelper();
        }
        // Returns the helper's holiday flag for its current date, creating the helper first if
        // needed.
        return weatherCache.isHoliday();
    }

    /**
     * 清除天气数据
     */
    public void clearWeatherCache() {
        // Replaces the helper outright, dropping any date set through updateWeather.
        weatherCache = new CalendarHelper();
    }

    /**
     * 更新老黄历数据
     *
     * @param year   年
     * @param month  月
     * @param monDay 日
     */
    public void updateWeather(int year, int month, int monDay) {
        if (weatherCache == null) {
            weatherCache = new CalendarHelper();
        }
        // The year, month and day go to the helper unchanged.
        weatherCache.setDate(year, month, monDay);
    }

    /**
     * 设置老黄历数据
     *
     * @param calendarDate 老黄历数据
     */
    public void setWeatherCache(CalendarHelper calendarDate) {
        // A null argument is ignored and the current helper stays.
        if (calendarDate != null) {
            this.weatherCache = calendarDate;
        }
    }
}
