/*
 * Holds search results as a list of entries that carry only a title; the list may be null, so
 * callers check it before iterating.
 */
package com.dorromex.weather.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * Dream-book search results.
 */
public class SeachListBean extends BaseBean {
    private List<InfoDTO> info;

    public List<InfoDTO> getInfo() {
        return info;
    }

    public static class InfoDTO extends BaseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
