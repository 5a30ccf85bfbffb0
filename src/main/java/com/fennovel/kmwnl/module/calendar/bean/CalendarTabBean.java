/*
 * Gson model for one calendar-tab response, mapping the JSON keys constellation, weather_list and
 * weather_real_time onto a list of Constellation entries, a list of daily forecast rows and one
 * current-conditions object. Each nested type is a static class extending BaseBean whose private
 * fields Gson fills through their @SerializedName keys, read back through plain getters and
 * setters. Keys absent from the JSON leave object fields null and numeric fields at 0, so callers
 * must null-check the lists and the real-time object before use.
 */
package com.fennovel.kmwnl.module.calendar.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarTabBean extends BaseBean {

    /**
     * Private, so outside code reaches the constellation list only through getConstellationList
     * and setConstellationList; the two weather fields below are public and can also be read or
     * replaced directly.
     */
    @SerializedName("constellation")
    private List<Constellation> constellationList;
    @SerializedName("weather_list")
    public List<CalendarWeatherFifteen> weatherFifteen;
    @SerializedName("weather_real_time")
    public WeatherRealTime weatherRealTime;

    /**
     * One forecast row from weather_list; its date is kept as three separate strings (month_date,
     * week_date, year_date) exactly as received, with no parsing or validation here.
     */
    public static class CalendarWeatherFifteen extends BaseBean {

        @SerializedName("month_date")
        private String monthDate;

        /**
         * Temperatures are floats so fractional values in the JSON survive; a missing key reads as
         * 0, which cannot be told apart from a real reading of zero.
         */
        @SerializedName("temp_high")
        private float tempHigh;

        @SerializedName("temp_low")
        private float tempLow;

        /**
         * Integer code stored beside weather_text; this class does no mapping between the two, so
         * they can disagree if the JSON does.
         */
        @SerializedName("weather_code")
        private int weatherCode;

        @SerializedName("weather_text")
        private String weatherText;

        @SerializedName("week_date")
        private String weekDate;

        @SerializedName("year_date")
        private String yearDate;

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

        public String getYearDate() {
            return yearDate;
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

        public void setYearDate(String yearDate) {
            this.yearDate = yearDate;
        }
    }

    /**
     * Current conditions from weather_real_time: a single object, not a list, so a missing key
     * leaves weatherRealTime null rather than empty.
     */
    public static class WeatherRealTime extends BaseBean {

        @SerializedName("aqi")
        private int aqi;

        @SerializedName("temp_day")
        private float tempDay;

        @SerializedName("temp_night")
        private float tempNight;

        @SerializedName("temperature")
        private float temperature;

        @SerializedName("weather_code")
        private int weatherCode;

        @SerializedName("weather_text")
        private String weatherText;

        public int getAqi() {
            return aqi;
        }

        public float getTempDay() {
            return tempDay;
        }

        public float getTempNight() {
            return tempNight;
        }

        public float getTemperature() {
            return temperature;
        }

        public int getWeatherCode() {
            return weatherCode;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setTempDay(float tempDay) {
            this.tempDay = tempDay;
        }

        public void setTempNight(float tempNight) {
            this.tempNight = tempNight;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public void setWeatherCode(int weatherCode) {
            this.weatherCode = weatherCode;
        }

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }
    }

    /**
     * One entry of the constellation list: a name, a date range kept as the raw date_start and
     * date_end strings, a text description and an integer star count.
     */
    public static class Constellation extends BaseBean {

        @SerializedName("date_end")
        private String dateEnd;

        @SerializedName("date_start")
        private String dateStart;

        @SerializedName("desc")
        private String desc;

        @SerializedName("name")
        private String name;

        /**
         * No range is enforced here; if this value is passed to
         * ConstellationStarView.setStarLevel, values above its star count light every star and 0
         * or less dims them all.
         */
        @SerializedName("star")
        private int star;

        public String getDateEnd() {
            return dateEnd;
        }

        public String getDateStart() {
            return dateStart;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public int getStar() {
            return star;
        }

        public void setDateEnd(String dateEnd) {
            this.dateEnd = dateEnd;
        }

        public void setDateStart(String dateStart) {
            this.dateStart = dateStart;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<Constellation> getConstellationList() {
        return constellationList;
    }

    public List<CalendarWeatherFifteen> getWeatherFifteen() {
        return weatherFifteen;
    }

    public WeatherRealTime getWeatherRealTime() {
        return weatherRealTime;
    }

    public void setConstellationList(List<Constellation> constellationList) {
        this.constellationList = constellationList;
    }

    public void setWeatherFifteen(List<CalendarWeatherFifteen> weatherFifteen) {
        this.weatherFifteen = weatherFifteen;
    }

    public void setWeatherRealTime(WeatherRealTime weatherRealTime) {
        this.weatherRealTime = weatherRealTime;
    }
}
