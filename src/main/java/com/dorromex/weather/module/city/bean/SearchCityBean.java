/*
 * Holds the area list a city search returns; it stays null when never filled.
 */
package com.dorromex.weather.module.city.bean;

import java.util.List;

/**
 * 城市搜索结果
 */
public class SearchCityBean {
    private List<AreaInfo> searchArea;

    public List<AreaInfo> getSearchArea() {
        return searchArea;
    }
}
