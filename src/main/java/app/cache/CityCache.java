/*
 * Keeps one process-wide map from a city's full area name to its city bean. refresh rebuilds the
 * map from a fetched list, and getCity looks cities up by that name afterwards.
 */
package app.cache;

import android.text.TextUtils;

import com.dorromex.weather.module.weather.bean.WeatherCityListBean;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;

public class CityCache {

    private static CityCache instance;

    private HashMap<String, WeatherCityListBean.WeatherCityBean> cities = new HashMap<>();

    public static CityCache getInstance() {
        if (null == instance) {
            synchronized (CityCache.class) {
                if (null == instance) {
                    instance = new CityCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a null or empty name and for any name that the last refresh did not store.
     */
    public WeatherCityListBean.WeatherCityBean getCity(String cityName) {
        return (!TextUtils.isEmpty(cityName)) ? cities.get(cityName) : null;
    }

    /**
     * 刷新城市缓存
     * @param cityList 城市列表
     */
    public void refresh(List<WeatherCityListBean.WeatherCityBean> cityList) {
        // A null or empty list returns early and leaves the previous cache in place, so a failed
        // or empty fetch does not wipe known cities.
        if (!CollectionUtils.isEmpty(cityList)) {
            cities.clear();
            for (WeatherCityListBean.WeatherCityBean city : cityList) {
                if (null != city) {
                    String areaFullName = city.getAreaFullName();
                    if (!TextUtils.isEmpty(areaFullName)) {
                        // Null cities and cities without a full name are skipped; if two cities
                        // share a full name, the later one in the list replaces the earlier one.
                        cities.put(areaFullName, city);
                    }
                }
            }
        }
    }

}
