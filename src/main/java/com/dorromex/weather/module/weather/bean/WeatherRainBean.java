/*
 * Maps a JSON object with a "rain" section and a "weather" section into RainInfo and Weather. Gson
 * fills each object by reflection, and the getters and setters read and write those fields with no
 * checks. Either section is null when its key is absent, so callers check each one separately
 * before reading inside it.
 */
package com.dorromex.weather.module.weather.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The two sections are independent; one can be present while the other is null.
 */
public class WeatherRainBean extends BaseBean {
    @SerializedName("rain")
    private RainInfo rainInfo; //降雨信息

    @SerializedName("weather")
    private Weather weather; //天气信息

    public RainInfo getRainInfo() {
        return rainInfo;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setRainInfo(RainInfo rainInfo) {
        this.rainInfo = rainInfo;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    /**
     * Rain summary: a description string plus a series of values.
     */
    public class RainInfo extends BaseBean {
        @SerializedName("des")
        private String des; //说明

        /**
         * Elements are boxed Float, so a JSON null inside the array becomes a null element, and
         * unboxing it in a loop throws NullPointerException; an empty array gives an empty list.
         */
        @SerializedName("rain_fall")
        private List<Float> rainFall;

        public String getDes() {
            return des;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Float> getRainFall() {
            return rainFall;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setRainFall(List<Float> rainFall) {
            this.rainFall = rainFall;
        }
    }

    /**
     * Detail conditions; several values are floats while wind and ultraviolet stay strings.
     */
    public class Weather extends BaseBean {
        /**
         * The key is camelCase, unlike the underscore keys around it, and must match the JSON
         * exactly; a missing key reads as 0.
         */
        @SerializedName("detailsShowState")
        private int detailsShowState;
        /**
         * A float, so both integer and decimal pressure values parse.
         */
        @SerializedName("air_pressure")
        private float airPressure;
        @SerializedName("humidity")
        private float humidity;
        @SerializedName("somatosensory")
        private String somatosensory;
        @SerializedName("temperature")
        private float temperature;
        /**
         * Kept as text, so no numeric range is enforced.
         */
        @SerializedName("ultraviolet")
        private String ultraviolet;
        @SerializedName("visibility")
        private float visibility;
        /**
         * The code and the text come from separate keys and are not checked against each other.
         */
        @SerializedName("weather_code")
        private int weatherCode;
        @SerializedName("weather_text")
        private String weatherText;
        @SerializedName("wind_direction")
        private String windDirection;
        @SerializedName("wind_speed")
        private String windSpeed;

        public float getAirPressure() {
            return airPressure;
        }

        /**
         * Returns the raw int, leaving the meaning of each value to the caller.
         */
        public int getDetailsShowState() {
            return detailsShowState;
        }

        public float getHumidity() {
            return humidity;
        }

        public String getSomatosensory() {
            return somatosensory;
        }

        public float getTemperature() {
            return temperature;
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

        public void setDetailsShowState(int detailsShowState) {
            this.detailsShowState = detailsShowState;
        }

        public void setHumidity(float humidity) {
            this.humidity = humidity;
        }

        public void setSomatosensory(String somatosensory) {
            this.somatosensory = somatosensory;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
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
