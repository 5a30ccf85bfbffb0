/*
 * Holds the list of bottom tab entries that Gson fills from the JSON key "tab"; each entry is a
 * BottomTabItem.
 */
package com.dorromex.weather.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class BottomTabBean extends BaseBean {
    @SerializedName("tab")
    private List<BottomTabItem> tab;

    public List<BottomTabItem> getTab() {
        return tab;
    }

    public void setTab(List<BottomTabItem> tab) {
        this.tab = tab;
    }
}
