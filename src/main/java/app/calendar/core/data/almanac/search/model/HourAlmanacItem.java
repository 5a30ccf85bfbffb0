/*
 * Holds one search hit as a plain mutable bean: the almanac data, lunar date, yi/ji row, day
 * offset and a Calendar. Nothing is validated or set in a constructor, so each getter returns null
 * (or 0 for offset) until its setter has run.
 */
package app.calendar.core.data.almanac.search.model;

import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiLunarDateModel;

import java.util.Calendar;

/** One day found by the yi/ji query: its almanac, lunar date, yi/ji row and distance in days from today. */
public class HourAlmanacItem {
    private ApiAlmanacModel almanac;
    private ApiLunarDateModel lunarDate;
    private DBTabooModel taboo;
    private int offset;
    /**
     * The setter stores the caller's Calendar by reference with no copy, so changing that Calendar
     * later also changes this item.
     */
    private Calendar calendar;

    public ApiAlmanacModel getAlmanac() {
        return almanac;
    }

    public void setAlmanac(ApiAlmanacModel almanac) {
        this.almanac = almanac;
    }

    public ApiLunarDateModel getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(ApiLunarDateModel lunarDate) {
        this.lunarDate = lunarDate;
    }

    public DBTabooModel getTaboo() {
        return taboo;
    }

    public void setTaboo(DBTabooModel taboo) {
        this.taboo = taboo;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
}
