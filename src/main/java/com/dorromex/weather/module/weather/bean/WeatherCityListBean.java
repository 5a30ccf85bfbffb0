/*
 * Maps a JSON object whose "weather" array holds per-city summaries: area name, high and low
 * temperature, weather code and text. Each array element becomes one WeatherCityBean in list
 * order, and a missing key leaves the list null.
 */
package com.dorromex.weather.module.weather.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherCityListBean extends BaseBean {

    @SerializedName("weather")
    private List<WeatherCityBean> weatherCityBean;

    public List<WeatherCityBean> getWeatherCityBean() {
        return weatherCityBean;
    }

    public void setWeatherCityBean(List<WeatherCityBean> weatherCityBean) {
        this.weatherCityBean = weatherCityBean;
    }

    /**
     * One city row; missing numeric keys read as 0 and missing strings as null.
     */
    public class WeatherCityBean extends BaseBean {
        @SerializedName("area_full_name")
        private String areaFullName; // 详细地址

        /**
         * tempHigh and tempLow are floats, so decimal temperatures parse; nothing checks their
         * order.
         */
        @SerializedName("temp_high")
        private float tempHigh; // 最高气温

        @SerializedName("temp_low")
        private float tempLow; //  最低气温

        @SerializedName("weather_code")
        private int weatherCode; // 天气代号

        @SerializedName("weather_text")
        private String weatherText; // 天气文本

        public String getAreaFullName() {
            return areaFullName;
        }

        public float getTempHigh() {
            return tempHigh;
        }

        public float getTempLow() {
            return tempLow;
        }

        public int getWeatherCode() {
            return weatherCode;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public void setAreaFullName(String areaFullName) {
            this.areaFullName = areaFullName;
        }

        public void setTempHigh(float tempHigh) {
            this.tempHigh = tempHigh;
        }

        public void setTempLow(float tempLow) {
            this.tempLow = tempLow;
        }

        public void setWeatherCode(int weatherCode) {
            this.weatherCode = weatherCode;
        }

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }
    }
}
