/*
 * Carries one bottom tab's display data: checked and unchecked icon strings, a title in three
 * forms, a url with an integer urlType, and an isInterstitial flag kept as a string. No field has
 * a SerializedName annotation, so under Gson's default naming each JSON key must match a field
 * name exactly.
 */
package com.dorromex.weather.bean;

import com.dorromex.baselib.base.bean.BaseBean;

public class BottomTabItem extends BaseBean {
    private String iconChecked;
    private String iconNoChecked;
    private String isInterstitial;
    private String title;
    private String titleChecked;
    private String titleNoChecked;
    private String url;
    /**
     * Primitive int, so it reads 0 when the JSON omits the key, whereas every String field here
     * stays null in that case.
     */
    private int urlType;

    public String getIconChecked() {
        return iconChecked;
    }

    public String getIconNoChecked() {
        return iconNoChecked;
    }

    public String getIsInterstitial() {
        return isInterstitial;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleChecked() {
        return titleChecked;
    }

    public String getTitleNoChecked() {
        return titleNoChecked;
    }

    public String getUrl() {
        return url;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setIconChecked(String iconChecked) {
        this.iconChecked = iconChecked;
    }

    public void setIconNoChecked(String iconNoChecked) {
        this.iconNoChecked = iconNoChecked;
    }

    public void setIsInterstitial(String isInterstitial) {
        this.isInterstitial = isInterstitial;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleChecked(String titleChecked) {
        this.titleChecked = titleChecked;
    }

    public void setTitleNoChecked(String titleNoChecked) {
        this.titleNoChecked = titleNoChecked;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
