/*
 * Answers almanac queries for a single date (lunar date, day-god fields, twelve hour periods,
 * suitable and unsuitable activities, festivals) by combining LunarCalendar and DayGodCalc
 * arithmetic with lookups in CalendarDatabase. Most queries reduce the Calendar to year,
 * zero-based month and day, then derive a day number and a solar-term index. Those values, often
 * taken modulo 12 or 60, serve as keys into DAO tables. A lazily created singleton holds the
 * database handle, and release clears both. Database-backed queries return null or skip lookups
 * when the handle is null. collectMatchingDays reuses queryTaboo and the private builders to scan
 * up to 201 consecutive days for activity text containing a keyword.
 */
package app.calendar.almanac;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fennovel.kmwnl.core.db.CalendarDatabase;
import com.fennovel.kmwnl.core.db.mdoel.DBDivineModel;
import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;
import com.fennovel.kmwnl.core.db.mdoel.DBModernModel;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacHourModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiLunarDateModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiModernModel;

import app.calendar.CalendarUtils;
import app.calendar.ConstellationCalc;
import app.calendar.DayGodCalc;
import app.calendar.FestivalUtils;
import app.calendar.LunarCalendar;
import app.calendar.LunarConverter;
import app.calendar.core.data.almanac.search.model.HourAlmanacItem;
import app.debug.log.LogTool;

