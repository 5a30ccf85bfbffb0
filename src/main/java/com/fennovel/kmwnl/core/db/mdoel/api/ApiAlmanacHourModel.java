/*
 * Carries the almanac data of one two-hour period. YiJiHourActivity builds a three-line row from
 * each instance: first hour, start and end time and jiXiong; then chongSha and the three gods;
 * then the yi and ji of dbHourYiJiModel when that is not null.
 */
package com.fennovel.kmwnl.core.db.mdoel.api;

import com.fennovel.kmwnl.core.db.mdoel.DBHourYiJiModel;

/** One two-hour period of a day. */
public class ApiAlmanacHourModel {
    private String hour;
    private String jiXiong;
    private String xiShen;
    private String caiShen;
    private String fuShen;
    private String chongSha;
    /**
     * Shown as given and joined to endTime with a hyphen; both are kept as strings, so no time
     * arithmetic happens here.
     */
    private String startTime;
    private String endTime;
    /**
     * Index of the period that holds the current time; YiJiHourActivity reads it only from the
     * first model of the day's list and uses it as the row to highlight.
     */
    private int currentHourPosition;
    /**
     * May be null, in which case YiJiHourActivity leaves out the yi and ji lines for this period.
     */
    private DBHourYiJiModel dbHourYiJiModel;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getJiXiong() {
        return jiXiong;
    }

    public void setJiXiong(String jiXiong) {
        this.jiXiong = jiXiong;
    }

    public String getXiShen() {
        return xiShen;
    }

    public void setXiShen(String xiShen) {
        this.xiShen = xiShen;
    }

    public String getCaiShen() {
        return caiShen;
    }

    public void setCaiShen(String caiShen) {
        this.caiShen = caiShen;
    }

    public String getFuShen() {
        return fuShen;
    }

    public void setFuShen(String fuShen) {
        this.fuShen = fuShen;
    }

    public String getChongSha() {
        return chongSha;
    }

    public void setChongSha(String chongSha) {
        this.chongSha = chongSha;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCurrentHourPosition() {
        return currentHourPosition;
    }

    public void setCurrentHourPosition(int currentHourPosition) {
        this.currentHourPosition = currentHourPosition;
    }

    public DBHourYiJiModel getDbHourYiJiModel() {
        return dbHourYiJiModel;
    }

    public void setDbHourYiJiModel(DBHourYiJiModel dbHourYiJiModel) {
        this.dbHourYiJiModel = dbHourYiJiModel;
    }
}
