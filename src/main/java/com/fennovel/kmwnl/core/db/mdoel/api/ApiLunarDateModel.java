/*
 * Groups the lunar-calendar text for a single day with two numeric indexes, zodiacIndex and
 * weekIndex, which sit next to the zodiac and week strings. ApiAllCalendarModel carries one of
 * these as its lunar field.
 */
package com.fennovel.kmwnl.core.db.mdoel.api;

/** Lunar view of one day. */
public class ApiLunarDateModel {
    /**
     * The whole lunar date as one string. It is held apart from lunarYear, lunarMonth and
     * lunarDay, which are never combined into it or checked against it.
     */
    private String lunarDate;
    private String lunarYear;
    private String zodiac;
    private String lunarMonth;
    private String lunarDay;
    private String week;
    private String constellation;
    /**
     * Both index fields are plain ints that default to 0, so an unset index cannot be told from
     * index 0. Nothing here keeps an index in step with its matching string.
     */
    private int zodiacIndex;
    private int weekIndex;

    public String getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public String getLunarYear() {
        return lunarYear;
    }

    public void setLunarYear(String lunarYear) {
        this.lunarYear = lunarYear;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getLunarMonth() {
        return lunarMonth;
    }

    public void setLunarMonth(String lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(String lunarDay) {
        this.lunarDay = lunarDay;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getZodiacIndex() {
        return zodiacIndex;
    }

    public void setZodiacIndex(int zodiacIndex) {
        this.zodiacIndex = zodiacIndex;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }
}
