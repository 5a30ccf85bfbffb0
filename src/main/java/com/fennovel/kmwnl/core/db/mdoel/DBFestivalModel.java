/*
 * A mutable row holder for the festival table, with one field per column created by
 * CalendarDatabase_Impl. Its only behaviour is ordering: compareTo ranks festivals by level alone.
 * Sorting a day's list therefore puts the lowest level first. Records with the same level compare
 * as equal, so which of them comes first depends on the sort used.
 */
package com.fennovel.kmwnl.core.db.mdoel;

/** Row of festival: a solar (lunar false) or lunar festival on month/day; lower level sorts first. */
public class DBFestivalModel extends DBBaseModel implements Comparable<DBFestivalModel> {

    @Override
    public int compareTo(DBFestivalModel o) {
        // Integer.compare cannot overflow the way subtracting levels could. For example, level 1
        // versus level 3 gives a negative result, so level 1 sorts first.
        return Integer.compare(level, o.level);
    }

    private int id;
    private int festivalId;
    private int month;
    private int day;
    private int level;
    private String name;
    private String shortName;
    private int startYear;
    private int endYear;
    /**
     * The festival table stores this flag as an INTEGER column.
     */
    private boolean lunar;
    private String description;
    private String fromWhere;
    private String common;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFestivalId() {
        return festivalId;
    }

    public void setFestivalId(int festivalId) {
        this.festivalId = festivalId;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public boolean isLunar() {
        return lunar;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }
}
