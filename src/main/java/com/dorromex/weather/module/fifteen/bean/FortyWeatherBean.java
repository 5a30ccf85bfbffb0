/*
 * Holds the parsed forty-day forecast response. Gson fills it by matching each @SerializedName
 * key, so the JSON key, not the Java field name, is what the server data must match. The top level
 * carries a count summary, a rain summary with its own list of rain days, and the day-by-day
 * weather_list. The fragment feeds weather_list to the pager and the rain detail list to the rain
 * list, and binds single DayWeather entries into its header. Keys missing from the JSON leave
 * objects and lists null and numeric fields at 0, so readers must check before use.
 */
package com.dorromex.weather.module.fifteen.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * Extends BaseBean; its own state is the three nested parts declared below, filled by Gson or
 * through the setters.
 */
public class FortyWeatherBean extends BaseBean {
    /**
     * Null when the response has no "count" object, so callers must check it before reading any
     * summary value.
     */
    @SerializedName("count")
    private CountSummary count;
    /**
     * Null when the response has no "rain" object; the fragment checks for that before passing the
     * detail list to the rain adapter.
     */
    @SerializedName("rain")
    private RainSummary rain;
    /**
     * Daily entries in JSON order. After each load the fragment shows index 0 in its header, so
     * the server's order decides which day appears first.
     */
    @SerializedName("weather_list")
    private List<DayWeather> weather_list;

    public CountSummary getCount() {
        return count;
    }

    public RainSummary getRain() {
        return rain;
    }

    /**
     * Returns the stored list itself rather than a copy, so whatever receives it shares the same
     * list with this bean.
     */
    public List<DayWeather> getWeather_list() {
        return weather_list;
    }

    public void setCount(CountSummary count) {
        this.count = count;
    }

    public void setRain(RainSummary rain) {
        this.rain = rain;
    }

    public void setWeather_list(List<DayWeather> weather_list) {
        this.weather_list = weather_list;
    }

    /**
     * Headline temperature and rain figures. The texts are kept as strings exactly as sent, and
     * the day counts are ints, so a missing count reads as 0 rather than null.
     */
    public static class CountSummary {
        @SerializedName("home_temp")
        private String homeTemp;
        @SerializedName("temperature_text")
        private String temperatureText;
        /**
         * Gson leaves this at 0 when the key is absent, and that cannot be told apart from a real
         * count of zero.
         */
        @SerializedName("temperature_days")
        private int temperatureDays;
        /**
         * Uses the same "home_rain" key as RainSummary.homeRain, but each object is parsed from
         * its own JSON block, so the two values are independent.
         */
        @SerializedName("home_rain")
        private String homeRain;
        @SerializedName("rain_text")
        private String rainText;
        @SerializedName("rain_days")
        private int rainDays;

        public String getHomeRain() {
            return homeRain;
        }

        public String getHomeTemp() {
            return homeTemp;
        }

        public int getRainDays() {
            return rainDays;
        }

        public String getRainText() {
            return rainText;
        }

        public int getTemperatureDays() {
            return temperatureDays;
        }

        public String getTemperatureText() {
            return temperatureText;
        }

        public void setHomeRain(String homeRain) {
            this.homeRain = homeRain;
        }

        public void setHomeTemp(String homeTemp) {
            this.homeTemp = homeTemp;
        }

        public void setRainDays(int rainDays) {
            this.rainDays = rainDays;
        }

        public void setRainText(String rainText) {
            this.rainText = rainText;
        }

        public void setTemperatureDays(int temperatureDays) {
            this.temperatureDays = temperatureDays;
        }

        public void setTemperatureText(String temperatureText) {
            this.temperatureText = temperatureText;
        }
    }

    /**
     * Rain section: headline strings, a day count and the per-day rain list that the fragment
     * passes to RainWeatherAdapter.setList.
     */
    public static class RainSummary {
        @SerializedName("home_rain")
        private String homeRain;
        @SerializedName("label_main_days")
        private int labelMainDays;
        @SerializedName("label_main")
        private String labelMain;
        @SerializedName("top_right_title")
        private String topRightTitle;
        /**
         * Null if the key is absent. The fragment only checks that the enclosing RainSummary is
         * non-null, then hands over whatever is stored here.
         */
        @SerializedName("detail_list")
        private List<RainDetail> detailList;

        public List<RainDetail> getDetailList() {
            return detailList;
        }

        public String getHomeRain() {
            return homeRain;
        }

        public String getLabelMain() {
            return labelMain;
        }

        public int getLabelMainDays() {
            return labelMainDays;
        }

        public String getTopRightTitle() {
            return topRightTitle;
        }

        public void setDetailList(List<RainDetail> detailList) {
            this.detailList = detailList;
        }

        public void setHomeRain(String homeRain) {
            this.homeRain = homeRain;
        }

        public void setLabelMain(String labelMain) {
            this.labelMain = labelMain;
        }

        public void setLabelMainDays(int labelMainDays) {
            this.labelMainDays = labelMainDays;
        }

        public void setTopRightTitle(String topRightTitle) {
            this.topRightTitle = topRightTitle;
        }

        /**
         * One day in the rain list. Unlike DayWeather, its temperature is a preformatted string
         * and it has no timestamp, so date and weekday arrive from the server as text.
         */
        public static class RainDetail {
            @SerializedName("date")
            private String date;
            @SerializedName("temp")
            private String temp;
            @SerializedName("weather_code")
            private int weatherCode;
            @SerializedName("weather_text")
            private String weatherText;
            /**
             * Mapped to an int, so Gson expects a JSON number here rather than a boolean. It reads
             * 0 when the key is absent.
             */
            @SerializedName("is_weekend")
            private int isWeekend;
            @SerializedName("jieqi")
            private String jieqi;
            @SerializedName("weekday")
            private String weekday;

