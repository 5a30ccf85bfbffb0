/*
 * Gson holder for the temperature ranking card, where the SerializedName keys map the JSON onto a
 * title and two CityTemp entries. AqiListAdapter reads it for the TYPE_TEMP_RANK row and skips a
 * null hottest or coldest entry.
 */
package com.dorromex.weather.module.aqi.bean;

import com.dorromex.baselib.base.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Today's temperature rank among the cities: the hottest and the coldest.
 */
public class TempRankBean extends BaseBean {
    @SerializedName("title")
    private String title;
    @SerializedName("hottest")
    private CityTemp hottest;
    @SerializedName("coldest")
    private CityTemp coldest;

    public String getTitle() {
        return title;
    }

    public CityTemp getHottest() {
        return hottest;
    }

    public CityTemp getColdest() {
        return coldest;
    }

    public static class CityTemp extends BaseBean {
        @SerializedName("city")
        private String city;
        @SerializedName("temperature")
        private int temperature;
        @SerializedName("weather_text")
        private String weatherText;

        public String getCity() {
            return city;
        }

        public int getTemperature() {
            return temperature;
        }

        public String getWeatherText() {
            return weatherText;
        }
    }
}
