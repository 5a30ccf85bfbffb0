/*
 * Holds one row of the weather list: the itemType that picks its view holder, plus whichever data
 * that row shows, such as an ad place id, air quality, current weather or a fifteen-day entry.
 * Setters return this so a row can be built in one chained expression.
 */
package com.dorromex.weather.module.weather.adapter.model;

import com.dorromex.baselib.base.bean.BaseBean;
import com.dorromex.weather.module.aqi.bean.AqiBean;
import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;
import com.dorromex.weather.module.weather.bean.WeatherBean;

public class BaseWeatherModel extends BaseBean {
    /**
     * Defaults to 0, which matches no TYPE_ constant in WeatherPageListAdapter.
     */
    private int itemType;
    private String adPlaceId;
    private AqiBean aqiBean;
    private WeatherBean weatherBean;
    private FifteenWeatherBean.FifteenWeather fifteenWeather;
    public int getItemType() {
        return itemType;
    }

    public BaseWeatherModel setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public BaseWeatherModel setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
        return this;
    }

    public AqiBean getAqiBean() {
        return aqiBean;
    }

    public BaseWeatherModel setAqiBean(AqiBean aqiBean) {
        this.aqiBean = aqiBean;
        return this;
    }

    public WeatherBean getWeatherBean() {
        return weatherBean;
    }

    public BaseWeatherModel setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
        return this;
    }

    /**
     * Reads the same field as getFifteenWeather; both getter names return fifteenWeather.
     */
    public FifteenWeatherBean.FifteenWeather getFifteenWeatherBean() {
        return fifteenWeather;
    }

    public FifteenWeatherBean.FifteenWeather getFifteenWeather() {
        return fifteenWeather;
    }

    /**
     * Writes the same field as setFifteenWeatherBean but returns nothing, so it cannot be chained.
     */
    public void setFifteenWeather(FifteenWeatherBean.FifteenWeather fifteenWeather) {
        this.fifteenWeather = fifteenWeather;
    }

    public BaseWeatherModel setFifteenWeatherBean(FifteenWeatherBean.FifteenWeather fifteenWeatherBean) {
        this.fifteenWeather = fifteenWeatherBean;
        return this;
    }
}
