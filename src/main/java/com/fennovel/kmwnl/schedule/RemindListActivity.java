/*
 * Shows a month calendar of reminders, with the reminder list below it and an orange "醒" mark on
 * each date that has a reminder. onCreate binds views and listeners, while onResume reloads the
 * list each time the screen comes back to the front, so reminders added in AddTimeActivity show up
 * on return. The field mode switches the header between two states. In "1" it shows the selected
 * month and day. In "2", entered by tapping the date text, it shows the year being browsed. The
 * field year tracks the selected year and is where the year picker starts.
 */
package com.fennovel.kmwnl.schedule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fennovel.kmwnl.module.calendar.adapter.RemindAdapter;
import com.fennovel.kmwnl.module.calendar.bean.RemindListBean;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.R;

import app.http.api.ApiClient;
import app.api.ApiService;
import app.util3.DateUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 提醒日历列表
 */
@Route(path = "/weather/remind_list")
public class RemindListActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, View.OnClickListener {

    private ImageView backButton;
    public TextView dateText;
    public TextView yearText;
    public TextView todayText;
    public TextView dayText;
    public CalendarView calendarView;
    public CalendarLayout calendarLayout;
    public RelativeLayout remindLayout;
    public RecyclerView recyclerView;
    public ImageView todayButton;
    private RemindAdapter adapter;
    public ImageView addButton;
    /**
     * Year of the last selected date, first set to the calendar's current year. It is the year the
     * picker opens on.
     */
    private int year;
    /**
     * Either "1" or "2". onYearChange writes the year into dateText only while it is "2".
     */
    private String mode = "1";

    /**
     * 初始化当日信息
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @param color 颜色
     * @param text  文本(标记)
     */
    private Calendar createScheme(int year, int month, int day, int color, String text) {
        // Builds a marked date in which the given color and text become the main scheme. Three
        // more schemes are then added: an empty one and two green ones labelled 假 and 节. Every
        // date marked through this method carries those extra labels.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * 初始化页面控件
     */
    private void initView() {
        todayButton = (ImageView) findViewById(R.id.n);
        addButton = (ImageView) findViewById(R.id.l);
        recyclerView = (RecyclerView) findViewById(R.id.uB);
        backButton = (ImageView) findViewById(R.id.Y8);
        backButton.setOnClickListener(this);
        dateText = (TextView) findViewById(R.id.LH);
        yearText = (TextView) findViewById(R.id.eK);
        todayText = (TextView) findViewById(R.id.EH);
        remindLayout = (RelativeLayout) findViewById(R.id.kB);
        calendarView = (CalendarView) findViewById(R.id.x3);
        dayText = (TextView) findViewById(R.id.JG);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RemindAdapter();
        recyclerView.setAdapter(adapter);
        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumping back to today also leaves year mode, so later year changes stop
                // rewriting dateText.
                mode = "1";
                calendarView.scrollToCurrent();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RemindListActivity.this, AddTimeActivity.class);
                startActivity(intent);
            }
        });
        dateText.setOnClickListener(v -> {
            mode = "2";
            // A tap on a collapsed calendar only expands it. A tap while it is expanded opens the
            // year picker at year, hides the lunar and year labels and shows just the year in the
            // header.
            if (!calendarLayout.isExpand()) {
                calendarLayout.expand();
            } else {
                calendarView.showYearSelectLayout(year);
                todayText.setVisibility(View.GONE);
                yearText.setVisibility(View.GONE);
                dateText.setText(String.valueOf(year));
            }
        });

        // A second control that behaves exactly like todayButton.
        findViewById(R.id.g7).setOnClickListener(v -> {
            mode = "1";
            calendarView.scrollToCurrent();
        });

        // calendarLayout is looked up after the dateText listener is registered. The listener
        // reads it only when tapped, and by then it is set.
        calendarLayout = (CalendarLayout) findViewById(R.id.w3);
        yearText.setText(String.valueOf(calendarView.getCurYear()));
        year = calendarView.getCurYear();
        // The header starts on today's date, for example 3月5日 for March 5, with 今日 where
        // onCalendarSelect later puts the lunar text.
        dateText.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        todayText.setText("今日");
        dayText.setText(String.valueOf(calendarView.getCurDay()));
        calendarView = (CalendarView) findViewById(R.id.x3);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
    }

    /**
     * 初始化标题栏
     */
    private void initStatusBar() {
        // Dark status-bar icons over a transparent bar, with a separate font color given for Flyme
        // OS.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.UL))
                .statusBarColor(com.dorromex.ad.R.color.x4)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(com.dorromex.ad.R.color.X)
                .statusBarAlpha(0.0f)
                .init();
    }

    /**
     * 获取提醒列表数据
     */
    private void loadRemindList() {
        ApiClient.ApiCallback callback = new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response != null) {
                    // The body is converted to a List<RemindListBean>, using a Gson TypeToken to
                    // carry the generic type.
                    List<RemindListBean> remindList = response.convert(new TypeToken<List<RemindListBean>>() {
                    }.getType());
                    if (remindList != null) {
                        adapter.setData(remindList);
                        // The map is built fresh on each load, so it holds only the reminders from
                        // this response.
                        Map<String, Calendar> map = new HashMap<>();
                        for (int i = 0; i < remindList.size(); i++) {
                            // Each reminder's beginTime is split by DateUtils into year, month and
                            // day strings, which are parsed with Integer.valueOf. That call throws
                            // NumberFormatException if a part is not numeric.
                            int year = Integer.valueOf(DateUtils.formatYear(remindList.get(i).getBeginTime()));
                            int month = Integer.valueOf(DateUtils.formatMonth(remindList.get(i).getBeginTime()));
                            int day = Integer.valueOf(DateUtils.formatDay(remindList.get(i).getBeginTime()));
                            // Key and value are two schemes built from the same arguments. Because
                            // a HashMap keeps one entry per key, reminders whose key strings are
                            // equal collapse into a single mark.
                            map.put(createScheme(year, month, day, 0xFFE69138, "醒").toString(), createScheme(year, month, day, 0xFFE69138, "醒"));
                        }
                        calendarView.setSchemeDate(map);
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String error) {

            }
        };
        ApiService.getInstance2().loadConfig(callback);
    }

    @Override
    public void onYearChange(int year) {
        // Only in year mode "2" does browsing years change the header text.
        if (mode.equals("2")) {
            dateText.setText(String.valueOf(year));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selecting a date brings back the labels hidden in year mode and shows the lunar text in
        // place of 今日. mode itself is not reset here.
        todayText.setVisibility(View.VISIBLE);
        yearText.setVisibility(View.VISIBLE);
        dateText.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        yearText.setText(String.valueOf(calendar.getYear()));
        todayText.setText(calendar.getLunar());
        // Kept so the next opening of the year picker starts from this year.
        year = calendar.getYear();
        LogUtils.i("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " +
                calendar.getScheme() + calendar.getTimeInMillis());
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed to this listener; the other controls have their own.
        if (v.getId() == R.id.Y8) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t0);
        //初始化控件
        initView();

        //初始化标题栏
        initStatusBar();
    }

    @Override
    public void onResume() {
        // Loading here rather than in onCreate refreshes the list and the marks every time the
        // screen returns from another activity.
        super.onResume();
        //获取提醒列表数据
        loadRemindList();
    }
}
