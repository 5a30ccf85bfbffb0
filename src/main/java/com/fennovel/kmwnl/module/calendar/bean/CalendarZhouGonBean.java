package com.fennovel.kmwnl.module.calendar.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/** The calendar tab's dream-book (周公解梦) card: a few dream titles with a short reading each. */
public class CalendarZhouGonBean extends BaseBean {

    /**
     * Null when the response has no list, and readers check for that before using it.
     */
    private List<Dream> list;

    public List<Dream> getList() {
        return list;
    }

    /**
     * One dream title with its short reading.
     */
    public static class Dream extends BaseBean {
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
