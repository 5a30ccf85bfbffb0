/*
 * Holder with no fields of its own for the WeatherFifteen forecast-row type, which Gson fills from
 * the same month_date, temp_high, temp_low, weather_code, weather_text and week_date keys used by
 * CalendarTabBean.CalendarWeatherFifteen.
 */
package com.fennovel.kmwnl.module.calendar.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike its nested type, this outer class does not extend BaseBean.
 */
public class CalendarTabWeatherBean {

    /**
     * Same shape as CalendarTabBean.CalendarWeatherFifteen minus year_date; Gson skips keys with
     * no matching field, so JSON carrying year_date is read without it and the year is dropped.
     */
    public static class WeatherFifteen extends BaseBean {

        @SerializedName("month_date")
        private String monthDate;

        @SerializedName("temp_high")
        private float tempHigh;

        @SerializedName("temp_low")
        private float tempLow;

        @SerializedName("weather_code")
        private int weatherCode;

        @SerializedName("weather_text")
        private String weatherText;

        @SerializedName("week_date")
        private String weekDate;

        public String getMonthDate() {
            return monthDate;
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

        public String getWeekDate() {
            return weekDate;
        }

        public void setMonthDate(String monthDate) {
            this.monthDate = monthDate;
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

        public void setWeekDate(String weekDate) {
            this.weekDate = weekDate;
        }
    }
}
