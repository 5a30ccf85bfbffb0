/*
 * Shows a month calendar in a list row, marking the days that have pending reminders or holiday
 * entries and keeping the view on a date shared through the weather cache. Tapping a day stores
 * that day in the cache and posts a mode event on the event bus. The refresh handler scrolls back
 * to the cached day for mode events whose isOne() is false. Each bind first scrolls to the cached
 * day, then rebuilds every mark from the row data and the holiday manager.
 */
package com.fennovel.kmwnl.module.calendar.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.haibin.calendarview.CalendarView;
import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;
import com.fennovel.kmwnl.module.calendar.bean.HolidaysBean;
import com.fennovel.kmwnl.module.calendar.bean.RemindListBean;
import com.fennovel.kmwnl.module.calendar.weight.CustomWeekBar;
import com.dorromex.weather.R;

import wnl.calendar.CalendarHelper;
import app.common2.Types;
import app.calendar2.WeatherCacheManager;
import constellation.data.HolidayManager;
import calendar.model.CalendarData;
import app.device.EventBus;
import app.debug.log.DebugLog;
import app.adreport.EventTracker;
import app.util3.DateUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    public CalendarView calendarView;

    public CalendarViewHolder(@NonNull View itemView) {
        super(itemView);
        calendarView = itemView.findViewById(R.id.x3);
        calendarView.setWeekBar(CustomWeekBar.class);
        // Registers this holder as the subscriber, so it keeps getting mode events for as long as
        // the bus holds the subscription.
        EventBus.getInstance().subscribe(CalendarViewHolder.this, Types.ModeHolder.class, this::onRefreshEvent);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                DebugLog.log("CalendarView", "onCalendarSelect");
                if (calendar != null) {
                    EventTracker.INSTANCE.reportCalendarSlide();
                    CalendarHelper calendarHelper = new CalendarHelper();
                    // The library's month is 1-based and is passed minus one; bind and
                    // onRefreshEvent add one back, so library month 3 is stored as 2 and scrolled
                    // to as 3.
                    calendarHelper.setDate(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                    WeatherCacheManager.getInstance().setWeatherCache(calendarHelper);
                    // Posted after the cache is written, so handlers that read the cache see the
                    // day just picked.
                    EventBus.getInstance().post(new Types.ModeHolder(1));
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                DebugLog.log("CalendarView", "onCalendarOutOfRange");
            }
        });
    }

    @Override
    public void bind(CalendarData data, int pos) {
        // The cache may still be empty, in which case the calendar stays where it is.
        CalendarHelper weatherCache = WeatherCacheManager.getInstance().getWeatherCache();
        if (weatherCache != null) {
            calendarView.scrollToCalendar(weatherCache.getYear(),
                    weatherCache.getMonth() + 1,
                    weatherCache.getDayOfMonth(), false, false);
        }
        // Old marks are dropped first, so days that no longer have a reminder or holiday lose
        // their mark.
        calendarView.clearSchemeDate();
        // Marks are keyed by the mark's toString(); when two entries give the same key, the later
        // put wins, so a holiday entry replaces a reminder entry for that key.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        if (data.getPendingRemindList() != null && data.getPendingRemindList().size() > 0) {
            for (int i = 0; i < data.getPendingRemindList().size(); i++) {
                int year = Integer.valueOf(DateUtils.formatYear(((RemindListBean) data.getPendingRemindList().get(i)).getBeginTime()));
                int month = Integer.valueOf(DateUtils.formatMonth(((RemindListBean) data.getPendingRemindList().get(i)).getBeginTime()));
                int day = Integer.valueOf(DateUtils.formatDay(((RemindListBean) data.getPendingRemindList().get(i)).getBeginTime()));
                // The month from DateUtils goes in unchanged, while holiday months are shifted by
                // one in createHolidayScheme.
                com.haibin.calendarview.Calendar scheme = createScheme(year, month, day, 0xFF33AADD, "醒");
                map.put(scheme.toString(), scheme);
            }
        }
        HolidaysBean holidaysBean = HolidayManager.getInstance().getHolidays();
        if (holidaysBean != null) {
            List<HolidaysBean.Holidays> holidays = holidaysBean.getHolidays();
            if (!CollectionUtils.isEmpty(holidays)) {
                for (HolidaysBean.Holidays holiday : holidays) {
                    try {
                        // A new formatter is built for each holiday; one that fails to parse is
                        // logged and skipped, and the others are still marked.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = sdf.parse(holiday.getDate());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Status 1 and status 2 get their own colour and label; any other status
                        // gets no mark.
                        if (holiday.getStatus() == 1) {
                            com.haibin.calendarview.Calendar scheme = createHolidayScheme(calendar, 0xFF3A8C1D, "休", 0);
                            map.put(scheme.toString(), scheme);
                        } else if (holiday.getStatus() == 2) {
                            com.haibin.calendarview.Calendar scheme = createHolidayScheme(calendar, 0xFFC52C1F, "班", 0);
                            map.put(scheme.toString(), scheme);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        calendarView.setSchemeDate(map);
    }

    /**
     * Builds a reminder mark for the given day with one colour and label, and adds three
     * sub-schemes to it: an empty one and two that share one colour.
     */
    private com.haibin.calendarview.Calendar createScheme(int year, int mounth, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar1 = new com.haibin.calendarview.Calendar();
        calendar1.setYear(year);
        calendar1.setMonth(mounth);
        calendar1.setDay(day);
        calendar1.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar1.setScheme(text);
        calendar1.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar1.addScheme(0xFF008800, "假");
        calendar1.addScheme(0xFF008800, "节");
        return calendar1;
    }

    /**
     * Turns a java.util.Calendar into a library mark; Calendar.MONTH is zero-based, so a March day
     * reads as 2 and is stored as 3. The flag is kept as text in the single sub-scheme, and both
     * callers pass 0.
     */
    private com.haibin.calendarview.Calendar createHolidayScheme(Calendar calendar1, int color, String text, int flag) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(calendar1.get(calendar1.YEAR));
        calendar.setMonth(calendar1.get(calendar1.MONTH) + 1);
        calendar.setDay(calendar1.get(calendar1.DAY_OF_MONTH));
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme();
        scheme.setOther(String.valueOf(flag));
        calendar.addScheme(scheme);
        return calendar;
    }

    private void onRefreshEvent(Types.ModeHolder modeHolder) throws Throwable {
        // Events whose isOne() is true are ignored, and a null event is skipped.
        if (null != modeHolder && !modeHolder.isOne()) {
            CalendarHelper calendar = WeatherCacheManager.getInstance().getWeatherCache();
            calendarView.scrollToCalendar(calendar.getYear(),
                    calendar.getMonth() + 1,
                    calendar.getDayOfMonth(), false, false);
        }
    }
}
