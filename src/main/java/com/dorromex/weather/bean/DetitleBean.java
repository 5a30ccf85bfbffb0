/*
 * Wraps one entry in an info object that holds its title and HTML content; getInfo() can be null,
 * so callers check it before reading either field.
 */
package com.dorromex.weather.bean;

import com.dorromex.baselib.base.bean.BaseBean;

/**
 * One dream-book entry: its title and its HTML content.
 */
public class DetitleBean extends BaseBean {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info extends BaseBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
