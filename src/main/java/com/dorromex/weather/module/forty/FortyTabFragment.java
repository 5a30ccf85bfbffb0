/*
 * Shows the forty-day forecast tab. On view creation it binds views, wires a pager of days and a
 * rain list, and asks FortyWeatherPresenter to load; the presenter answers through
 * showFortyWeather or showError. A successful load fills the pager, binds the first day into the
 * header card, rebuilds the circle indicator and fills the rain list, and tapping a day rebinds
 * the header. Two native ads load once the activity exists and are destroyed with the view. When
 * the tab is shown again after being hidden, the area header, status bar and data are refreshed.
 */
package com.dorromex.weather.module.forty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import ad.splash.BannerAdController;
import lib.common.base.screen.ScreenUtils;
import ad.sdk.core.load.AdListenerWrapper;
import app.weather.icon.WeatherAnimations;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.forty.presenter.FortyWeatherPresenter;
import weather.forty.view.FortyWeatherView;
import app.adreport.AdAction;
import app.adreport.AdReporter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.bean.FortyWeatherBean;
import com.dorromex.weather.module.forty.adapter.FortyPagerAdapter;
import com.dorromex.weather.module.forty.adapter.RainWeatherAdapter;
import com.dorromex.weather.module.forty.widget.ColorCircleNavigator;

import com.blankj.utilcode.util.TimeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 四十日天气Tab主片段
 */
public class FortyTabFragment extends BaseMvpFragment<FortyWeatherPresenter> implements FortyWeatherView {
    /**
     * View references set in onViewCreated. Every method that touches them assumes that method has
     * already run.
     */
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private SmartRefreshLayout refreshLayout;
    private TextView summaryText;

    private TextView tempRangeText;
    private TextView descText;
    private TextView dateText;
    private ImageView iconImage;
    private ImageView alertIcon;
    private RecyclerView rainList;
    /**
     * Created once in onViewCreated and reused across loads. Each successful load replaces its
     * data instead of creating a new adapter.
     */
    private FortyPagerAdapter pagerAdapter;
    public RainWeatherAdapter rainAdapter;
    private CardView topAdCard;
    private CardView bottomAdCard;
    private FrameLayout topAdContainer;
    private FrameLayout bottomAdContainer;
    /**
     * Created on first use in loadTopAd or loadBottomAd and destroyed in onDestroyView. A repeated
     * load reuses the existing controller.
     */
    public BannerAdController topAdLoader;
    public BannerAdController bottomAdLoader;

    
    /**
     * Attaches an empty argument bundle, so getArguments() returns a bundle rather than null.
     */
    public static FortyTabFragment newInstance() {
        Bundle args = new Bundle();
        FortyTabFragment fragment = new FortyTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.p2;
    }

    
    /**
     * Runs after onViewCreated, so the ad cards and containers looked up there are already bound
     * when loadAds uses them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar();
        loadAds();
    }

    
    /**
     * Both controllers are destroyed before super.onDestroyView(). Either may still be null if the
     * view goes away before onActivityCreated has run.
     */
    @Override
    public void onDestroyView() {
        if (topAdLoader != null) topAdLoader.destroy();
        if (bottomAdLoader != null) bottomAdLoader.destroy();
        super.onDestroyView();
    }
    
    /**
     * Show and hide transactions do not rerun onViewCreated. The header, status bar and forecast
     * are therefore refreshed here each time the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshHeader();
            initStatusBar();
            loadData();
        }
    }
    /**
     * Binds all views first, then sets listeners, then loads. loadData must come last because the
     * presenter's callbacks use refreshLayout and both adapters.
     */
    @Override
    public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        magicIndicator = contentView.findViewById(R.id.ha);
        viewPager = contentView.findViewById(R.id.sL);
        alertIcon = contentView.findViewById(R.id.v9);
        summaryText = contentView.findViewById(R.id.CH);
        refreshLayout = contentView.findViewById(R.id.iA);
        pagerAdapter = new FortyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // A tapped day goes through the same binding method that shows day 0 after each load.
        pagerAdapter.setOnDayClickListener(dayWeather -> bindWeatherDay(dayWeather));
        rainAdapter = new RainWeatherAdapter();
        rainList = contentView.findViewById(R.id.Vz);
        rainList.setAdapter(rainAdapter);
        dateText = contentView.findViewById(R.id.LG);
        iconImage = contentView.findViewById(R.id.va);
        tempRangeText = contentView.findViewById(R.id.MG);
        descText = contentView.findViewById(R.id.KG);

