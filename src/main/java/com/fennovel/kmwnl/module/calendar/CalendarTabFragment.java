/*
 * Drives a calendar tab screen: a nested-scrolling card list rebuilt from a page request, a
 * persistent notification, two operation image slots and header buttons. Reminders load first, and
 * their success triggers the page request. That response is combined with the reminders and with
 * the that-year-today and zhouGon beans cached by earlier callbacks into an ordered list of
 * CalendarData cards. The shared WeatherCacheManager holds the chosen date and the title text;
 * date choices and the settings button post ModeHolder events, which refresh the title, the
 * settings button and two cards. initListener needs the views that initView finds, and visibility
 * changes re-read the ad slots and limit reloads to one per second.
 */
package com.fennovel.kmwnl.module.calendar;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.icecream.adshell.http.AdBean;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiLunarDateModel;
import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.NewsViewHolder;
import com.fennovel.kmwnl.module.calendar.bean.CalendarTabBean;
import com.fennovel.kmwnl.module.calendar.bean.CalendarZhouGonBean;
import com.fennovel.kmwnl.module.calendar.bean.RemindListBean;
import com.fennovel.kmwnl.module.calendar.bean.ThatYearTodayBean;
import com.dorromex.ad.R;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.dorromex.baselib.widget.nestrecyclerview.ParentRecyclerView;
import com.dorromex.weather.mid.notification.NotificationBuilderCompact;
import com.dorromex.weather.push.NotificationReceiver;

import ad.sdk.core.AdManager;
import app.ad.config.AdConfigManager;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import app.ad.core.operation.OperationRouter;
import wnl.calendar.CalendarHelper;
import app.calendar.almanac.AlmanacRepository;
import app.common2.Types.ModeHolder;
import app.calendar2.CalendarManager;
import app.calendar2.WeatherCacheManager;
import calendar.model.CalendarData;
import constellation.data.HolidayManager;
import app.calendar.picker.DateSelector;
import app.http.api.ApiClient;
import lib.common.base.screen.ScreenUtils;
import app.device.EventBus;
import app.device.ImageLoader;
import app.config.Navigator;
import app.api.ApiService;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes.SwitchState;
import app.util3.LogReporter;
import app.adreport.AdAction;
import app.common.feature.model.event.AppEvents;
import app.adreport.AdReporter;
import app.adreport.EventTracker;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日历Tab页
 */
public class CalendarTabFragment extends BaseFragment {
    /**
     * Set by newInstance and cleared in onDestroyView; the shown code only writes it.
     */
    private static CalendarTabFragment instance;
    private ParentRecyclerView recyclerView;
    private CalendarTabAdapter adapter;
    private TextView titleView;
    private LinearLayout headerLayout;
    private RelativeLayout closeLayout;
    private ImageView closeButton, topFloatImage, rightFloatImage, settingButton, addButton;
    /**
     * Lets onResume skip its redraw on the first resume, since onActivityCreated has just loaded
     * the page.
     */
    private boolean firstResume = true;
    /**
     * Start time of the last reload made by onHiddenChanged; -1 means none yet, so the first check
     * always passes. onResume compares against it too.
     */
    private long lastRefreshTime = -1;
    private DateSelector locationHelper;
    /**
     * Holds at most the first two reminders for the cards; allRemindList keeps the full response
     * list.
     */
    private List<RemindListBean> remindList;
    private List<RemindListBean> allRemindList;
    /**
     * Filled by the loadThatYearToday and loadZhouGon callbacks and read only when bindTabBean
     * builds the cards, so data arriving after a bind shows on the next bind.
     */
    private ThatYearTodayBean thatYearToday;
    private CalendarZhouGonBean zhouGonBean;
    /**
     * The first card of the latest bind.
     */
    private CalendarData currentItem;
    private RelativeLayout bottomLayout;
    /**
     * Set when the user closes the top slot; updateTopAd then returns at once for the rest of this
     * instance's life.
     */
    private boolean adClosed;

    private AdBean.OperationData operationData;
    /**
     * Top slot item currently shown, used to skip rebinding and re-reporting while the config is
     * unchanged.
     */
    private AdBean.OperationData operationTop;

