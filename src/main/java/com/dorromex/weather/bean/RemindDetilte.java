/*
 * Models one reminder record parsed by Gson, with each field bound to a snake_case JSON key
 * through SerializedName. Times arrive as longs and schedule settings as ints. The count-down,
 * time unit and title getters turn null or empty values into an empty string, so callers can use
 * them without null checks, while remark is returned as stored.
 */
package com.dorromex.weather.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

public class RemindDetilte extends BaseBean {

    /**
     * A missing key leaves this and every other primitive field at 0, so a 0 here cannot be told
     * apart from an absent value.
     */
    @SerializedName("begin_time")
    private long beginTime;
    @SerializedName("count_down")
    private String countDown;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("id")
    private int id;
    @SerializedName("remark")
    private String remark;
    @SerializedName("remind_type")
    private int remindType;
    @SerializedName("repeat_day")
    private int repeatDay;
    @SerializedName("repeat_month")
    private int repeatMonth;
    @SerializedName("repeat_type")
    private int repeatType;
    @SerializedName("time_unit")
    private String timeUnit;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;


    public long getBeginTime() {
        return beginTime;
    }

    public String getCountDown() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so a JSON null, a
        // missing key or "" all yield "" here.
        if (TextUtils.isEmpty(countDown)) {
            return "";
        }
        return countDown;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Unlike the three guarded text getters, this returns null when the JSON has no remark.
     */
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

    public String getTimeUnit() {
        if (TextUtils.isEmpty(timeUnit)) {
            return "";
        }
        return timeUnit;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Setters store values unchanged; the empty-string fallback is applied only on read.
     */
    public void setCountDown(String countDown) {
        this.countDown = countDown;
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

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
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
