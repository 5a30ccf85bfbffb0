/*
 * Bundles one day's calendar data into a single object: the solar term as text, the almanac
 * fields, the lunar view, the taboo row and the festival list. It holds values only; each field
 * stays null until its setter is called, and the getters hand back the stored references
 * unchanged.
 */
package com.fennovel.kmwnl.core.db.mdoel.api;

import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;

import java.util.List;

/** Everything the calendar shows for one day. */
public class ApiAllCalendarModel {
    private String solarTerm;
    private ApiAlmanacModel almanac;
    private ApiLunarDateModel lunar;
    private DBTabooModel taboo;
    /**
     * The setter keeps whatever list it receives as is, so the caller and this object share the
     * same list.
     */
    private List<DBFestivalModel> festivalList;

    public String getSolarTerm() {
        return solarTerm;
    }

    public void setSolarTerm(String solarTerm) {
        this.solarTerm = solarTerm;
    }

    public ApiAlmanacModel getAlmanac() {
        return almanac;
    }

    public void setAlmanac(ApiAlmanacModel almanac) {
        this.almanac = almanac;
    }

    public ApiLunarDateModel getLunar() {
        return lunar;
    }

    public void setLunar(ApiLunarDateModel lunar) {
        this.lunar = lunar;
    }

    public DBTabooModel getTaboo() {
        return taboo;
    }

    public void setTaboo(DBTabooModel taboo) {
        this.taboo = taboo;
    }

    public List<DBFestivalModel> getFestivalList() {
        return festivalList;
    }

    public void setFestivalList(List<DBFestivalModel> festivalList) {
        this.festivalList = festivalList;
    }
}
