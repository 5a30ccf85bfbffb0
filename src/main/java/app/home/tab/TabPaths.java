/*
 * String constants for the bottom-tab route paths, each written as "tab/" followed by a short tab
 * name.
 */
package app.home.tab;

/**
 * <p>
 * Tab路径
 */
public interface TabPaths {
    String WEATHER_TAB = "tab/weather";
    String FIFTEEN_TAB = "tab/fifteen";
    String AQI_TAB = "tab/aqi";
    String CALENDAR_TAB = "tab/calendar";
    String NEWS_TAB = "tab/news";
    String MINE_TAB = "tab/mine";
    String VIDEO_LIST_TAB = "tab/video_list";
    String FORTY_TAB = "tab/forty";
    String CONSTELLATION_TAB = "tab/constellation";
}
