/*
 * Holds the parsed fifteen-day forecast. Gson maps each JSON key named in @SerializedName onto
 * these fields, giving one FifteenWeather per item of weather_fifteen. Each FifteenWeather groups
 * a day's summary (WeatherInfo), its hourly list (WeatherHour), almanac text, sun times and news
 * channels. The fifteen-day view holders read WeatherInfo, Sun and WeatherHour. WeatherHour also
 * implements Hour24Adapter.HourModel, so the shared hourly adapter can take the list directly.
 */
package com.dorromex.weather.module.fifteen.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;
import com.dorromex.weather.module.weather.adapter.Hour24Adapter;

import java.util.List;

public class FifteenWeatherBean extends BaseBean {
    /**
     * Stays null when the response has no weather_fifteen key.
     */
    @SerializedName("weather_fifteen")
    private List<FifteenWeather> fifteenWeathers;

    /**
     * Returns the list Gson built, or whatever setFifteenWeathers last stored. It may be null.
     */
    public List<FifteenWeatherBean.FifteenWeather> getFifteenWeathers() {
        return fifteenWeathers;
    }

    public void setFifteenWeathers(List<FifteenWeather> fifteenWeathers) {
        this.fifteenWeathers = fifteenWeathers;
    }

    /**
     * One forecast day. Any part is null when its key is missing, which is why the header holder
     * checks WeatherInfo and Sun before using them.
     */
    public static class FifteenWeather extends BaseBean {
        /**
         * Day summary read by HeaderFifteenViewHolder. When it is null, that holder writes
         * nothing.
         */
        @SerializedName("weather")
        private WeatherInfo weather;
        /**
         * Hourly entries for the day, handed as they are to Hour24Adapter by
         * FifteenHour24ViewHolder.
         */
        @SerializedName("weather_hours")
        private List<WeatherHour> weatherHours;
        /**
         * Almanac details for the day. Null when the key is absent.
         */
        @SerializedName("almanac_info")
        private AlmanacInfo almanacInfo;
        /**
         * Sun times for the day. When this is null, the header shows "00:00" for both times.
         */
        @SerializedName("sun")
        private Sun sun;
        /**
         * News channels for the day, each holding an id and a title.
         */
        @SerializedName("news_info")
        private List<NewsInfo> newsInfoList;

        public AlmanacInfo getAlmanacInfo() {
            return almanacInfo;
        }

        public List<NewsInfo> getNewsInfoList() {
            return newsInfoList;
        }

        public Sun getSun() {
            return sun;
        }

        public WeatherInfo getWeather() {
            return weather;
        }

        public List<WeatherHour> getWeatherHours() {
            return weatherHours;
        }

        public void setAlmanacInfo(AlmanacInfo almanacInfo) {
            this.almanacInfo = almanacInfo;
        }

        public void setNewsInfoList(List<NewsInfo> newsInfoList) {
            this.newsInfoList = newsInfoList;
        }

        public void setSun(Sun sun) {
            this.sun = sun;
        }

        public void setWeather(WeatherInfo weather) {
            this.weather = weather;
        }

        public void setWeatherHours(List<WeatherHour> weatherHours) {
            this.weatherHours = weatherHours;
        }

        /**
         * A missing channel_id reads as 0, because Gson leaves an absent primitive field at its
         * default.
         */
        public static class NewsInfo extends BaseBean {
            @SerializedName("channel_id")
            private int channelId;
            @SerializedName("channel_title")
            private String channelTitle;

            public int getChannelId() {
                return channelId;
            }

            public String getChannelTitle() {
                return channelTitle;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public void setChannelTitle(String channelTitle) {
                this.channelTitle = channelTitle;
            }
        }

        /**
         * Both times stay strings exactly as sent. The header passes them to SunRiseSetView
         * without parsing.
         */
        public static class Sun extends BaseBean {
            @SerializedName("sunrise")
            private String sunRise;
            /**
             * The header passes this value before sunrise when calling SunRiseSetView.setSunTime.
             */
            @SerializedName("sunset")
            private String sunSet;

            public String getSunRise() {
                return sunRise;
            }

            public String getSunSet() {
                return sunSet;
            }

            public void setSunRise(String sunRise) {
                this.sunRise = sunRise;
            }

            public void setSunSet(String sunSet) {
                this.sunSet = sunSet;
            }
        }

        public static class ApiInfo extends BaseBean {
            private float aqi;
            private String text;

            public float getAqi() {
                return aqi;
            }

            public String getText() {
                return text;
            }

