/*
 * Serializable value object for one row of the area pickers, passed between screens as an intent
 * extra. Real areas keep the default type and carry an id, level, names, parent province, city,
 * county and town names, and coordinates. The two factories build header rows that carry only a
 * type and a title. CityAdapter switches layout on type, and SearchCityAdapter reads keyword to
 * highlight matches.
 */
package com.dorromex.weather.module.city.bean;

import java.io.Serializable;

/**
 * 城市选择中的一个地区（省、市、区县），或列表中的标题行：type 1 为标题，type 2 为可返回上一级的层级标题
 */
public class AreaInfo implements Serializable {
    /**
     * This is the default value of type, so any AreaInfo built without a factory counts as an area
     * row.
     */
    public static final int TYPE_AREA = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_LEVEL_TITLE = 2;

    private int areaId;
    /** 0 province, 1 city, 2 county */
    private int areaType;
    /** 1 when the area has a lower level to pick from */
    private int nextAreaType;
    /**
     * Row kind for the adapters, one of the TYPE_ constants; it is separate from areaType, which
     * holds the administrative level.
     */
    private int type;
    private String title;
    /**
     * Set on search results so SearchCityAdapter can highlight the matching part of areaFullName.
     */
    private String keyword;
    private String areaName;
    private String areaFullName;
    private String provName;
    private String cityName;
    private String counName;
    private String townName;
    private double lat;
    private double lng;

    /**
     * Title rows carry only type and title, and every area field stays null or 0.
     */
    public static AreaInfo createTitle(String title) {
        AreaInfo info = new AreaInfo();
        info.type = TYPE_TITLE;
        info.title = title;
        return info;
    }

    /**
     * The level title copies the parent's areaName into title, so CityAdapter shows the parent's
     * name; parent must be non-null.
     */
    public static AreaInfo createLevelTitle(AreaInfo parent) {
        AreaInfo info = new AreaInfo();
        info.type = TYPE_LEVEL_TITLE;
        info.title = parent.getAreaName();
        return info;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getNextAreaType() {
        return nextAreaType;
    }

    public void setNextAreaType(int nextAreaType) {
        this.nextAreaType = nextAreaType;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCounName() {
        return counName;
    }

    public void setCounName(String counName) {
        this.counName = counName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
