/*
 * Holds two plain string lists, bound by Gson to the JSON keys "category" and "hot"; either list
 * stays null if its key is absent.
 */
package com.dorromex.weather.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class SeachViewBean extends BaseBean {

    @SerializedName("category")
    private List<String> category;
    @SerializedName("hot")
    private List<String> hot;

    public List<String> getCategory() {
        return category;
    }

    public List<String> getHot() {
        return hot;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setHot(List<String> hot) {
        this.hot = hot;
    }
}
