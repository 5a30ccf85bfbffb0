package com.fennovel.kmwnl.module.calendar.bean;

import com.dorromex.baselib.base.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** "That year today" (那年今日): a headline with its picture and the events of this day in past years. */
public class ThatYearTodayBean extends BaseBean {

    private Top top;
    /**
     * Null when absent, so callers check it before reading.
     */
    private List<Event> list;

    public Top getTop() {
        return top;
    }

    public List<Event> getList() {
        return list;
    }

    public static class Top extends BaseBean {
        /**
         * Read from the JSON key "is_show" and left at 0 when that key is missing.
         */
        @SerializedName("is_show")
        private int isShow;
        private String content;
        private String image;

        public int getIsShow() {
            return isShow;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }
    }

    /** One past event: its year and what happened. */
    public static class Event extends BaseBean {
        private String year;
        private String title;

        public String getYear() {
            return year;
        }

        public String getTitle() {
            return title;
        }
    }
}