import app.AppContext;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AlmanacRepository implements CalendarInfoProvider {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * repository to other threads.
     */
    private static volatile AlmanacRepository instance;

    /**
     * Fetched from CalendarDatabase.getInstance when the repository is built and set to null only
     * by release, which is why the query methods test it before use.
     */
    @NonNull
    private CalendarDatabase database = CalendarDatabase.getInstance(AppContext.getContext());

    private AlmanacRepository() {
    }

    /**
     * The unsynchronized test skips the lock once an instance exists. The second test inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static AlmanacRepository getInstance() {
        if (instance == null) {
            synchronized (AlmanacRepository.class) {
                if (instance == null) {
                    instance = new AlmanacRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Destroys the shared database first, then clears this repository's handle and the singleton,
     * so the next getInstance builds a fresh repository that fetches the database again. Any
     * exception is printed and swallowed, so steps after a failing one do not run.
     */
    public static void release() {
        try {
            CalendarDatabase.destroyInstance();
            instance.database = null;
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls five of this class's own getters for the same date; a part that yields null, such as
     * festivals when the database handle is null, is stored as null.
     */
    @Override
    public ApiAllCalendarModel getAllCalendar(Calendar cal) {
        if (cal == null) {
            return null;
        }

        ApiAllCalendarModel model = new ApiAllCalendarModel();
        model.setSolarTerm(getSolarTerm(cal));
        model.setAlmanac(getAlmanac(cal));
        model.setLunar(getLunarDate(cal));
        model.setTaboo(getTaboo(cal));
        model.setFestivalList(getFestivals(cal));
        return model;
    }

    /**
     * Returns an empty string, not null, for a null date. Calendar.MONTH is passed zero-based, as
     * in every LunarCalendar call here.
     */
    @Override
    public String getGanzhiYear(Calendar cal) {
        if (cal == null) {
            return "";
        }
        return LunarCalendar.formatLunarString(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
    }

    @Override
    public DBTabooModel getTaboo(Calendar cal) {
        return queryTaboo(cal);
    }

    @Override
    public ApiLunarDateModel getLunarDate(Calendar cal) {
        return buildLunarDate(cal);
    }

    /**
     * Turns the day's almanac and taboo strings into named descriptions by using each field as a
     * key into the modern table. Multi-word fields are split on single spaces so each word is
     * looked up on its own. Keys with no row or an empty description are dropped, so a list can be
     * shorter than its text or empty.
     */
    @Override
    public ApiModernModel getModernInfo(Calendar cal) {
        if (cal == null || database == null) {
            return null;
        }
        ApiModernModel modern = new ApiModernModel();
        ApiAlmanacModel dbAlmanacModel = getAlmanac(cal);

        if (cal == null) {
            return modern;
        }

        if (dbAlmanacModel != null) {
            // chongSha is looked up as one key, including the space buildAlmanac puts between its
            // chong and sha parts.
            modern.setChongSha(queryModernItem(dbAlmanacModel.getChongSha()));
            modern.setZhiShen(queryModernItem(dbAlmanacModel.getZhiShen()));
            modern.setWuXing(queryModernItem(dbAlmanacModel.getWuXing()));
            modern.setTaiShen(queryModernItem(dbAlmanacModel.getTaiShen()));
            modern.setJianChu(queryModernItem(dbAlmanacModel.getJc12Shen()));
            modern.setXingXiu(queryModernItem(dbAlmanacModel.getXingXiu()));
            DBDivineModel divineModel = dbAlmanacModel.getDivine();

            if (divineModel != null) {
                String jsyq = divineModel.getJsyq();
                // These split-list setters run only when the text is non-empty, whereas the
                // single-key fields above always receive a list, possibly empty.
                if (!TextUtils.isEmpty(jsyq)) modern.setJiShen(queryModernItems(jsyq.split(" ")));

                String xsyj = divineModel.getXsyj();
                if (!TextUtils.isEmpty(xsyj)) modern.setXiongShen(queryModernItems(xsyj.split(" ")));
            }
            String pengZu = dbAlmanacModel.getPengZu();
            if (!TextUtils.isEmpty(pengZu)) modern.setPengZu(queryModernItems(pengZu.split(" ")));
        }

        // Yi and Ji come from the taboo row for the same date, queried separately from the
        // almanac.
        DBTabooModel dbTabooModel = queryTaboo(cal);

        if (dbTabooModel != null) {
            if (!TextUtils.isEmpty(dbTabooModel.getTaboo())) {
                modern.setJi(queryModernItems(dbTabooModel.getTaboo().split(" ")));
            }
            if (!TextUtils.isEmpty(dbTabooModel.getAppropriate())) {
                modern.setYi(queryModernItems(dbTabooModel.getAppropriate().split(" ")));
            }
        }
        return modern;
    }

    /**
     * Builds twelve two-hour entries for the date, with index 0 the period starting at 23:00. A
     * failed per-hour lookup leaves only that hour's yi/ji model unset.
     */
    @Override
    public List<ApiAlmanacHourModel> getHourAlmanacs(Calendar cal) {
        if (cal == null || database == null) {
            return null;
        }

        int cycle = LunarCalendar.getJulianDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        List<ApiAlmanacHourModel> list = new ArrayList<>();

        // One string for the whole day; character i becomes hour i's jiXiong value, so it must
        // hold at least 12 characters.
        String jx = DayGodCalc.getHourFate(cycle);
        String ganzhi;
        for (int i = 0; i < 12; i++) {
            ApiAlmanacHourModel hourAlmanac = new ApiAlmanacHourModel();
            // The hour argument i * 2 steps through even hours 0 to 22, one per period.
            int gz = LunarCalendar.getSixtyCycle(cycle, i * 2);

            ganzhi = LunarCalendar.getHeavenlyStem(gz);
            String dz = LunarCalendar.getEarthlyBranch(gz);
            if (ganzhi != null && dz != null) {
                hourAlmanac.setHour(ganzhi + dz + "时");
            }

            // Same for every entry and read from the device clock, not the requested date: hour 23
            // gives 24/2 % 12 = 0, hour 0 gives 0, hour 14 gives 15/2 = 7.
            hourAlmanac.setCurrentHourPosition((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12);
            hourAlmanac.setJiXiong(String.valueOf(jx.charAt(i)));

            hourAlmanac.setXiShen(DayGodCalc.getXiShen(gz));
            hourAlmanac.setCaiShen(DayGodCalc.getCaiShen(gz));
            hourAlmanac.setFuShen(DayGodCalc.getFuShen(gz));

            // The hour clash uses the hour's cycle index while sha uses the day number, and the
            // two are concatenated with no separator.
            hourAlmanac.setChongSha(DayGodCalc.getHourChong(gz, false) + DayGodCalc.getSha(cycle));

            // Day's place in the sixty-day cycle, the same for all twelve hours; with hour index i
            // it keys the hour yi/ji table, e.g. day number 125 gives 5.
            int index = cycle % 60;

            // A failing lookup is printed and the hour is still added without this model.
            try {
                hourAlmanac.setDbHourYiJiModel(database.hourYiJiDao().query(index,i));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Period i starts at hour (2i + 23) mod 24 and ends at minute 59 of the next hour,
            // zero-padded below 10: i = 0 gives 23:00 to 00:59, i = 1 gives 01:00 to 02:59, i = 11
            // gives 21:00 to 22:59.
            int t = (i * 2 + 23) % 24;
            String startTime = (t >= 10 ? t : "0" + t) + ":00";
            t = (t + 1) % 24;

            String endTime = (t >= 10 ? t : "0" + t) + ":59";
            hourAlmanac.setStartTime(startTime);
            hourAlmanac.setEndTime(endTime);

            list.add(hourAlmanac);
        }

        return list;
    }

    /**
     * Null for an empty keyword or a cleared database; otherwise whatever the DAO finds for the
     * exact key.
     */
    @Override
    public DBModernModel getModernDesc(String keywords) {
        if (!TextUtils.isEmpty(keywords) && database != null) {
            return database.modernDao().findByKey(keywords);
        }

        return null;
    }

    @Override
    public ApiAlmanacModel getAlmanac(Calendar cal) {
        return buildAlmanac(cal);
    }

    @Override
    public List<DBFestivalModel> getFestivals(Calendar cal) {
        return getFestivalList(cal);
    }

    /**
     * Delegates straight to LunarConverter with no null or database check of its own.
     */
    @Override
    public String getSolarTerm(Calendar cal) {
        return LunarConverter.getSolarTerm(cal);
    }

    // ==================== Private ====================
    private DBTabooModel queryTaboo(Calendar calendar) {
        // A null date or cleared database yields null, which callers treat as no taboo data.
        if (calendar == null || database == null) {
            return null;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        int c12 = LunarCalendar.getJieQiIndex(year, month, date);
        int day = LunarCalendar.getJulianDay(year, month, date);
        // Taboo rows are keyed by w, the day number shifted by the solar-term index and reduced
        // mod 12, and j, the day's place in the sixty-day cycle. Example: day 100 with c12 = 5
        // gives (5 - 2) % 12 = 3, w = 97 % 12 = 1 and j = 100 % 60 = 40.
        int w = (day - (c12 - 2) % 12) % 12;
        int j = day % 60;
        DBTabooModel model = database.tabooDao().queryTaboo(w, j);

        if (model != null) {
            model.setAppropriate(model.getAppropriate());
            model.setTaboo(model.getTaboo());
        }

        return model;
    }

    /**
     * Computes the almanac almost entirely from date arithmetic; only the divine record needs the
     * database, and a missing database or failed lookup just leaves it unset.
     */
    private ApiAlmanacModel buildAlmanac(Calendar calendar) {
        if (calendar == null) {
            return null;
        }

        ApiAlmanacModel model = new ApiAlmanacModel();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        int[] lunar = LunarCalendar.solarToLunar(year, month, date);
        int c12 = LunarCalendar.getJieQiIndex(year, month, date);
        int day = LunarCalendar.getJulianDay(year, month, date);

        // WuXing takes the lunar month lunar[1] as well as the day number; most other fields
        // depend on the day number alone.
        model.setWuXing(DayGodCalc.getWuXing(lunar[1], day));
        model.setZhiShen(DayGodCalc.getZhiShen(c12, day));
        model.setCaiShen(DayGodCalc.getCaiShen(day));
        model.setFuShen(DayGodCalc.getFuShen(day));
        model.setXiShen(DayGodCalc.getXiShen(day));
        model.setYangGui(DayGodCalc.getYangGui(day));
        model.setYinGui(DayGodCalc.getYinGui(day));
        model.setXingXiu(DayGodCalc.getXingXiu(calendar));
        // Chong and sha are joined with one space, the form getModernInfo later uses as a single
        // lookup key.
        model.setChongSha(DayGodCalc.getChong(day) + " " + DayGodCalc.getSha(day));
        model.setJc12Shen(DayGodCalc.getJc12Shen(c12, day));
        model.setTaiShen(DayGodCalc.getTaiShen(day));
        model.setPengZu(DayGodCalc.getPengZu(day));

        String[] cStem = new String[12];
        String[] eBranch = new String[12];
        String[] hourFate = new String[12];
        // Same twelve-period layout as getHourAlmanacs: even hours 0 to 22, with one fate
        // character per period.
        String fate = DayGodCalc.getHourFate(day);

        for (int i = 0; i < 12; i++) {
            int gz = LunarCalendar.getSixtyCycle(day, i * 2);
            cStem[i] = LunarCalendar.getHeavenlyStem(gz);
            eBranch[i] = LunarCalendar.getEarthlyBranch(gz);
            hourFate[i] = String.valueOf(fate.charAt(i));
        }

        model.setCelestialStem(cStem);
        model.setEarthlyBranches(eBranch);
        model.setHourFate(hourFate);
        // Current period from the device clock, computed as in getHourAlmanacs.
        model.setCurHourPosition((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12);

        try {
            if (database != null) {
                // Maps the solar-term index to a month number from 1 to 12: c12 = 2 gives 12 % 12
                // + 1 = 1, c12 = 3 gives 2, c12 = 1 gives 12. The divine key is that number, a
                // hyphen and the day's ganzhi text.
                int monthNumber = (c12 + 10) % 12 + 1;
                String index = monthNumber + "-" + LunarCalendar.getGanZhi(day);

                DBDivineModel divineModel = database.divineDao().findByKey(index);
                model.setDivine(divineModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Derives four numbers (the lunar date array, a year cycle index, the solar-term index and the
     * day number) and applies getGanZhi to the matching one for each ganzhi field.
     */
    private ApiLunarDateModel buildLunarDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }

        ApiLunarDateModel model = new ApiLunarDateModel();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        int[] lunar = LunarCalendar.solarToLunar(year, month, date);
        int cycle = LunarCalendar.getCycleIndex(year, month, date);
        int c12 = LunarCalendar.getJieQiIndex(year, month, date);
        int day = LunarCalendar.getJulianDay(year, month, date);

        model.setLunarDate(LunarCalendar.formatLunarFull(lunar));
        model.setLunarYear(LunarCalendar.getGanZhi(cycle));
        model.setZodiac(LunarCalendar.getZodiac(lunar[0]));
        // Zodiac and its index both come from lunar[0], the lunar year.
        model.setZodiacIndex(LunarCalendar.getBranchIndex(lunar[0]));
        model.setLunarMonth(LunarCalendar.getGanZhi(c12));
        model.setLunarDay(LunarCalendar.getGanZhi(day));
        model.setWeek(CalendarUtils.getWeekdayName(calendar));
        // weekIndex is the week-of-year number, while week holds the weekday name.
        model.setWeekIndex(calendar.get(Calendar.WEEK_OF_YEAR));
        model.setConstellation(ConstellationCalc.getConstellation(calendar));

        return model;
    }

    /**
     * Wraps one keyword's description in a list of zero or one element and never returns null. It
     * reads database without a null check, which getModernInfo performs before calling.
     */
    private List<ApiModernModel.ModernItem> queryModernItem(String keywords) {
        List<ApiModernModel.ModernItem> list = new ArrayList<>();

        if (TextUtils.isEmpty(keywords)) {
            return list;
        }

        try {
            DBModernModel model = database.modernDao().findByKey(keywords);

            if (model != null && !TextUtils.isEmpty(model.getDesc())) {
                ApiModernModel.ModernItem item = new ApiModernModel.ModernItem();
                item.setName(keywords);
                item.setDesc(model.getDesc());
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Works like queryModernItem for each keyword in order. Empty strings from doubled spaces are
     * skipped, and a failing lookup drops only that keyword.
     */
    private List<ApiModernModel.ModernItem> queryModernItems(String[] keywords) {
        List<ApiModernModel.ModernItem> list = new ArrayList<>();

        if (ObjectUtils.isEmpty(keywords)) {
            return list;
        }

        for (String str : keywords) {
            if (!TextUtils.isEmpty(str)) {
                try {
                    DBModernModel model = database.modernDao().findByKey(str);

                    if (model != null && !TextUtils.isEmpty(model.getDesc())) {
                        ApiModernModel.ModernItem item = new ApiModernModel.ModernItem();
                        item.setName(str);
                        item.setDesc(model.getDesc());
                        list.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }

    // ==================== Festival ====================
    public List<DBFestivalModel> getFestivalList(Calendar calendar) {
        // Merges festivals the database matches on solar and lunar month/day with those
        // FestivalUtils computes, then sorts them by the model's natural order. A null date or
        // database gives null rather than an empty list.
        if (calendar == null || database == null) return null;

        // m is 1-based here, unlike the zero-based months passed to LunarCalendar.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        int[] lunar_array = LunarConverter.toLunarArray(calendar);
        int lm = 0;
        int ld = 0;

        // Lunar month and day are read only from an array of at least four elements; otherwise the
        // query receives 0 for both.
        if (lunar_array != null && lunar_array.length >= 4) {
            lm = lunar_array[1];
            ld = lunar_array[2];
        }

        List<DBFestivalModel> list = new ArrayList<>();
        List<DBFestivalModel> fList;

        fList = database.festivalDao().getFestivalsByDate(m, d, lm, ld);

        if (fList != null && !fList.isEmpty()) {
            list.addAll(fList);
        }

        // Appended without removing duplicates between the two sources.
        fList = FestivalUtils.getFestivals(calendar);

        if (fList != null && !fList.isEmpty()) {
            list.addAll(fList);
        }

        if (!list.isEmpty()) {
            Collections.sort(list);
        }

        return list;
    }


    /**
     * Returns each day from c1 forward whose taboo row contains keywords as a substring: the
     * appropriate text when isValid is true, the taboo text otherwise. A null argument gives an
     * empty list.
     */
    public List<HourAlmanacItem> collectMatchingDays(Calendar c1, Calendar c2, String keywords, boolean isValid) {
        long s = System.currentTimeMillis();
        List<HourAlmanacItem> list = new ArrayList<>();

        if (c1 == null || c2 == null || keywords == null) {
            return list;
        }

        long minTime = c1.getTimeInMillis();
        long maxTime = c2.getTimeInMillis();

        Calendar calendar = Calendar.getInstance();

        // Cloned so advancing the cursor leaves the caller's c1 unchanged.
        Calendar tempCalendar = (Calendar) c1.clone();
        // Whole-day span between the two instants' UTC millisecond counts. Because of abs, c2
        // before c1 still scans forward from c1 by that many days.
        long offset = Math.abs(maxTime / 86400000L - minTime / 86400000L);

        LogTool.shared.error("getHourAlmanacInfo", "tempCalendar " + (tempCalendar.get(Calendar.MONTH) + 1) + "--" + tempCalendar.get(Calendar.DATE) + ",offset:" + offset);

        // Capped at 200, and the loop bound is inclusive, so at most 201 days are checked.
        offset = Math.min(offset, 200);

        for (int i = 0; i <= offset; i++) {
            boolean b = false;

            DBTabooModel taboo = queryTaboo(tempCalendar);

            if (taboo != null) {
                if (isValid) {
                    String appropriate = taboo.getAppropriate();

                    if (!TextUtils.isEmpty(appropriate) && appropriate.contains(keywords)) {
                        b = true;
                    }
                } else {
                    String t = taboo.getTaboo();

                    if (!TextUtils.isEmpty(t) && t.contains(keywords)) {
                        b = true;
                    }
                }
            }

            if (b) {
                HourAlmanacItem item = new HourAlmanacItem();
                // Hours from now (calendar, taken at call time) to the matched day, truncated,
                // then rounded to days: 36 hours gives 1.5, rounded to 2; -36 gives -1.5, rounded
                // to -1.
                long offsetIndex = (tempCalendar.getTimeInMillis() - calendar.getTimeInMillis()) / (1000 * 60L * 60L);
                item.setAlmanac(buildAlmanac(tempCalendar));
                item.setLunarDate(buildLunarDate(tempCalendar));
                item.setTaboo(taboo);
                item.setOffset((int) Math.round(offsetIndex / 24.0));
                // Cloned because tempCalendar keeps moving after the item is stored.
                item.setCalendar((Calendar) tempCalendar.clone());
                list.add(item);
            }
            tempCalendar.add(Calendar.DATE, 1);
        }

        // After the loop the cursor sits one day past the last checked date.
        LogTool.shared.error("getHourAlmanacInfo", (tempCalendar.get(Calendar.MONTH) + 1) + "-" + tempCalendar.get(Calendar.DATE));
        LogTool.shared.error("getHourAlmanacInfo", "time:" + (System.currentTimeMillis() - s) + ", count:" + list.size());

        return list;
    }
}