            public String getDate() {
                return date;
            }

            public int getIsWeekend() {
                return isWeekend;
            }

            public String getJieqi() {
                return jieqi;
            }

            public String getTemp() {
                return temp;
            }

            public int getWeatherCode() {
                return weatherCode;
            }

            public String getWeatherText() {
                return weatherText;
            }

            public String getWeekday() {
                return weekday;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setIsWeekend(int isWeekend) {
                this.isWeekend = isWeekend;
            }

            public void setJieqi(String jieqi) {
                this.jieqi = jieqi;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public void setWeatherCode(int weatherCode) {
                this.weatherCode = weatherCode;
            }

            public void setWeatherText(String weatherText) {
                this.weatherText = weatherText;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }

        }
    }

    /**
     * One forecast day. The fragment's header uses weatherCode for the icon, tempLow and tempHigh
     * for the range text, weatherText for the description and timestamp for the date.
     */
    public static class DayWeather {
        /**
         * Calendar text for the day, read from the "almanac_info" object. Every field is a string
         * passed through as sent.
         */
        public static class AlmanacInfo {
            @SerializedName("date_year")
            private String dateYear;
            @SerializedName("date_week")
            private String dateWeek;
            @SerializedName("lunar_month")
            private String lunarMonth;
            @SerializedName("yi")
            private String yi;
            @SerializedName("ji")
            private String ji;
            @SerializedName("lunar_year")
            private String lunarYear;

            public String getDateWeek() {
                return dateWeek;
            }

            public String getDateYear() {
                return dateYear;
            }

            public String getJi() {
                return ji;
            }

            public String getLunarMonth() {
                return lunarMonth;
            }

            public String getLunarYear() {
                return lunarYear;
            }

            public String getYi() {
                return yi;
            }

            public void setDateWeek(String dateWeek) {
                this.dateWeek = dateWeek;
            }

            public void setDateYear(String dateYear) {
                this.dateYear = dateYear;
            }

            public void setJi(String ji) {
                this.ji = ji;
            }

            public void setLunarMonth(String lunarMonth) {
                this.lunarMonth = lunarMonth;
            }

            public void setLunarYear(String lunarYear) {
                this.lunarYear = lunarYear;
            }

            public void setYi(String yi) {
                this.yi = yi;
            }
        }

        /**
         * The fragment formats this with TimeUtils.millis2String, so it must be epoch
         * milliseconds. A value in seconds would display a date close to the epoch start.
         */
        @SerializedName("timestamp")
        private long timestamp;
        /**
         * The field name differs from its JSON key "almanac_info". Renaming the field is harmless,
         * but changing the annotation breaks parsing.
         */
        @SerializedName("almanac_info")
        private AlmanacInfo almanac;
        /**
         * Whole degrees as ints. With tempLow 3 and tempHigh 12, the fragment's header reads
         * "3~12°".
         */
        @SerializedName("temp_low")
        private int tempLow;
        @SerializedName("temp_high")
        private int tempHigh;
        @SerializedName("temp")
        private int temp;
        /**
         * Numeric flags, as is isSnow. A missing key reads as 0.
         */
        @SerializedName("is_rain")
        private int isRain;
        @SerializedName("is_snow")
        private int isSnow;
        /**
         * Passed to WeatherAnimations.getWeatherIconRes to pick the header icon. It is 0 when
         * absent, so the header then shows whatever icon that mapping gives for 0.
         */
        @SerializedName("weather_code")
        private int weatherCode;
        @SerializedName("weather_text")
        private String weatherText;
        @SerializedName("wind_direction")
        private String windDirection;
        @SerializedName("wind_speed_text")
        private String windSpeedText;
        /**
         * The numeric index and its display text aqiText are parsed as separate keys, and nothing
         * here keeps them consistent.
         */
        @SerializedName("aqi")
        private int aqi;
        @SerializedName("aqi_text")
        private String aqiText;
        @SerializedName("weekday")
        private String weekday;
        @SerializedName("day")
        private String day;

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public void setWindDirection(String windDirection) {
            this.windDirection = windDirection;
        }

        public void setWindSpeedText(String windSpeedText) {
            this.windSpeedText = windSpeedText;
        }

        public AlmanacInfo getAlmanac() {
            return almanac;
        }

        public int getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public String getDay() {
            return day;
        }

        public int getIsRain() {
            return isRain;
        }

        public int getIsSnow() {
            return isSnow;
        }

        public int getTemp() {
            return temp;
        }

        public int getTempHigh() {
            return tempHigh;
        }

        public int getTempLow() {
            return tempLow;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getWeatherCode() {
            return weatherCode;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public String getWeekday() {
            return weekday;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public String getWindSpeedText() {
            return windSpeedText;
        }

        public void setAlmanac(AlmanacInfo almanac) {
            this.almanac = almanac;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIsRain(int isRain) {
            this.isRain = isRain;
        }

        public void setIsSnow(int isSnow) {
            this.isSnow = isSnow;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public void setTempHigh(int tempHigh) {
            this.tempHigh = tempHigh;
        }

        public void setTempLow(int tempLow) {
            this.tempLow = tempLow;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setWeatherCode(int weatherCode) {
            this.weatherCode = weatherCode;
        }
    }
}
