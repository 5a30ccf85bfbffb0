/*
 * Holds one weather-screen payload as Gson parses it. The outer WeatherBean keeps one field per
 * top-level JSON key, and each nested static class maps one sub-object or list element. Data flows
 * one way: from JSON, through fields mapped by @SerializedName, out through plain getters, and no
 * getter or setter checks or converts a value. A key missing from the JSON leaves an object or
 * list field null and a numeric field 0, so readers must check before use. LifeIndex and
 * WeatherHour also expose their fields through the OperationItem and HourModel interfaces, and
 * NewsInfo defines equality on its two fields.
 */
package com.dorromex.weather.module.weather.bean;

import com.icecream.adshell.http.AdBean;
import com.dorromex.baselib.base.bean.BaseBean;
import com.dorromex.weather.bean.MineToolBean;
import com.dorromex.weather.module.weather.adapter.Hour24Adapter.HourModel;

import com.google.gson.annotations.SerializedName;
import app.ad.core.operation.OperationItem;

import java.util.List;
import java.util.Objects;

/**
 * Root of the payload; every field is independent, so any subset may be null or zero in a given
 * response without affecting the others.
 */
public class WeatherBean extends BaseBean {
    @SerializedName("almanac_info")
    private AlmanacInfo almanacInfo; //农历信息

    /**
     * The JSON key "tools" differs from the field name headTools, so searching the response for
     * "headTools" finds nothing.
     */
    @SerializedName("tools")
    private List<MineToolBean> headTools; //置顶工具

    @SerializedName("life_index")
    private List<LifeIndex> lifeIndex; //生活指数列表

    @SerializedName("news_info")
    private List<NewsInfo> newsInfos; //新闻列表

    @SerializedName("video")
    private Video video; //视频

    /**
     * Kept as a raw string; nothing here parses or checks its content.
     */
    @SerializedName("voice")
    private String voice; //语音

    @SerializedName("warning")
    private List<Warning> warnings; //预警信息

    /**
     * Each list below is whatever length the JSON array has, and nothing here enforces the count
     * its name suggests; an empty array gives an empty list, a missing key gives null.
     */
    @SerializedName("weather_fifteen")
    private List<WeatherFifteen> weatherFifteens; //15天天气

    /**
     * A single object, not a list, unlike the fifteen-day and hourly data.
     */
    @SerializedName("weather_forty")
    private WeatherForty weatherForty; //40天

    @SerializedName("weather_hours")
    private List<WeatherHour> weatherHours; //24小时

    @SerializedName("weather_real_time")
    private WeatherRealTime weatherRealTime;

    /**
     * Today and tomorrow share the WeatherDay type, so any field added to WeatherDay appears in
     * both.
     */
    @SerializedName("weather_today")
    private WeatherDay weatherToday;

    @SerializedName("weather_tomorrow")
    private WeatherDay weatherTomorrow;

    /**
     * Getters hand back the stored reference itself, so a list returned here can be changed by the
     * caller and the change is seen by this bean.
     */
    public AlmanacInfo getAlmanacInfo() {
        return almanacInfo;
    }

    public List<MineToolBean> getHeadTools() {
        return headTools;
    }

    public List<LifeIndex> getLifeIndex() {
        return lifeIndex;
    }

    public List<NewsInfo> getNewsInfos() {
        return newsInfos;
    }

    public Video getVideo() {
        return video;
    }

    public String getVoice() {
        return voice;
    }

    public List<Warning> getWarnings() {
        return warnings;
    }

    public List<WeatherFifteen> getWeatherFifteens() {
        return weatherFifteens;
    }

    public WeatherForty getWeatherForty() {
        return weatherForty;
    }

    public List<WeatherHour> getWeatherHours() {
        return weatherHours;
    }

    public WeatherRealTime getWeatherRealTime() {
        return weatherRealTime;
    }

    public WeatherDay getWeatherToday() {
        return weatherToday;
    }

