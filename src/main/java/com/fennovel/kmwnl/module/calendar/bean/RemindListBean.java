/*
 * Gson model for one reminder record, mapping snake_case keys such as begin_time, remind_type and
 * repeat_day onto fields exposed through plain getters and setters. It holds data only: no method
 * checks that end_time follows begin_time or interprets the type and repeat codes.
 */
package com.fennovel.kmwnl.module.calendar.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

public class RemindListBean extends BaseBean {

    /**
     * Times are longs, wide enough for millisecond counts; this class does not fix their unit, so
     * producers and readers of the JSON must agree on it.
     */
    @SerializedName("begin_time")
    private long beginTime;

    @SerializedName("end_time")
    private long endTime;

    /**
     * Primitive int, so a record missing id reads as 0 and cannot be told apart from a real id of
     * 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("remark")
    private String remark;

    /**
     * remindType, repeatType and type are plain ints with no range check; missing keys give 0.
     */
    @SerializedName("remind_type")
    private int remindType;

    /**
     * repeat_day and repeat_month are stored independently of repeat_type; nothing here requires
     * them to be set together or consistently.
     */
    @SerializedName("repeat_day")
    private int repeatDay;

    @SerializedName("repeat_month")
    private int repeatMonth;

    @SerializedName("repeat_type")
    private int repeatType;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getRemindType() {
        return remindType;
    }

    public int getRepeatDay() {
        return repeatDay;
    }

    public int getRepeatMonth() {
        return repeatMonth;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setRepeatDay(int repeatDay) {
        this.repeatDay = repeatDay;
    }

    public void setRepeatMonth(int repeatMonth) {
        this.repeatMonth = repeatMonth;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
