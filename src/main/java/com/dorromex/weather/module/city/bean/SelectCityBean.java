/*
 * Holds two area lists for the picker, hot areas and regular areas; either one stays null when
 * never filled.
 */
package com.dorromex.weather.module.city.bean;

import java.util.List;

/**
 * 热门城市与省份（或某一地区的下一级）列表
 */
public class SelectCityBean {
    private List<AreaInfo> hotAreaInfo;
    private List<AreaInfo> areaInfo;

    public List<AreaInfo> getHotAreaInfo() {
        return hotAreaInfo;
    }

    public List<AreaInfo> getAreaInfo() {
        return areaInfo;
    }
}