        // 广告布局引用
        topAdCard = contentView.findViewById(R.id.D3);
        bottomAdCard = contentView.findViewById(R.id.E3);
        topAdContainer = contentView.findViewById(R.id.s7);
        bottomAdContainer = contentView.findViewById(R.id.t7);

        // Pull-to-refresh reloads the whole forecast. The spinner is stopped in showFortyWeather
        // or showError.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshHeader();
        loadData();
    }
    /**
     * Fills the header card from one day: the icon from weatherCode, the range text from low and
     * high (3 and 12 give "3~12°"), the description text, and the timestamp as month and day, such
     * as "03月05日" for the fifth of March.
     */
    private void bindWeatherDay(FortyWeatherBean.DayWeather dayWeather) {
        iconImage.setImageResource(WeatherAnimations.getWeatherIconRes(dayWeather.getWeatherCode()));
        tempRangeText.setText(String.format("%s~%s°", dayWeather.getTempLow(), dayWeather.getTempHigh()));
        descText.setText(dayWeather.getWeatherText());
        dateText.setText(TimeUtils.millis2String(dayWeather.getTimestamp(), "MM月dd日"));
    }

    
    /**
     * Skipped when the view is gone. Otherwise the status-bar spacer is looked up in the current
     * view, and the bar is made fully transparent with light text.
     */
    private void initStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                .statusBarView(getView().findViewById(R.id.NL))
                .statusBarColor(R.color.w1)
                .statusBarDarkFont(false)
                .statusBarAlpha(0f)
                .init();
        }
    }
    
    /**
     * Reads the current area from AreaManager; with no current area, nothing changes. The alert
     * icon shows only for a location-based area, and the name is set only when non-null, so a null
     * name leaves the previous text in place.
     */
    private void refreshHeader() {
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        if (area != null) {
            alertIcon.setVisibility(area.isLocationCity() ? View.VISIBLE : View.GONE);
            if (area.getAreaName() != null) {
                summaryText.setText(area.getAreaName());
            }
        }
    }
    
    private void loadData() {
        presenter.loadFortyWeather();
    }
    
    private void onRefresh(RefreshLayout layout) {
        loadData();
    }
    
    /**
     * Rebuilt after every successful load so the circle count matches the pager's new count. It is
     * skipped if the activity is gone or finishing, because the navigator is constructed with the
     * activity.
     */
    private void setupIndicator() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ColorCircleNavigator navigator = new ColorCircleNavigator(getActivity());
        navigator.setCircleCount(pagerAdapter.getCount());
        // Opaque white for the selected circle, and white at alpha 0x66 (102 of 255, about 40%)
        // for the others.
        navigator.setSelectedCircleColor(0xFFFFFFFF);
        navigator.setNormalCircleColor(0x66FFFFFF);
        // Tapping a circle moves the pager, and ViewPagerHelper.bind makes the indicator follow
        // page swipes.
        navigator.setCircleClickListener(position -> selectPage(position));
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
    
    private void selectPage(int index) {
        viewPager.setCurrentItem(index);
    }

    private void loadAds() {
        // 加载第一个广告位
        loadTopAd();
        // 加载第二个广告位
        loadBottomAd();
    }

    /**
     * The card is made visible before loading and hidden again on error, so an empty card does not
     * stay on screen. The width is the screen width from ScreenUtils.pxToDp minus 24; a result of
     * 360 gives 336. Reports use slot 0 for this ad.
     */
    private void loadTopAd() {
        if (topAdLoader == null) {
            topAdLoader = new BannerAdController();
        }
        if (topAdCard != null) topAdCard.setVisibility(View.VISIBLE);

        AdParams params = new AdParams.Builder()
                .setContainer(topAdContainer)
                .setWidth(ScreenUtils.pxToDp(getActivity(), ScreenUtils.getScreenWidth(getActivity())) - 24)
                .setPlaceId("10021templateJM")
                .setPosition(AdPosition.NATIVE)
                .setListener(new AdListenerWrapper(AdPosition.NATIVE) {
                    @Override
                    public void onAdLoaded(@Nullable AdPlatform platform) {
                        super.onAdLoaded(platform);
                        AdReporter.INSTANCE.reportFortyDayAd(platform, 0, AdAction.SHOW);
                    }

                    @Override
                    public void onAdClick(@Nullable AdPlatform platform, String extra) {
                        super.onAdClick(platform, extra);
                        AdReporter.INSTANCE.reportFortyDayAd(platform, 0, AdAction.CLICK);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String placeId, String code, @Nullable String msg, boolean canLoadNext) {
                        if (topAdCard != null) topAdCard.setVisibility(View.GONE);
                    }
                })
                .build();
        topAdLoader.load(getActivity(), topAdContainer, params);
    }

    /**
     * Same flow as loadTopAd, with its own placement, card and controller, reporting as slot 1.
     */
    private void loadBottomAd() {
        if (bottomAdLoader == null) {
            bottomAdLoader = new BannerAdController();
        }
        if (bottomAdCard != null) bottomAdCard.setVisibility(View.VISIBLE);

        AdParams params = new AdParams.Builder()
                .setContainer(bottomAdContainer)
                .setWidth(ScreenUtils.pxToDp(getActivity(), ScreenUtils.getScreenWidth(getActivity())) - 24)
                .setPlaceId("10021templateSJ")
                .setPosition(AdPosition.NATIVE)
                .setListener(new AdListenerWrapper(AdPosition.NATIVE) {
                    @Override
                    public void onAdLoaded(@Nullable AdPlatform platform) {
                        super.onAdLoaded(platform);
                        AdReporter.INSTANCE.reportFortyDayAd(platform, 1, AdAction.SHOW);
                    }

                    @Override
                    public void onAdClick(@Nullable AdPlatform platform, String extra) {
                        super.onAdClick(platform, extra);
                        AdReporter.INSTANCE.reportFortyDayAd(platform, 1, AdAction.CLICK);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String placeId, String code, @Nullable String msg, boolean canLoadNext) {
                        super.onAdError(platform, placeId, code, msg, canLoadNext);
                        if (bottomAdCard != null) bottomAdCard.setVisibility(View.GONE);
                    }
                })
                .build();
        bottomAdLoader.load(getActivity(), bottomAdContainer, params);
    }

    @Override
    public FortyWeatherPresenter createPresenter() {
        return new FortyWeatherPresenter();
    }

    /**
     * Only stops the refresh and load-more indicators; the data already on screen stays as it was.
     */
    @Override
    public void showError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Both indicators are stopped first, so they end even when the bean is null. The rain list is
     * filled only when the response has a rain section.
     */
    @Override
    public void showFortyWeather(FortyWeatherBean fortyWeatherBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (fortyWeatherBean != null) {
            // Must come before setupIndicator below, because the navigator reads its circle count
            // from this adapter.
            pagerAdapter.setData(fortyWeatherBean.getWeather_list());
            pagerAdapter.notifyDataSetChanged();
            // The header shows the first day (today) until another day is tapped.
            if (!pagerAdapter.getDays().isEmpty()) {
                bindWeatherDay(pagerAdapter.getDays().get(0));
            }
            setupIndicator();
            if (fortyWeatherBean.getRain() != null) {
                rainAdapter.setList(fortyWeatherBean.getRain().getDetailList());
            }
        }
    }
}
