/*
 * Fills the lunar card for the day held in WeatherCacheManager's cache; bind never reads the
 * CalendarData it is given. bind pulls one ApiAllCalendarModel for that day from AlmanacRepository
 * and writes the date, week, lunar and stem-branch fields, yi/ji and a row of festival marks. The
 * arrows move the cached day, store it back, rebind this card and post ModeHolder(2) on the
 * EventBus. Tapping the card hands the cached day to AlmanacManager and then opens the almanac
 * route.
 */
package com.fennovel.kmwnl.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiLunarDateModel;
import com.fennovel.kmwnl.module.almanac.adapter.TextRowAdapter;
import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.almanac.AlmanacManager;
import app.calendar.ShuJiuCalculator;
import app.calendar.almanac.AlmanacRepository;
import app.calendar2.WeatherCacheManager;
import app.common2.Types;
import app.device.EventBus;
import calendar.model.CalendarData;
import wnl.calendar.CalendarHelper;
import wnl.routes.AlmanacRoutes;

/**
 * The lunar card (1001) of the selected day: date, week, lunar date, stem-branch year/month/day, yi/ji from the
 * almanac database, festivals, solar term and shu-jiu / san-fu; arrows step the day, a tap opens the almanac.
 */
public class CalendarLunarViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    private final TextView dateText;
    private final TextView weekText;
    private final TextView lunarText;
    private final TextView ganZhiText;
    private final TextView yearText;
    private final TextView yiText;
    private final TextView jiText;
    /**
     * Wraps the festival RecyclerView; each bind replaces the contents of its adapter.
     */
    private final TextAdapterHolder festivals;

    public CalendarLunarViewHolder(@NonNull View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.u9);
        weekText = itemView.findViewById(R.id.ca);
        lunarText = itemView.findViewById(R.id.GH);
        ganZhiText = itemView.findViewById(R.id.eH);
        yearText = itemView.findViewById(R.id.IH);
        yiText = itemView.findViewById(R.id.jK);
        jiText = itemView.findViewById(R.id.rH);
        festivals = new TextAdapterHolder(itemView.findViewById(R.id.Pz));
        itemView.findViewById(R.id.o9).setOnClickListener(v -> step(-1));
        itemView.findViewById(R.id.x9).setOnClickListener(v -> step(1));
        // The cached day is passed to AlmanacManager.updateDate before the almanac route is
        // opened, in that order.
        itemView.setOnClickListener(v -> {
            CalendarHelper day = WeatherCacheManager.getInstance().getWeatherCache();
            AlmanacManager.getInstance().updateDate(day.getYear(), day.getMonth(), day.getDayOfMonth());
            ARouter.getInstance().build(AlmanacRoutes.ALMANAC).navigation(itemView.getContext());
        });
    }

    /**
     * Moves the shared cached day by days (-1 or 1) and stores it back with setWeatherCache. It
     * then rebinds with null data, which is enough because bind reads only the cache. The
     * ModeHolder(2) event is posted after the rebind, so this card already shows the new day by
     * then.
     */
    private void step(int days) {
        CalendarHelper day = WeatherCacheManager.getInstance().getWeatherCache();
        day.addDays(days);
        WeatherCacheManager.getInstance().setWeatherCache(day);
        bind(null, getAdapterPosition());
        EventBus.getInstance().post(new Types.ModeHolder(2));
    }

    @Override
    public void bind(CalendarData data, int pos) {
        Calendar day = WeatherCacheManager.getInstance().getWeatherCache().getCalendar();
        ApiAllCalendarModel all = AlmanacRepository.getInstance().getAllCalendar(day);
        ApiLunarDateModel lunar = all.getLunar();
        // %tY, %<tm and %<td all reuse the one Calendar argument: the year has four digits, and
        // the month and day are zero-padded to two.
        setText(dateText, String.format(Locale.CHINA, "%tY年%<tm月%<td日", day));
        // When the lunar part is missing, the week, lunar, stem-branch and zodiac texts are left
        // as they were.
        if (lunar != null) {
            setText(weekText, lunar.getWeek() + " 第" + lunar.getWeekIndex() + "周");
            setText(lunarText, lunar.getLunarDate());
            setText(ganZhiText, lunar.getLunarYear() + "年 " + lunar.getLunarMonth() + "月 " + lunar.getLunarDay() + "日");
            setText(yearText, "[" + lunar.getZodiac() + "] " + lunar.getConstellation());
        }
        DBTabooModel taboo = all.getTaboo();
        // "无" is shown for both yi and ji when the day has no taboo record.
        setText(yiText, taboo == null ? "无" : taboo.getAppropriate());
        setText(jiText, taboo == null ? "无" : taboo.getTaboo());
        // Marks keep a fixed order: festival names first, then the solar term, the shu-jiu period
        // and the san-fu type, each skipped when null or empty. For example, a day with one
        // festival and no term or period gives a one-entry list.
        List<String> marks = new ArrayList<>();
        if (all.getFestivalList() != null) {
            for (DBFestivalModel festival : all.getFestivalList()) {
                marks.add(festival.getName());
            }
        }
        for (String mark : new String[]{all.getSolarTerm(), ShuJiuCalculator.getShuJiu(day), ShuJiuCalculator.getFuType(day)}) {
            if (mark != null && !mark.isEmpty()) {
                marks.add(mark);
            }
        }
        festivals.adapter.setData(marks);
    }

    /** The festival row: the day's festivals and terms as a horizontal list. */
    private static final class TextAdapterHolder {
        final TextRowAdapter adapter = new TextRowAdapter();

        /**
         * A horizontal LinearLayoutManager is set once per holder, so the marks run sideways in
         * one row.
         */
        TextAdapterHolder(RecyclerView list) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(adapter);
        }
    }
}
