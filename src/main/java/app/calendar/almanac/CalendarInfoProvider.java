/*
 * Declares per-date calendar queries that AlmanacRepository implements: combined and separate
 * lunar, almanac, taboo, festival, solar-term and hour data, each computed for a
 * java.util.Calendar. The combined model gathers several of the separate answers.
 */
package app.calendar.almanac;

import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;
import com.fennovel.kmwnl.core.db.mdoel.DBModernModel;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacHourModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiLunarDateModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiModernModel;

import java.util.Calendar;
import java.util.List;

public interface CalendarInfoProvider {
    ApiAllCalendarModel getAllCalendar(Calendar calendar);

    String getGanzhiYear(Calendar calendar);

    DBTabooModel getTaboo(Calendar calendar);

    ApiLunarDateModel getLunarDate(Calendar calendar);

    ApiModernModel getModernInfo(Calendar calendar);

    List<ApiAlmanacHourModel> getHourAlmanacs(Calendar calendar);

    /**
     * Unlike the other methods, takes a keyword instead of a date and returns a single description
     * record.
     */
    DBModernModel getModernDesc(String keywords);

    ApiAlmanacModel getAlmanac(Calendar calendar);

    List<DBFestivalModel> getFestivals(Calendar calendar);

    String getSolarTerm(Calendar calendar);
}