    //通知栏相关
    private String dateText;                //日期及农历日期
    private String lunarInfo;               //星期、农历年及生肖
    private String suitableText;            //今日宜
    private String tabooText;               //今日忌

    /**
     * 初始化沉浸式状态栏
     */
    private void initImmersionBar() {
        // Runs only once the view exists, because the status bar placeholder is looked up inside
        // it; called again each time the tab becomes visible.
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                .statusBarView(getView().findViewById(com.dorromex.weather.R.id.UL))
                .statusBarColor(R.color.x4)
                .statusBarDarkFont(false)
                .statusBarAlpha(0).init();
        }
    }

    /**
     * 刷新标题
     */
    private void updateTitle() {
        // Title and calendar text both depend on the cached weather text; when it is null the
        // title keeps its previous text and nothing is reloaded.
        String weatherText = WeatherCacheManager.getInstance().getWeatherText();
        if (weatherText != null) {
            titleView.setText(weatherText);
            loadCalendarData();
        }
    }

    /**
     * 请求日历页数据
     */
    private void loadWeather(boolean refresh) {
        // The request body is the current area's map, or an empty map when no area is selected.
        WeatherArea currentArea = AreaManager.getInstance().getCurrentArea();
        Map<String, Object> map = new HashMap<>();
        if (currentArea != null) {
            map = new HashMap<>(currentArea.toMap());
        }

        ApiService.getInstance2().postMap(map, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                // Only a non-null response that converts to a CalendarTabBean rebuilds the cards;
                // on failure the list keeps its previous items.
                if (response != null) {
                    CalendarTabBean calendarTabBean = response.convert(CalendarTabBean.class);
                    if (calendarTabBean != null) {
                        bindTabBean(calendarTabBean);
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {

            }
        });

        // Runs right after the request is issued, not after its response.
        AdManager.getInstance().clearCache();
    }

    public static CalendarTabFragment newInstance() {
        // Each call replaces the static reference with the new fragment.
        instance = new CalendarTabFragment();
        return instance;
    }

    /**
     * 加载提醒列表
     */
    private void loadRemindList() {
        ApiService.getInstance2().loadConfig(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response != null) {
                    Type type = new TypeToken<List<RemindListBean>>() {
                    }.getType();
                    // Unchecked cast of the Gson TypeToken conversion to a list of reminders.
                    List<RemindListBean> list = (List<RemindListBean>) response.convert(type);
                    if (list != null) {
                        remindList = new ArrayList<>();
                        allRemindList = new ArrayList<>();

                        allRemindList.clear();
                        remindList.clear();

                        allRemindList = list;
                        // With five reminders, allRemindList holds all five and remindList the
                        // first two; with two or fewer, both fields point at the same list object.
                        if (list.size() > 2) {
                            remindList.add(list.get(0));
                            remindList.add(list.get(1));
                        } else {
                            remindList = list;
                        }
                        // 获取到提醒列表后重新请求页面数据
                        loadWeather(true);
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {

            }
        });
    }

    @SuppressLint("NotificationTrampoline")
    private void showNotification() {
        // Refreshes the date, lunar and suitable/taboo texts first so the notification shows the
        // current cached date; a view whose text is null keeps what the layout gives it.
        loadCalendarData();
        RemoteViews remoteView = new RemoteViews(getContext().getPackageName(), com.dorromex.weather.R.layout.W9);
        if (dateText != null) {
            remoteView.setTextViewText(com.dorromex.weather.R.id.iJ, dateText);
        }
        if (lunarInfo != null) {
            remoteView.setTextViewText(com.dorromex.weather.R.id.UH, lunarInfo);
        }
        if (suitableText != null) {
            remoteView.setTextViewText(com.dorromex.weather.R.id.jK, suitableText);
        }
        if (tabooText != null) {
            remoteView.setTextViewText(com.dorromex.weather.R.id.rH, tabooText);
        }

        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationBuilderCompact builder = new NotificationBuilderCompact(getContext());
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // The expanded view is set only from API 16 up; the collapsed content uses the same
        // RemoteViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setCustomBigContentView(remoteView);
        }
        builder.setContent(remoteView);
        builder.setSmallIcon(com.dorromex.weather.R.mipmap.C1);
        // Ongoing and not auto-cancelled, so the notification stays after a tap and cannot be
        // swiped away.
        builder.setOngoing(true);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.dorromex.weather.R.mipmap.C1));
        builder.setAutoCancel(false);

        //设置点击事件
        Intent clickIntent = new Intent(getContext(), NotificationReceiver.class);
        // A tap sends a broadcast with this action to NotificationReceiver; FLAG_IMMUTABLE keeps
        // the intent's contents fixed.
        clickIntent.setAction("notification_clicked");
        builder.setContentIntent(PendingIntent.getBroadcast(getContext(), 0, clickIntent, PendingIntent.FLAG_IMMUTABLE));

        // The fixed id 0 makes each call replace the same notification instead of adding another.
        manager.notify(0, builder.build());
    }

    private void loadCalendarData() {
        // Reads the cached date and asks AlmanacRepository for that day's full almanac; the date,
        // lunar and suitable/taboo texts all come from it.
        String weatherSummary = WeatherCacheManager.getInstance().getWeatherSummary();
        CalendarHelper calendarHelper = WeatherCacheManager.getInstance().getWeatherCache();

        ApiAllCalendarModel allAlmanac = AlmanacRepository.getInstance().getAllCalendar(calendarHelper.getCalendar());
        //获取农历
        ApiLunarDateModel lunar = allAlmanac.getLunar();
        dateText = weatherSummary + " " + lunar.getLunarDate();

        // The week is skipped when empty, the year and zodiac only when null; with week W, lunar
        // year Y and zodiac Z the result is "W Y年[Z] ", trailing space included.
        StringBuilder tempInfo = new StringBuilder();
        if (!TextUtils.isEmpty(lunar.getWeek())) {
            tempInfo.append(lunar.getWeek());
            tempInfo.append(" ");
        }
        if (lunar.getLunarYear() != null) {
            tempInfo.append(lunar.getLunarYear());
            tempInfo.append("年");
        }
        if (lunar.getZodiac() != null) {
            tempInfo.append("[");
            tempInfo.append(lunar.getZodiac());
            tempInfo.append("]");
            tempInfo.append(" ");
        }
        lunarInfo = tempInfo.toString();

        //获取宜忌
        DBTabooModel taboo = allAlmanac.getTaboo();
        suitableText = taboo.getAppropriate();
        tabooText = taboo.getTaboo();
    }

    /**
     * 加载 那年今日
     */
    private void loadThatYearToday() {
        ApiService.getInstance2().fetchWithTimestamp(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response != null) {
                    ThatYearTodayBean bean = response.convert(ThatYearTodayBean.class);
                    if (bean != null) {
                        thatYearToday = bean;
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {

            }
        });
    }

    /**
     * 加载 周公解梦
     */
    private void loadZhouGon() {
        LogUtils.i("tv_contet_data", "---------");
        ApiService.getInstance2().loadSummary(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response != null) {
                    CalendarZhouGonBean calendarZhouGonBean = response.convert(CalendarZhouGonBean.class);
                    if (calendarZhouGonBean != null) {
                        zhouGonBean = calendarZhouGonBean;
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {

            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        adapter = new CalendarTabAdapter();
        // Turning off change animations keeps refreshItem updates from cross-fading the cards.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.initLayoutManager(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks the fragment's ParentRecyclerView, not the callback parameter;
                // bottomLayout is hidden while the nested child list is at its top and shown once
                // it has scrolled.
                if (CalendarTabFragment.this.recyclerView.isChildAtTop()) {
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // 新闻块需要使用子FragmentManager
        adapter.setFragmentManagerProvider(new NewsViewHolder.FragmentManagerProvider() {
            @Override
            public FragmentManager getFragmentManager() {
                return getChildFragmentManager();
            }
        });
        // Placeholder cards give the list its layout before the first page response; bindTabBean
        // later replaces them. The 1007 card stays last here too, where the child provider looks
        // for it.
        List<CalendarData> index = new ArrayList<>();
        index.add(new CalendarData().setStatus(1000));
        index.add(new CalendarData().setStatus(1008));
        index.add(new CalendarData().setStatus(1001));
        index.add(new CalendarData().setStatus(1004));
        index.add(new CalendarData().setStatus(1007));

        adapter.setData(index);
    }

    /**
     * 初始化日期选择组件
     */
    private void initLocationListener() {
        locationHelper = new DateSelector();
        // A chosen date replaces the cached calendar and posts ModeHolder(2). The ModeHolder
        // subscription in initListener then refreshes the title, the settings button and cards 0
        // and 2.
        locationHelper.setCallback(new DateSelector.OnDateChosen() {
            @Override
            public void onDateChosen(CalendarHelper calendar) {
                WeatherCacheManager.getInstance().setWeatherCache(calendar);
                EventBus.getInstance().post(new ModeHolder(2));
            }
        });
    }

    private void onSettingClick(View view) {
        // Clears the cached date and retitles if weather text is still present, then posts
        // ModeHolder(3). That also runs onRefreshEvent, so updateTitle runs twice.
        WeatherCacheManager.getInstance().clearWeatherCache();
        updateTitle();
        EventBus.getInstance().post(new ModeHolder(3));
    }

    private void onLocationClick(View view) {
        // locationHelper stays null until onActivityCreated runs initLocationListener, so earlier
        // header taps do nothing.
        if (locationHelper != null) {
            locationHelper.showForDate(getActivity(), WeatherCacheManager.getInstance().getWeatherCache());
        }
    }

    private void onRefreshEvent(ModeHolder holder) throws Throwable {
        // Runs for every ModeHolder post, whatever its value. adapter is null until
        // initRecyclerView runs; only the first and third positions are refreshed.
        updateTitle();
        updateSettingButton();
        if (adapter != null) {
            adapter.refreshItem(0);
            adapter.refreshItem(2);
        }
    }

    /**
     * 绑定页面数据
     */
    private void bindTabBean(CalendarTabBean bean) {
        if (bean == null) {
            return;
        }
        // Card order is 1000, 1008, 1001, 1004, 1006, 1007. The first two get both reminder lists,
        // and 1006 gets the cached that-year-today and zhouGon beans, which may still be null.
        List<CalendarData> list = new ArrayList<>();
        list.add(new CalendarData()
            .setStatus(1000)
            .setWeatherFifteen(bean.getWeatherFifteen())
            .setRemindList(remindList)
            .setPendingRemindList(allRemindList));
        list.add(new CalendarData()
            .setStatus(1008)
            .setRemindList(remindList)
            .setPendingRemindList(allRemindList));
        list.add(new CalendarData().setStatus(1001));
        list.add(new CalendarData().setStatus(1004).setConstellations(bean.getConstellationList()));
        list.add(new CalendarData()
            .setStatus(1006)
            .setThatYearToday(thatYearToday)
            .setZhouGon(zhouGonBean));
        list.add(new CalendarData().setStatus(1007));
        bean.getConstellationList();
        List<CalendarTabBean.CalendarWeatherFifteen> weatherFifteen = bean.getWeatherFifteen();
        // The 1003 item goes just before the news card, which must stay last for the nested
        // scrolling, and only when this check on weatherFifteen returns false.
        if (!CollectionUtils.isEmpty(weatherFifteen)) {
            CalendarData bindParam2 = new CalendarData().setStatus(1003).setWeatherFifteen(weatherFifteen);
            // With six cards, size() - 1 is 5, so the 1003 card takes index 5 and the 1007 card
            // moves to index 6.
            list.add(list.size() - 1, bindParam2);
        }
        // Read before setData; position 0 always holds the 1000 card.
        currentItem = list.get(0);
        adapter.setData(list);
    }

    private void updateTopAd() {
        // Once the user closes the slot in this instance, later resumes never reopen it.
        if (adClosed) {
            return;
        }
        // Only the first operation item of this slot's config is shown.
        AdBean.AdSource ad = AdConfigManager.getInstance().getOperationSource("10021operationCL");
        if (ad != null) {
            List<AdBean.OperationData> operationData = ad.getOperationData();
            if (operationData != null && operationData.size() > 0) {
                closeLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                AdBean.OperationData data = operationData.get(0);
                // 当内容没有变化的时候
                if (data != null
                    && operationTop != null
                    && TextUtils.equals(data.getUrl(), operationTop.getUrl())
                    && TextUtils.equals(data.getImgUrl(), operationTop.getImgUrl())) {
                    return;
                }
                operationTop = data;
                // The show is logged and tracked only when an image URL is present, but the image
                // load, both listeners and the AdReporter show call run either way.
                if (!TextUtils.isEmpty(data.getImgUrl())) {
                    LogUtils.e("RightFloat", "url" + operationTop.getImgUrl());
                    LogReporter.reportPlace(1, operationTop.getInteractId());
                    EventTracker.INSTANCE.reportTypeEvent("CALENDAR-RIGHT-FLOAT-AD", AdAction.SHOW);
                }
                ImageLoader.load(topFloatImage, operationTop.getImgUrl());
                topFloatImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the operationTop field at tap time and routes that item after
                        // reporting the click.
                        LogReporter.reportPlace(2, operationTop.getInteractId());
                        EventTracker.INSTANCE.reportTypeEvent("CALENDAR-RIGHT-FLOAT-AD", AdAction.CLICK);
                        AdReporter.INSTANCE.reportCalendarTab(AdPlatform.official, AdPosition.from, AdAction.CLICK);
                        OperationRouter.getInstance().handleOperation(operationTop);
                    }
                });

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdReporter.INSTANCE.reportCalendarTab(AdPlatform.official, AdPosition.from, AdAction.CLOSECLICK);
                        closeLayout.setVisibility(View.GONE);
                        adClosed = true;
                    }
                });
                AdReporter.INSTANCE.reportCalendarTab(AdPlatform.official, AdPosition.from, AdAction.SHOW);
            } else {
                closeLayout.setVisibility(View.GONE);
            }
            // Runs whether or not items exist. Sizes are in dp, so 60 by 40 become pixels through
            // dpToPx; a zero in either keeps the current size.
            int width = ad.getWidth();
            int height = ad.getHeight();
            if (width == 0 || height == 0) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topFloatImage.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPx(getActivity(), width);
            layoutParams.height = ScreenUtils.dpToPx(getActivity(), height);
        }
    }

    private void updateRightFloatAd() {
        // Unlike the top slot, this one has no closed state and rebinds on every call.
        List<AdBean.OperationData> operationList = AdConfigManager.getInstance().getOperationList("10021operation69");
        if (operationList != null && operationList.size() > 0) {
            rightFloatImage.setVisibility(View.VISIBLE);
            AdBean.OperationData data = operationList.get(0);
            if (!TextUtils.isEmpty(data.getImgUrl())) {
                LogUtils.i("RightFloat", "url" + data.getImgUrl());
                // The show is reported only while the stored value equals the empty string.
                // Storing this item's interact id makes later calls skip the report while it
                // remains; onDestroy, or an item without an image, clears it.
                if (CalendarManager.getInstance().getXmsdkShow().equals("")) {
                    LogReporter.reportPlace(1, data.getInteractId());
                    EventTracker.INSTANCE.reportTypeEvent("CALENDAR-RIGHT-FLOAT-AD", AdAction.SHOW);
                    CalendarManager.getInstance().setXmsdkShow(data.getInteractId());
                }
            } else {
                CalendarManager.getInstance().clearXmsdkShow();
            }
            ImageLoader.loadWithDefault(rightFloatImage, data.getImgUrl());
            // The lambda captures this call's item, so clicks route to the item bound at that
            // time.
            rightFloatImage.setOnClickListener(v -> {
                LogReporter.reportPlace(2, data.getInteractId());
                EventTracker.INSTANCE.reportTypeEvent("CALENDAR-RIGHT-FLOAT-AD", AdAction.CLICK);
                OperationRouter.getInstance().handleOperation(data);
                AdReporter.INSTANCE.reportCalendarTitle(AdAction.CLICK);
            });
            AdReporter.INSTANCE.reportCalendarTitle(AdAction.SHOW);
        } else {
            rightFloatImage.setVisibility(View.GONE);
        }
    }

    /**
     * 根据缓存状态显示或隐藏设置按钮
     */
    private void updateSettingButton() {
        boolean loaded = WeatherCacheManager.getInstance().isWeatherLoaded();
        // The button shows only while isWeatherLoaded is false.
        settingButton.setVisibility(loaded ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return com.dorromex.weather.R.layout.w2;
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        // The zhouGon, that-year-today and notification loads start before the views are looked
        // up; the two callbacks only store beans and need no views.
        loadZhouGon();
        // 加载 那年今日
        loadThatYearToday();
        showNotification();

        recyclerView = view.findViewById(com.dorromex.weather.R.id.Az);
        titleView = view.findViewById(com.dorromex.weather.R.id.mJ);
        headerLayout = view.findViewById(com.dorromex.weather.R.id.Ss);
        closeLayout = view.findViewById(com.dorromex.weather.R.id.DA);
        closeButton = view.findViewById(com.dorromex.weather.R.id.q9);
        topFloatImage = view.findViewById(com.dorromex.weather.R.id.p9);
        rightFloatImage = view.findViewById(com.dorromex.weather.R.id.L9);
        settingButton = view.findViewById(com.dorromex.weather.R.id.Q9);
        addButton = view.findViewById(com.dorromex.weather.R.id.l);
        bottomLayout = view.findViewById(com.dorromex.weather.R.id.pA);
        // Seeks the nested child list in the view holder at the last adapter position, which is
        // why bindTabBean keeps the 1007 card last. Any other holder there, or an exception, gives
        // null.
        recyclerView.setChildProvider(new ParentRecyclerView.ChildProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                try {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
                    if (viewHolder instanceof NewsViewHolder) {
                        return ((NewsViewHolder) viewHolder).getChildRecyclerView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return null;
            }
        });
    }

    @Override
    public void initListener() {
        // settingButton, addButton and headerLayout come from initView, so this must run after it.
        super.initListener();
        // 状态激活时刷新日历与提醒数据
        EventBus.getInstance().subscribe(this, SwitchState.class, new Consumer<SwitchState>() {
            @Override
            public void accept(SwitchState switchState) throws Throwable {
                // Only activation reloads; the reminder reload then chains into the page request.
                if (switchState.isActive()) {
                    loadCalendarData();
                    loadRemindList();
                }
            }
        });

        settingButton.setOnClickListener(view -> onSettingClick(view));
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.INSTANCE.navigate("/weather/weather_add_time", getContext());
            }
        });
        headerLayout.setOnClickListener(view -> onLocationClick(view));

        // Each ModeHolder post, from a date choice or the settings button, runs onRefreshEvent.
        // All three subscriptions are keyed to this fragment and dropped in onDestroyView.
        EventBus.getInstance().subscribe(this, ModeHolder.class, holder -> onRefreshEvent(holder));
        // A reminder saved in the add screen reloads the reminders and the page.
        EventBus.getInstance().subscribe(this, AppEvents.UpdateEvent.class, event -> loadRemindList());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Reminders are requested and the placeholder cards set before any response can arrive, so
        // the adapter exists for bindTabBean. The status bar is styled, the title read and the
        // date picker prepared. Reminder success requests the page once more.
        super.onActivityCreated(savedInstanceState);
        HolidayManager.getInstance().fetchHolidays();
        loadRemindList();
        initRecyclerView();
        initImmersionBar();
        updateTitle();
        initLocationListener();
        loadWeather(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored show marker so the right slot's show is reported again by a new
        // instance.
        CalendarManager.getInstance().clearXmsdkShow();
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference, unregisters every EventBus subscription of this fragment
        // and clears the shared date cache it used.
        CalendarTabFragment.instance = null;
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        WeatherCacheManager.getInstance().clearWeatherCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initImmersionBar();
            updateRightFloatAd();
            updateTopAd();
            // Limits reloads to one per second: shown at t=5000 ms stores 5000; shown again at
            // t=5600 gives 600, below 1000, so only the ad slots and status bar refresh.
            if (System.currentTimeMillis() - lastRefreshTime >= 1000) {
                lastRefreshTime = System.currentTimeMillis();
                loadWeather(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTopAd();
        updateRightFloatAd();
        // The first resume only reads the ad slots. Later ones redraw the list without a new
        // request when at least 1000 ms have passed since lastRefreshTime, which only
        // onHiddenChanged updates.
        if (firstResume) {
            firstResume = false;
        } else {
            if (adapter != null && (System.currentTimeMillis() - lastRefreshTime >= 1000)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
