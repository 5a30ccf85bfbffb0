/*
 * Hosts the home weather screen: a ViewPager of per-city WeatherPageFragment pages, an expanded
 * and a collapsed header, a Lottie background animation and the status bar styling. HomePresenter
 * drives it through the HomeView callbacks showPages, showCity and showPermissionDenied. EventBus
 * events subscribed in initListeners report header collapse, scroll offset, city-list changes,
 * background animation codes and an empty city list. Background animation changes and pause/resume
 * requests are posted to one Handler so they run in order. initPager and initListeners use the
 * views bound in initViews, so they rely on running after it, and onDestroy unregisters the bus
 * subscriptions.
 */
package com.dorromex.weather.module.weather;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.icecream.adshell.http.AdBean;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.WeatherTabAdapter;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.weight.EnableScrollViewPager;
import com.dorromex.weather.weight.ViewPagerDotIndicator;

import app.AppContext;
import app.debug.log.LogTool;
import lib.common.base.screen.ScreenUtils;
import app.util.DimenUtils;
import app.device.EventBus;
import app.device.JsonParser;
import lib.common.base.util.LocationUtils;
import app.weather.icon.WeatherAnimations;
import app.adreport.EventId;
import app.adreport.EventTracker;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes;
import app.presenter.HomePresenter;
import app.view.HomeView;
import app.util2.PageRouter;
import lib.common.weather.ui.dialog.LoadingDialog;
import lib.permission.request.PermissionHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class WeatherTabFragment extends BaseMvpFragment<HomePresenter> implements HomeView {
    /**
     * Static reference to the fragment most recently built by newInstance; onDestroyView clears
     * it, so getInstance returns null before creation and after the view is destroyed.
     */
    @SuppressLint("StaticFieldLeak")
    private static WeatherTabFragment instance;
    private ImageView shareIcon;
    private LottieAnimationView backgroundAnimationView;
    private RelativeLayout topLayout;
    private EnableScrollViewPager viewPager;
    private ViewPagerDotIndicator pageIndicator;

    private RelativeLayout expandedHeader;


    private ImageView locationIcon;


    private TextView cityNameText;
    private TextView cityTitleText;


    private RelativeLayout collapsedHeader;
    private ImageView locationMarkIcon;
    private TextView refreshText;
    private ImageView refreshIcon;

    /**
     * isCollapsed and isDarkStatus together pick the status bar style: if either is true,
     * updateStatusBar uses dark font and color S9, otherwise e9 without dark font.
     */
    private boolean isCollapsed;
    private boolean isDarkStatus;
    private TextView permissionHintText;


    private LoadingDialog loadingDialog;

    private WeatherTabAdapter pagerAdapter;
    /**
     * Last applied background animation code and night flag; both start at -1, so the first
     * updateBackgroundAnim call with any other code applies it.
     */
    private int bgAnimCode = -1, bgAnimState = -1;
    private PermissionHelper permissionHelper;
    /**
     * Set in onPause and cleared at the end of onResume, so only a resume that follows a pause
     * sends the resume request.
     */
    private boolean wasPaused = false;

    /**
     * Message what values: 100 carries a weather code in arg1 and a night flag in arg2; 101
     * carries a Boolean in obj that pauses the background animation when true and resumes it when
     * false.
     */
    private final int msgBackgroundAnim = 100;
    private final int msgPermissionChange = 101;
    /**
     * Built without an explicit Looper, so messages run on the Looper of the thread that
     * constructs the fragment, one after another in posting order.
     */
    private final Handler messageHandler = new Handler(message -> handleMessage(message));


    /**
     * Messages with any other what value are ignored. Returning false lets the Handler fall
     * through to its own handleMessage, which this plain Handler doesn't override.
     */
    private boolean handleMessage(Message message) {
        switch ((int) message.what) {
            case msgPermissionChange:
                try {
                    // The cast unboxes message.obj, so a null or non-Boolean obj throws and is
                    // caught here.
                    playOrPauseAnim((Boolean) message.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case msgBackgroundAnim:
                LogTool.shared.debug("首页背景动画变动", message.arg1 + "--" + message.arg2);
                updateBackgroundAnim(message.arg1, message.arg2);
                break;
        }
        return false;
    }

    /**
     * Resets the scroll position of the page now shown; when the adapter gives no fragment for the
     * current index, nothing happens.
     */
    private void refreshCurrentPage(View view) {
        WeatherPageFragment weatherFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (weatherFragment != null) {
            weatherFragment.resetPageScroll();
        }
    }


    //监听折叠/展开状态变化
    private void onAppBarStateChanged(CityTypes.ProviderHolder holder) throws Throwable {
        // Collapsing disables ViewPager swiping and swaps the expanded header for the collapsed
        // one; expanding reverses both. isCollapsed is set before updateStatusBar because that
        // method reads it. Any other provider value is ignored.
        if (holder == null) {
            return;
        }
        switch (holder.provider) {
            case COLLAPSED:
                isCollapsed = true;
                updateStatusBar();
                viewPager.setEnableScroller(false);
                expandedHeader.setVisibility(View.GONE);
                collapsedHeader.setVisibility(View.VISIBLE);
                break;
            case EXPANDED:
                isCollapsed = false;
                updateStatusBar();
                viewPager.setEnableScroller(true);
                expandedHeader.setVisibility(View.VISIBLE);
                collapsedHeader.setVisibility(View.GONE);
                break;
            default:
        }
    }

    //监听位移变化
    private void onOffsetChanged(CityTypes.IntValueHolder offset) throws Throwable {
        if (offset == null) {
            return;
        }
        // Dark styling starts once the offset exceeds the screen height minus 300 dp in pixels.
        // Example: a 2000 px screen at density 3 gives 300 dp = 900 px, so the threshold is 1100;
        // an offset of 1200 goes dark, while 1000 stays light.
        if (offset.getValue() > (int) (ScreenUtils.getScreenHeight(AppContext.getContext()) - ScreenUtils.dp2px(AppContext.getContext(), 300.0f))) {
            pageIndicator.setColors("#909090", "#dedede");
            expandedHeader.setBackgroundResource(R.color.S9);
            cityNameText.setTextColor(DimenUtils.getColor(R.color.p3));
            locationMarkIcon.setColorFilter(DimenUtils.getColor(R.color.p3));
            locationIcon.setColorFilter(DimenUtils.getColor(R.color.p3));

            isDarkStatus = true;
        } else {
            pageIndicator.setColors("#FFFFFF", "#80ffffff");
            expandedHeader.setBackgroundResource(R.color.e9);
            cityNameText.setTextColor(DimenUtils.getColor(R.color.v3));
            locationMarkIcon.setColorFilter(DimenUtils.getColor(R.color.S9));
            locationIcon.setColorFilter(DimenUtils.getColor(R.color.S9));

            isDarkStatus = false;
        }
        // The status bar belongs to the activity, so it is restyled only while this fragment is
        // shown; onHiddenChanged restyles it when the fragment reappears.
        if (!isHidden()) {
            updateStatusBar();
        }
    }

    //监听城市列表中的城市变化
    private void onCityListChanged(CityTypes.TriStateHolder holder) throws Throwable {
        WeatherArea area = AreaManager.getInstance().getCurrentArea();

        // Only the second and third states reload the full city list into the presenter; any state
        // then restores the selection below.
        if (holder.isSecond() || holder.isThird()) {
            //新刷新的城市列表
            List<WeatherArea> list = AreaManager.getInstance().getAllAreas();
            presenter.setCityList(list);
        }

        // The page index is looked up by the area's full name, so the selection follows the same
        // city even if its position in the list moved.
        if (area != null) {
            //将之前选中的城市展示出来
            viewPager.setCurrentItem(AreaManager.getInstance().getAreaIndex(area.getAreaFullName()));
        }
    }


    //监听背景动画的变化
    private void onBackgroundAnimEvent(CityTypes.IntPairHolder event) throws Throwable {
        if (event == null) return;
        // Posting instead of applying directly puts this change in the same queue as
        // page-selection and pause/resume messages.
        messageHandler.sendMessage(
                Message.obtain(messageHandler, msgBackgroundAnim, event.getFirst(), event.getSecond())
        );
    }

    //城市列表为空时重新添加城市并请求定位
    private void onLocationCleared(CityTypes.ValueBox box) throws Throwable {
        // The box is not read, which lets the SwitchState subscriber pass null. With no areas
        // left, the default area is added, and a location request follows only if the presenter
        // exists.
        if (CollectionUtils.isEmpty(AreaManager.getInstance().getAllAreas())) {
            AreaManager.getInstance().addBeijingArea();

            if (presenter != null)
                presenter.requestLocation(this);
        }

    }

    public static WeatherTabFragment newInstance() {
        // Each call replaces the static reference, so getInstance returns the latest fragment
        // created here.
        instance = new WeatherTabFragment();
        return instance;
    }

    private void setClickListenerSafe(View view, View.OnClickListener listener) {
        if (view != null)
            view.setOnClickListener(listener);
    }

    private void setupGroup(ViewGroup adContainerAdvertising) {
    }

    private void updateLocationPermissionHint() {
        // The checks run in order and the first that applies decides the hint. A missing or
        // non-location area hides it, then missing fine-location permission shows the permission
        // hint, then disabled GPS shows the service hint. With both granted, the hint is hidden.
        WeatherArea area = AreaManager.getInstance().getCurrentArea();

        if (area == null || !area.isLocationCity()) {
            permissionHintText.setVisibility(View.GONE);
            return;
        }

        boolean locationPermission =
                permissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);

        if (!locationPermission) {
            permissionHintText.setText("未开启定位权限");
            permissionHintText.setVisibility(View.VISIBLE);
            return;
        }

        if (!LocationUtils.isGpsEnabled(getActivity())) {
            permissionHintText.setText("未开启定位服务");
            permissionHintText.setVisibility(View.VISIBLE);
            return;
        }

        permissionHintText.setVisibility(View.GONE);
    }

    private void updateBackgroundAnim(int currentCode, int isNight) {
        if (getContext() == null) return;
        // Reapplies only when the code changed, or when the night flag changed while the views and
        // context exist. Example: with (5, 0) cached, a call with (5, 1) applies the night
        // variant; repeating (5, 1) does nothing.
        if (bgAnimCode != currentCode
                || (bgAnimState != isNight && topLayout != null && backgroundAnimationView != null && getContext() != null)) {
            bgAnimCode = currentCode;
            bgAnimState = isNight;
            // The night flag is an int, and only 1 selects the night variant.
            WeatherAnimations.applyAnimation(backgroundAnimationView, currentCode, isNight == 1);
        }
    }

    // 供外部点击监听切换背景动画
    public static void changeBackgroundAnim(WeatherTabFragment fragment, int currentCode, int isNight) {
        // Used by RandomButtonClickListener; unlike onBackgroundAnimEvent it applies at once on
        // the caller's thread instead of posting to the handler.
        fragment.updateBackgroundAnim(currentCode, isNight);
    }

    private void showLocationDialog() {
        if (presenter != null)
            presenter.showLocationDialog(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.C2;
    }

    @Override
    public void initData() {
        loadingDialog = LoadingDialog.Factory.create(this);
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initViews(View root) {
        // The base class runs first, then each view field is bound before any listener or event
        // can touch it.
        super.initViews(root);

        shareIcon = root.findViewById(R.id.P9);
        backgroundAnimationView = root.findViewById(R.id.Gt);
        topLayout = root.findViewById(R.id.PA);
        viewPager = root.findViewById(R.id.pL);
        pageIndicator = root.findViewById(R.id.a5);
        expandedHeader = root.findViewById(R.id.qA);
        locationIcon = root.findViewById(R.id.P8);
        cityNameText = root.findViewById(R.id.sG);
        cityTitleText = root.findViewById(R.id.QH);
        collapsedHeader = root.findViewById(R.id.xA);
        locationMarkIcon = root.findViewById(R.id.b9);
        refreshText = root.findViewById(R.id.FJ);
        refreshIcon = root.findViewById(R.id.Y8);
        // Only the refresh icon is tinted here; the location icons get their tint from
        // onOffsetChanged.
        refreshIcon.setColorFilter(DimenUtils.getColor(R.color.B0));
        permissionHintText = root.findViewById(R.id.oJ);
        // If the layout uses marquee ellipsizing, a TextView scrolls its text only while selected,
        // so long city names can scroll.
        cityNameText.setSelected(true);
        cityTitleText.setSelected(true);

        updateStatusBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager is set up here, after the activity exists, and the status bar is styled again
        // with the views in place.
        initPager();
        updateStatusBar();
    }

    private void initPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int every) {
                // On page selection, the city's cached weather JSON is read from SharedPreferences
                // under "sp_key_weather_data" plus the area's full name. It supplies the
                // background code and night flag. An empty entry, a null parse result or missing
                // real-time data leaves the background unchanged.
                if (pagerAdapter != null) {
                    WeatherPageFragment fragment = pagerAdapter.getItem(every);
                    if (fragment != null) {
                        WeatherArea area = fragment.area;
                        if (area != null) {
                            SPUtils instance = SPUtils.getInstance();
                            String key = "sp_key_weather_data" + area.getAreaFullName();
                            String weatherJson = instance.getString(key, "");
                            if (!TextUtils.isEmpty(weatherJson)) {
                                WeatherBean weather = JsonParser.parse(weatherJson, WeatherBean.class);
                                if (weather != null && weather.getWeatherRealTime() != null) {
                                    messageHandler.sendMessage(
                                            Message.obtain(messageHandler, msgBackgroundAnim, weather.getWeatherRealTime().getWeatherCode(), weather.getWeatherRealTime().getIsNight())
                                    );
                                }
                            }
                        }
                    }
                }


                // The presenter, then AreaManager, then the permission hint follow the new index
                // in that order, so updateLocationPermissionHint reads the newly selected area.
                if (presenter != null) {
                    presenter.selectCity(every);
                }
                AreaManager.getInstance().selectAreaByIndex(every);

                updateLocationPermissionHint();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter is created once; a second initPager call (a new view) keeps the existing
        // adapter and page list and binds them to the new pager.
        if (pagerAdapter == null) {
            pagerAdapter = new WeatherTabAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
        // Location is requested each time the pager is set up, but only when the presenter exists.
        if (presenter != null) {
            presenter.requestLocation(this);
        }
    }

    @Override
    public void showPermissionDenied() {
        // A permission denial reported by the presenter is answered by asking the presenter to
        // show its location dialog.
        showLocationDialog();
    }

    @Override
    public void showOperation(AdBean.OperationData operationData) {

    }

    @Override
    public void showCity(WeatherArea area, int count) {
        // A null area leaves the header unchanged; an empty name keeps the old text but still
        // updates the location mark. The count argument is not read.
        if (area == null) {
            return;
        }

        if (area != null && !TextUtils.isEmpty(area.getAreaName())) {
            cityNameText.setText(area.getAreaName());
            cityTitleText.setText(area.getAreaName());
        }
        locationMarkIcon.setVisibility(area.isLocationCity() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPages(List<WeatherPageFragment> fragmentList) {
        if (pagerAdapter != null  && !CollectionUtils.isEmpty(fragmentList)) {
            // The offscreen limit equals the page count, so every city page stays attached instead
            // of being recreated on swipe. A null or empty list changes nothing.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            pagerAdapter.setPages(fragmentList);
            pageIndicator.refresh();
            WeatherArea area = AreaManager.getInstance().getCurrentArea();
            if (area != null) {
                viewPager.setCurrentItem(AreaManager.getInstance().getAreaIndex(area.getAreaFullName()));
                showCity(area, viewPager.getCurrentItem());
            }
        }
    }

    @Override
    public void initListeners() {
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share click records its event id before routing to the share page by path.
                EventTracker.INSTANCE.registerCallback(EventId.V_HOME_SHARE_CLICK);
                PageRouter.openPage("/weather/weather_share_page", view.getContext());
            }
        });
        locationIcon.setOnClickListener(view -> {
            // The location icon and the city name do the same thing: record the address-click
            // event and post FlagHolder(true).
            EventTracker.INSTANCE.registerCallback(EventId.V_HOME_ADDRESS_CLICK);
            EventBus.getDefault().post(new CityTypes.FlagHolder(true)) ;
        });
        cityNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.INSTANCE.registerCallback(EventId.V_HOME_ADDRESS_CLICK);
                EventBus.getDefault().post(new CityTypes.FlagHolder(true));
            }
        });
        // The refresh text and the refresh icon both reset the current page's scroll, one through
        // refreshCurrentPage and one inline.
        refreshText.setOnClickListener(view -> refreshCurrentPage(view));
        refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeatherPageFragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragment != null) {
                    fragment.resetPageScroll();
                }
            }
        });

        // Every subscription is keyed to this fragment, and onDestroy removes them all with
        // unregister(this). The handlers are declared to throw Throwable, so the lambdas pass
        // checked exceptions on to the bus.
        EventBus.getDefault().subscribe(this, CityTypes.ProviderHolder.class, holder -> onAppBarStateChanged(holder));
        EventBus.getDefault().subscribe(this, CityTypes.IntValueHolder.class, offset -> onOffsetChanged(offset));
        EventBus.getDefault().subscribe(this, CityTypes.TriStateHolder.class, holder -> onCityListChanged(holder));
        EventBus.getDefault().subscribe(this, CityTypes.SwitchState.class, state -> {
            // A null or inactive state is handled like the empty-city event.
            if (state == null || !state.isActive()) {
                onLocationCleared(null);
            }
        });
        EventBus.getDefault().subscribe(this, CityTypes.IntPairHolder.class, event -> onBackgroundAnimEvent(event));
        EventBus.getDefault().subscribe(this, CityTypes.ValueBox.class, box -> onLocationCleared(box));
    }

    private void updateStatusBar() {
        // Skipped before the view exists or once the fragment is detached. Otherwise the status
        // bar view is made fully transparent, and its color and font follow isDarkStatus or
        // isCollapsed.
        if (getView() == null || getActivity() == null) return;

        ImmersionBar.with(getActivity())
                .statusBarView(getView().findViewById(R.id.NL))
                .statusBarDarkFont(isDarkStatus || isCollapsed)
                .statusBarAlpha(0.0f)
                .statusBarColor(
                        (isDarkStatus || isCollapsed) ? R.color.S9 : R.color.e9
                )
                .init();
    }

    @Nullable
    public static WeatherTabFragment getInstance() {
        // Null before newInstance is called and after onDestroyView.
        return instance;
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is dismissed while the view is torn down, so it doesn't outlive it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The static reference is cleared with the view, not in onDestroy, so getInstance returns
        // null as soon as the view is gone.
        instance = null;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateStatusBar();
        }
        // The hidden flag is passed as is: hiding pauses the background animation and showing
        // resumes it, in handler order.
        messageHandler.sendMessage(Message.obtain(messageHandler, msgPermissionChange, hidden));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = new PermissionHelper(this);
    }

    private void playOrPauseAnim(boolean isPlay) {
        LogTool.shared.debug("首页背景动画变动-1", isPlay);
        // A true flag pauses and a false flag resumes, which matches the senders: onHiddenChanged
        // passes hidden, onPause passes true and onResume passes false. A null animation view is
        // skipped.
        if (backgroundAnimationView != null) {
            try {
                if (isPlay) {
                    backgroundAnimationView.pauseAnimation();
                } else {
                    backgroundAnimationView.resumeAnimation();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogTool.shared.debug("首页背景动画变动", "onPause");

        // A hidden fragment was already paused through onHiddenChanged, so only a visible one
        // sends the pause.
        if (!isHidden()) {
            messageHandler.sendMessage(Message.obtain(messageHandler, msgPermissionChange, true));
        }
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogTool.shared.debug("首页背景动画变动", "onResume");
        if (!isHidden() && wasPaused) { // 关键点：仅当非隐藏且之前暂停过时
            // Because wasPaused starts false, the first onResume after creation sends no resume
            // message.
            messageHandler.sendMessage(Message.obtain(messageHandler, msgPermissionChange, false));
        }
        wasPaused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every subscription made in initListeners, so bus events stop reaching this
        // fragment only after it is destroyed, not when its view is.
        EventBus.getDefault().unregister(this);
    }

    public boolean isCollapsedOrDark() {
        // The same condition updateStatusBar uses for dark font, offered to callers outside the
        // fragment.
        return isCollapsed || isDarkStatus;
    }
}