    public WeatherDay getWeatherTomorrow() {
        return weatherTomorrow;
    }

    /**
     * Setters replace the reference without copying or null checks; passing null clears the
     * section exactly as a missing JSON key would.
     */
    public void setAlmanacInfo(AlmanacInfo almanacInfo) {
        this.almanacInfo = almanacInfo;
    }

    public void setHeadTools(List<MineToolBean> headTools) {
        this.headTools = headTools;
    }

    public void setLifeIndex(List<LifeIndex> lifeIndex) {
        this.lifeIndex = lifeIndex;
    }

    public void setNewsInfos(List<NewsInfo> newsInfos) {
        this.newsInfos = newsInfos;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setWarnings(List<Warning> warnings) {
        this.warnings = warnings;
    }

    public void setWeatherFifteens(List<WeatherFifteen> weatherFifteens) {
        this.weatherFifteens = weatherFifteens;
    }

    public void setWeatherForty(WeatherForty weatherForty) {
        this.weatherForty = weatherForty;
    }

    public void setWeatherHours(List<WeatherHour> weatherHours) {
        this.weatherHours = weatherHours;
    }

    public void setWeatherRealTime(WeatherRealTime weatherRealTime) {
        this.weatherRealTime = weatherRealTime;
    }

    public void setWeatherToday(WeatherDay weatherToday) {
        this.weatherToday = weatherToday;
    }

    public void setWeatherTomorrow(WeatherDay weatherTomorrow) {
        this.weatherTomorrow = weatherTomorrow;
    }

    /**
     * Calendar details, all kept as strings exactly as received, with no date parsing.
     */
    public static class AlmanacInfo extends BaseBean {
        @SerializedName("date_week")
        private String dateWeek; //星期几

        @SerializedName("date_year")
        private String dateYear;

        @SerializedName("ji")
        private String ji; //禁忌

        @SerializedName("lunar_month")
        private String lunarMonth; //月

        @SerializedName("lunar_year")
        private String lunarYear; //年

        @SerializedName("yi")
        private String yi; //宜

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
     * One life-index card; it implements OperationItem by returning its own type and url, so the
     * JSON values drive that interface directly.
     */
    public static class LifeIndex extends BaseBean implements OperationItem {
        @SerializedName("des")
        private String des; //说明

        @SerializedName("detail")
        private String detail; //生活指数详情

        @SerializedName("image_inside")
        private String imageInside;  // 图片

        public void bindOperationAd(AdBean.OperationData operationData) {
            this.operationData = operationData;
        }

        @SerializedName("image_url")
        private String imageUrl;  //图片

        /**
         * Starts null and stays null until bindOperationAd is called, so getOperationData can
         * return null for a freshly parsed item.
         */
        private AdBean.OperationData operationData;

        /**
         * Returns the same value as getType, so setType also changes what OperationItem callers
         * see.
         */
        @Override
        public String getOperationType() {
            return type;
        }

        /**
         * Returns the same value as getUrl; null when the JSON has no "url" key.
         */
        @Override
        public String getOperationUrl() {
            return url;
        }

        @SerializedName("title")
        private String title; //标题

        public String getDes() {
            return des;
        }

        public String getDetail() {
            return detail;
        }

        public String getImageInside() {
            return imageInside;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public AdBean.OperationData getOperationData() {
            return operationData;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setImageInside(String imageInside) {
            this.imageInside = imageInside;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Writes the field read by both getType and getOperationType.
         */
        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Declared after the methods; Gson maps fields by reflection, so where a field sits in the
         * class has no effect on parsing.
         */
        @SerializedName("type")
        private String type; //类型
        @SerializedName("url")
        private String url; //链接

    }

    /**
     * A news channel entry whose identity is its id plus title, used by equals and hashCode below.
     */
    public static class NewsInfo extends BaseBean {
        @SerializedName("channel_id")
        private int channelId;  //渠道ID

        @SerializedName("channel_title")
        private String channelTitle;  //渠道标题

        /**
         * Two entries are equal when both channelId and channelTitle match, e.g. (3, "Local")
         * equals another (3, "Local") but not (4, "Local").
         */
        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            // The getClass comparison means an instance of a subclass is never equal to a plain
            // NewsInfo, even with the same fields.
            if (o == null || getClass() != o.getClass()) return false;
            NewsInfo newsInfo = (NewsInfo) o;
            // Objects.equals treats two null titles as equal, so (3, null) equals (3, null)
            // without a NullPointerException.
            return channelId == newsInfo.channelId && Objects.equals(channelTitle, newsInfo.channelTitle);
        }

        public int getChannelId() {
            return channelId;
        }

        public String getChannelTitle() {
            return channelTitle;
        }

        /**
         * Hashes the same two fields that equals compares, so equal entries always share a hash;
         * the different argument order does not matter for that rule.
         */
        @Override
        public int hashCode () {
            return Objects.hash(channelTitle, channelId);
        }

        /**
         * Changing channelId or channelTitle changes the hash, so an entry already stored in a
         * HashSet or HashMap key must not be changed in place.
         */
        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelTitle(String channelTitle) {
            this.channelTitle = channelTitle;
        }
    }

    /**
     * Video card data; every field is a string, passed through without checks.
     */
    public static class Video extends BaseBean {
        @SerializedName("photo")
        private String photo; //视频封面

        @SerializedName("title")
        private String title;  // 视频标题

        public String getPhoto() {
            return photo;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoH5() {
            return videoH5;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoH5(String videoH5) {
            this.videoH5 = videoH5;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Declared after its accessors; as with the other fields, Gson still finds it by
         * reflection.
         */
        @SerializedName("video_h5")
        private String videoH5;  //视频h5

        @SerializedName("video_url")
        private String videoUrl;  //视频链接

    }

    /**
     * A weather warning in which level, status, type and pubDate are all strings, so any
     * comparison or ordering on them is textual unless the caller parses them.
     */
    public static class Warning extends BaseBean {
        @SerializedName("description")
        private String description;  //描述

        /**
         * This key is camelCase while its neighbours use underscores; the exact spelling must
         * match the server JSON.
         */
        @SerializedName("iconUrl")
        private String iconUrl;  //预警图标

        @SerializedName("level")
        private String level;  //预警级别

        @SerializedName("pub_date")
        private String pubDate;  //发布时间

        @SerializedName("status")
        private String status;  //预警状态

        @SerializedName("title")
        private String title;  //预警标题

        @SerializedName("type")
        private String type;  //预警类型

        @SerializedName("url")
        private String url;  //详情链接

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getLevel() {
            return level;
        }

        public String getPubDate() {
            return pubDate;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPubDate(String pubDate) {
            this.pubDate = pubDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One day of the fifteen-day forecast, with separate day and night weather codes and texts.
     */
    public static class WeatherFifteen extends BaseBean {
        /**
         * A float field accepts both integer and decimal JSON numbers, so 52 and 52.5 both parse.
         */
        @SerializedName("aqi")
        private float aqi; //空气质量指数

        @SerializedName("aqi_text")
        private String aqiText;  //空气质量指数文本

        @SerializedName("date_month")
        private String dateMonth;  //日期

        @SerializedName("date_week")
        private String dateWeek;  //星期几

        /**
         * tempHigh and tempLow are separate floats with no check that high is not below low; both
         * default to 0 when absent, which can't be told apart from a real 0.
         */
        @SerializedName("temp_high")
        private float tempHigh;  //最高气温

        @SerializedName("temp_low")
        private float tempLow;  //最低气温

        /**
         * An unlabelled integer read as-is; 0 when the key is missing.
         */
        @SerializedName("type")
        private int type;

        /**
         * Codes are kept as integers and texts as strings, and nothing ties a code to its text.
         */
        @SerializedName("weather_code_day")
        private int weatherCodeDay;  // 白天天气代号

        @SerializedName("weather_code_night")
        private int weatherCodeNight; // 夜里天气代号

        @SerializedName("weather_text_day")
        private String weatherTextDay; //白天天气文本

        @SerializedName("weather_text_night")
        private String weatherTextNight; //夜里天气文本

        @SerializedName("wind_direction")
        private String windDirection; //风向

        /**
         * Wind values are strings, so any units or ranges stay inside the text.
         */
        @SerializedName("wind_speed")
        private String windSpeed; //风速

        public float getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public String getDateMonth() {
            return dateMonth;
        }


        public String getDateWeek() {
            return dateWeek;
        }

        public float getTempHigh() {
            return tempHigh;
        }

        public float getTempLow() {
            return tempLow;
        }

        public int getType() {
            return type;
        }

        public int getWeatherCodeDay() {
            return weatherCodeDay;
        }

        public int getWeatherCodeNight() {
            return weatherCodeNight;
        }

        public String getWeatherTextDay() {
            return weatherTextDay;
        }

        public String getWeatherTextNight() {
            return weatherTextNight;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setAqi(float aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setDateMonth(String dateMonth) {
            this.dateMonth = dateMonth;
        }

        public void setDateWeek(String dateWeek) {
            this.dateWeek = dateWeek;
        }

        public void setTempHigh(float tempHigh) {
            this.tempHigh = tempHigh;
        }

        public void setTempLow(float tempLow) {
            this.tempLow = tempLow;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeatherCodeDay(int weatherCodeDay) {
            this.weatherCodeDay = weatherCodeDay;
        }

        public void setWeatherCodeNight(int weatherCodeNight) {
            this.weatherCodeNight = weatherCodeNight;
        }

        public void setWeatherTextDay(String weatherTextDay) {
            this.weatherTextDay = weatherTextDay;
        }

        public void setWeatherTextNight(String weatherTextNight) {
            this.weatherTextNight = weatherTextNight;
        }

        public void setWindDirection(String windDirection) {
            this.windDirection = windDirection;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }
    }

    /**
     * Three strings taken unchanged from the JSON object; the field names keep their underscores
     * to match the getter and setter names used elsewhere.
     */
    public static class WeatherForty extends BaseBean {
        @SerializedName("home_rain")
        private String home_rain;

        public String getHome_rain() {
            return home_rain;
        }

        public String getHome_temp() {
            return home_temp;
        }

        public String getTitle() {
            return title;
        }

        public void setHome_rain(String home_rain) {
            this.home_rain = home_rain;
        }

        public void setHome_temp(String home_temp) {
            this.home_temp = home_temp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declared after the accessors, which makes no difference to Gson's reflective mapping.
         */
        @SerializedName("home_temp")
        private String home_temp;

        @SerializedName("title")
        private String title;
    }

    /**
     * One hourly entry; it implements HourModel so the hourly list can be handed to code that only
     * knows that interface, each HourModel getter returning one of this class's fields.
     */
    public static class WeatherHour extends BaseBean implements HourModel {
        /**
         * Unlike the float aqi in the daily beans, this is an int, so Gson accepts 52 or 52.0 but
         * fails the parse on 52.5.
         */
        @SerializedName("aqi")
        private int aqi; //空气质量指数

        @SerializedName("aqi_text")
        private String aqi_text; //空气质量指数文本

        @SerializedName("hour_text")
        private String hourText; //时间文本

        @SerializedName("temperature")
        private float temperature; //气温

        @SerializedName("type")
        private int type; //类型

        @SerializedName("weather_code")
        private int weatherCode; //天气代号

        @SerializedName("weather_text")
        private String weatherText; //天气文本

        @SerializedName("wind_direction")
        private String windDirection; //风向

        @SerializedName("wind_speed")
        private String windSpeed; //风速

        /**
         * An int like aqi above, with the same rule: the JSON value must have no fractional part.
         */
        @SerializedName("wind_power")
        private int wind_power; // 风力

        /**
         * The getHourModel methods return the same fields as the plain getters further down, so
         * both views of an entry always agree.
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

        /**
         * Plain getters mirror the HourModel ones; changing a setter's field changes both.
         */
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

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setAqi_text(String aqi_text) {
            this.aqi_text = aqi_text;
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

        public void setWind_power(int wind_power) {
            this.wind_power = wind_power;
        }
    }

    /**
     * Shape shared by today and tomorrow; sunrise and sunset stay strings, so no time arithmetic
     * is done here.
     */
    public static class WeatherDay extends BaseBean {
        @SerializedName("aqi")
        private float aqi; //空气质量指数

        @SerializedName("aqi_text")
        private String aqiText; //空气质量指数文本

        /**
         * The Java field is named date but is read from the JSON key "date_month".
         */
        @SerializedName("date_month")
        private String date; //日期

        @SerializedName("sunrise")
        private String sunrise;   //日出时间

        @SerializedName("sunset")
        private String sunset;   //日落时间

        @SerializedName("temp_high")
        private float tempHigh; //最高气温

        @SerializedName("temp_low")
        private float tempLow;   //最低气温

        /**
         * The integer code and the text below come from separate keys and are not checked against
         * each other.
         */
        @SerializedName("weather_code")
        private int weatherCode;   //天气代号

        @SerializedName("weather_text")
        private String weatherText;   //天气文本

        public float getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public String getDate() {
            return date;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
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

        public void setAqi(float aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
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

    /**
     * Current conditions, read straight from the JSON with no derived values.
     */
    public static class WeatherRealTime extends BaseBean {
        @SerializedName("aqi")
        private float aqi; //空气质量指数

        @SerializedName("aqi_text")
        private String aqiText;   //空气质量指数文本

        /**
         * An int flag, not a boolean, so the JSON may send 0 or 1; a missing key reads as 0.
         */
        @SerializedName("is_night")
        private int isNight;   //是否为夜晚

        /**
         * An int pressure, so a decimal value in the JSON fails the parse, unlike the float
         * pressure in the rain bean.
         */
        @SerializedName("pressure")
        private int pressure; //气压

        @SerializedName("rain_warning")
        private String rainWarning; //降水提醒

        @SerializedName("somatosensory")
        private String somatosensory; //体感

        @SerializedName("temperature")
        private float temperature; //当前气温

        @SerializedName("weather_code")
        private int weatherCode; //天气代号

        @SerializedName("weather_text")
        private String weatherText; //当前天气文本

        @SerializedName("wind_direction")
        private String windDirection; //风向

        @SerializedName("wind_speed")
        private String windSpeed; //风速

        /**
         * Another int flag; the field keeps its underscores to match the key and its accessor
         * names.
         */
        @SerializedName("is_show_pressure")
        private int is_show_pressure; //是否显示气压

        public float getAqi() {
            return aqi;
        }

        public String getAqiText() {
            return aqiText;
        }

        public int getIsNight() {
            return isNight;
        }

        /**
         * Returns the raw int, leaving callers to decide which values count as true.
         */
        public int getIs_show_pressure() {
            return is_show_pressure;
        }

        public int getPressure() {
            return pressure;
        }

        public String getRainWarning() {
            return rainWarning;
        }

        public String getSomatosensory() {
            return somatosensory;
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

        public String getWindDirection() {
            return windDirection;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setAqi(float aqi) {
            this.aqi = aqi;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setIsNight(int isNight) {
            this.isNight = isNight;
        }

        public void setIs_show_pressure(int is_show_pressure) {
            this.is_show_pressure = is_show_pressure;
        }

        public void setPressure(int pressure) {
            this.pressure = pressure;
        }

        public void setRainWarning(String rainWarning) {
            this.rainWarning = rainWarning;
        }

        public void setSomatosensory(String somatosensory) {
            this.somatosensory = somatosensory;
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

        public void setWindDirection(String windDirection) {
            this.windDirection = windDirection;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }
    }

}
