package com.fennovel.kmwnl.module.calendar.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/** Public holidays and make-up working days: date "yyyy-MM-dd", status 1 = day off (休), 2 = working day (班). */
public class HolidaysBean extends BaseBean {

    /**
     * Null when the response carries no holidays.
     */
    private List<Holidays> holidays;

    public List<Holidays> getHolidays() {
        return holidays;
    }

    public static class Holidays extends BaseBean {
        private String date;
        /**
         * Stays 0 when the field is missing, and 0 is neither 1 (day off) nor 2 (working day).
         */
        private int status;

        public String getDate() {
            return date;
        }

        public int getStatus() {
            return status;
        }
    }
}