            public void setAqi(float aqi) {
                this.aqi = aqi;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Several field names differ from their JSON keys: dateYear reads date and dateWeek reads
         * weekday. Renaming a Java field leaves parsing unchanged, while editing an annotation
         * changes which key is read.
         */
        public static class AlmanacInfo extends BaseBean {
            @SerializedName("date")
            private String dateYear;
            @SerializedName("weekday")
            private String dateWeek;
            @SerializedName("yi")
            private String yi;
            @SerializedName("ji")
            private String ji;
            @SerializedName("lunar_month")
            private String lunarMonth;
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
         * The HourModel getters return the same fields as the plain getters, so Hour24Adapter can
         * show fifteen-day hours without copying them into another type.
         */
        public static class WeatherHour extends BaseBean implements Hour24Adapter.HourModel {
            @SerializedName("hour_text")
            private String hourText;
            /**
             * Kept as a float and returned unchanged through getHourModelTemperature. Any rounding
             * happens in the adapter that shows it.
             */
            @SerializedName("temperature")
            private float temperature;
            /**
             * Exposed to the adapter through getHourModelType. This class gives the value no
             * meaning of its own.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("weather_code")
            private int weatherCode;
            @SerializedName("weather_text")
            private String weatherText;
            /**
             * Unlike the header's wind text, nothing here adds a suffix to this string.
             */
            @SerializedName("wind_direction")
            private String windDirection;
            @SerializedName("wind_speed")
            private String windSpeed;

            /**
             * Either this getter set or the plain getters below can be used, since both read the
             * same fields.
             */
            @Override
            public String getHourModelHourText() {
                return hourText;
            }

            @Override
            public float getHourModelTemperature() {
                return temperature;
            }

            @Override
            public int getHourModelType() {
                return type;
            }

            @Override
            public int getHourModelWeatherCode() {
                return weatherCode;
            }

            @Override
            public String getHourModelWeatherText() {
                return weatherText;
            }

            @Override
            public String getHourModelWindDirection() {
                return windDirection;
            }

            @Override
            public String getHourModelWindSpeed() {
                return windSpeed;
            }

            public String getHourText() {
                return hourText;
            }

            public float getTemperature() {
                return temperature;
            }

            public int getType() {
                return type;
            }

            public int getWeatherCode() {
                return weatherCode;
            }

            public String getWeatherText() {
                return weatherText;
            }

            public String getWindDirection() {
                return windDirection;
            }

            public String getWindSpeed() {
                return windSpeed;
            }

            public void setHourText(String hourText) {
                this.hourText = hourText;
            }

            public void setTemperature(float temperature) {
                this.temperature = temperature;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWeatherCode(int weatherCode) {
                this.weatherCode = weatherCode;
            }

            public void setWeatherText(String weatherText) {
                this.weatherText = weatherText;
            }

            public void setWindDirection(String windDirection) {
                this.windDirection = windDirection;
            }

            public void setWindSpeed(String windSpeed) {
                this.windSpeed = windSpeed;
            }
        }

        /**
         * Summary for one day. Its numeric fields are floats, and the header truncates them when
         * formatting.
         */
        public static class WeatherInfo extends BaseBean {
            @SerializedName("date_month")
            private String dateMonth;
            @SerializedName("date_week")
            private String dateWeek;
            /**
             * Parsed as a float even though the setters below take int. An int argument widens, so
             * setTempHigh(28) stores 28.0.
             */
            @SerializedName("temp_high")
            private float tempHigh;
            @SerializedName("temp_low")
            private float tempLow;
            /**
             * The header resolves this code to an icon through
             * WeatherAnimations.getWeatherIconRes.
             */
            @SerializedName("weather_code")
            private int weatherCode;
            @SerializedName("weather_text")
            private String weatherText;
            /**
             * Kept as a string and shown as sent, with "-" as the header's fallback.
             */
            @SerializedName("somatosensory")
            private String somatosensory;
            @SerializedName("ultraviolet")
            private String ultraviolet;
            /**
             * The header treats this as a fraction and multiplies it by 100 to show a percentage.
             */
            @SerializedName("humidity")
            private float humidity;
            /**
             * Shown with the 公里 suffix and its decimal part, since it stays a float.
             */
            @SerializedName("visibility")
            private float visibility;
            /**
             * The header divides this raw value by 100 to express it in hPa.
             */
            @SerializedName("air_pressure")
            private float airPressure;
            @SerializedName("wind_direction")
            private String windDirection;
            /**
             * A string shown as sent; the header adds no unit to it.
             */
            @SerializedName("wind_speed")
            private String windSpeed;

            public float getAirPressure() {
                return airPressure;
            }

            public String getDateMonth() {
                return dateMonth;
            }

            public String getDateWeek() {
                return dateWeek;
            }

            public float getHumidity() {
                return humidity;
            }

            public String getSomatosensory() {
                return somatosensory;
            }

            public float getTempHigh() {
                return tempHigh;
            }

            public float getTempLow() {
                return tempLow;
            }

            public String getUltraviolet() {
                return ultraviolet;
            }

            public float getVisibility() {
                return visibility;
            }

            public int getWeatherCode() {
                return weatherCode;
            }

            public String getWeatherText() {
                return weatherText;
            }

            public String getWindDirection() {
                return windDirection;
            }

            public String getWindSpeed() {
                return windSpeed;
            }

            public void setAirPressure(float airPressure) {
                this.airPressure = airPressure;
            }

            public void setDateMonth(String dateMonth) {
                this.dateMonth = dateMonth;
            }

            public void setDateWeek(String dateWeek) {
                this.dateWeek = dateWeek;
            }

            public void setHumidity(float humidity) {
                this.humidity = humidity;
            }

            public void setSomatosensory(String somatosensory) {
                this.somatosensory = somatosensory;
            }

            /**
             * Takes int while the field is a float, so a fractional temperature can come only from
             * parsing, not from these setters.
             */
            public void setTempHigh(int tempHigh) {
                this.tempHigh = tempHigh;
            }

            public void setTempLow(int tempLow) {
                this.tempLow = tempLow;
            }

            public void setUltraviolet(String ultraviolet) {
                this.ultraviolet = ultraviolet;
            }

            public void setVisibility(float visibility) {
                this.visibility = visibility;
            }

            public void setWeatherCode(int weatherCode) {
                this.weatherCode = weatherCode;
            }

            public void setWeatherText(String weatherText) {
                this.weatherText = weatherText;
            }

            public void setWindDirection(String windDirection) {
                this.windDirection = windDirection;
            }

            public void setWindSpeed(String windSpeed) {
                this.windSpeed = windSpeed;
            }
        }
    }
}
