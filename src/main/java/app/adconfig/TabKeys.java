package app.adconfig;

/**
 * desc   : tab等位置的key
 */
public interface TabKeys {

    /**
     * 天气
     */
    String TAB_WEATHER = "home_tab_weather";

    /**
     * 十五日
     */
    String TAB_FIFTEEN = "home_tab_fifteen";

    /**
     * 空气
     */
    String TAB_AQI = "home_tab_aqi";

    /**
     * 新闻
     */
    String TAB_NEWS = "weather_page_news";

}
