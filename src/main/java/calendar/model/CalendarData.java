/*
 * Gathers calendar results into one mutable object: a status code, a reminder list and a pending
 * one, a that-year-today bean, weather and constellation lists typed by nested CalendarTabBean
 * classes, and a zhouGon bean. Setters return this, so a caller can build it in one chain, e.g.
 * new CalendarData().setStatus(1).setRemindList(list), then read parts back through the getters.
 */
package calendar.model;

import com.fennovel.kmwnl.module.calendar.bean.CalendarTabBean;
import com.fennovel.kmwnl.module.calendar.bean.CalendarZhouGonBean;
import com.fennovel.kmwnl.module.calendar.bean.RemindListBean;
import com.fennovel.kmwnl.module.calendar.bean.ThatYearTodayBean;

import java.util.List;

public class CalendarData {
    /**
     * Stays 0 until setStatus runs, while every object field reads as null until its own setter is
     * called.
     */
    private int status;
    /**
     * Setters keep the caller's list reference as is, so later changes to that list show through
     * the getter.
     */
    private List<RemindListBean> remindList;
    private List<RemindListBean> pendingRemindList;
    private ThatYearTodayBean thatYearToday;
    private List<CalendarTabBean.CalendarWeatherFifteen> weatherFifteen;
    private CalendarZhouGonBean zhouGon;
    private List<CalendarTabBean.Constellation> constellations;

    public List<CalendarTabBean.Constellation> getConstellations() {
        return constellations;
    }

    public int getStatus() {
        return status;
    }

    public List<RemindListBean> getRemindList() {
        return remindList;
    }

    public List<RemindListBean> getPendingRemindList() {
        return pendingRemindList;
    }

    public ThatYearTodayBean getThatYearToday() {
        return thatYearToday;
    }

    public List<CalendarTabBean.CalendarWeatherFifteen> getWeatherFifteen() {
        return weatherFifteen;
    }

    public CalendarZhouGonBean getZhouGon() {
        return zhouGon;
    }

    /**
     * Returns this rather than void so calls can be chained, and every setter below follows the
     * same pattern.
     */
    public CalendarData setConstellations(List<CalendarTabBean.Constellation> constellations) {
        this.constellations = constellations;
        return this;
    }

    public CalendarData setStatus(int status) {
        this.status = status;
        return this;
    }

    public CalendarData setRemindList(List<RemindListBean> remindList) {
        this.remindList = remindList;
        return this;
    }

    public CalendarData setPendingRemindList(List<RemindListBean> pendingRemindList) {
        this.pendingRemindList = pendingRemindList;
        return this;
    }

    public CalendarData setThatYearToday(ThatYearTodayBean thatYearToday) {
        this.thatYearToday = thatYearToday;
        return this;
    }

    public CalendarData setWeatherFifteen(List<CalendarTabBean.CalendarWeatherFifteen> weatherFifteen) {
        this.weatherFifteen = weatherFifteen;
        return this;
    }

    public CalendarData setZhouGon(CalendarZhouGonBean zhouGon) {
        this.zhouGon = zhouGon;
        return this;
    }
}
