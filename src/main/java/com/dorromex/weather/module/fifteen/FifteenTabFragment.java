/*
 * Shows the current area's fifteen days as one FifteenPageFragment per day in a pager, under a
 * title strip with two lines per tab. Pull-to-refresh and every return to this tab reload the days
 * through the presenter. The presenter delivers them to showFifteenWeather, which rebuilds the
 * pages and titles and keeps the open page while the area is unchanged. A requested date comes
 * either through the ARG_TAB_DATE argument or through selectDate. Until days exist, the date waits
 * in pendingDate and is applied at the end of the next showFifteenWeather.
 */
package com.dorromex.weather.module.fifteen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.adapter.FifteenTabAdapter;
import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;
import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.weight.EnableScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import app.weather.tabs.DualTitleTabAdapter;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;
import weather.fifteen.presenter.FifteenWeatherLoadPresenter;
import weather.list.view.FifteenWeatherView;

/**
 * The 15-day tab (tab/fifteen): the current city's fifteen days as date tabs over one page per
 * day. {@link #selectDate} opens the day whose date ("MM/dd") is given, as the weather header's
 * today/tomorrow taps ask.
 */
public class FifteenTabFragment extends BaseMvpFragment<FifteenWeatherLoadPresenter> implements FifteenWeatherView {
    private TextView titleText;
    private EnableScrollViewPager viewPager;
    private MagicIndicator indicator;
    private SmartRefreshLayout refreshLayout;
    private FifteenTabAdapter tabAdapter;
    /**
     * Date asked for while no tab existed yet; cleared once it has been selected.
     */
    private String pendingDate;
    /**
     * Full name of the area whose days are on screen; the next load compares against it to decide
     * whether to keep the open page.
     */
    private String shownArea;

    /**
     * An empty Bundle is set so that getArguments is never null here, and
     * HomepageActivity.onTabJump can put ARG_TAB_DATE into it before the page is shown.
     */
    public static FifteenTabFragment newInstance() {
        FifteenTabFragment fragment = new FifteenTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** Opens the day another page asked for (HomepageActivity.ARG_TAB_DATE), once. */
    private void applyTabDate() {
        Bundle args = getArguments();
        String date = args == null ? null : args.getString(HomepageActivity.ARG_TAB_DATE);
        if (date != null) {
            // Removing the key makes the request one-shot, so a later show or reload does not jump
            // back to that date.
            args.remove(HomepageActivity.ARG_TAB_DATE);
            selectDate(date);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.o2;
    }

    @Override
    public FifteenWeatherLoadPresenter createPresenter() {
        return new FifteenWeatherLoadPresenter();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        titleText = contentView.findViewById(R.id.CH);
        viewPager = contentView.findViewById(R.id.rL);
        indicator = contentView.findViewById(R.id.GD);
        refreshLayout = contentView.findViewById(R.id.hA);
        // The child fragment manager is used because each day page is a fragment nested inside
        // this one.
        tabAdapter = new FifteenTabAdapter(getChildFragmentManager());
        viewPager.setAdapter(tabAdapter);
        viewPager.addOnPageChangeListener(tabAdapter.getPageChangeListener());
        refreshLayout.setEnableLoadMore(false);
        // A pull reloads; the refresh indicator is ended by showLoading, hideLoading or the
        // arrival of days.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadWeather());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showAreaName();
        // The title comes from the stored current area before any data arrives; the presenter is
        // then asked for its cached days.
        presenter.loadCachedWeather();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible: the area may have changed while the tab was hidden, so the
        // title is reread and the days reloaded. A date put into the arguments while hidden is
        // then applied; if no days exist yet, it waits in pendingDate.
        if (!hidden && presenter != null) {
            showAreaName();
            presenter.refreshWeather();
            applyTabDate();
        }
    }

    private void showAreaName() {
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        if (area != null && titleText != null) {
            titleText.setText(area.getAreaName());
        }
    }

    /** Opens the day whose date ("MM/dd") is given, now or once the days have arrived. */
    public void selectDate(String date) {
        pendingDate = date;
        // With days present, the date's position comes from the adapter's title lookup and applies
        // without animation. Otherwise the date stays pending.
        if (tabAdapter != null && tabAdapter.getCount() > 0) {
            viewPager.setCurrentItem(tabAdapter.findPositionByTitle(date), false);
            pendingDate = null;
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public FifteenTabAdapter getTabAdapter() {
        return tabAdapter;
    }

    @Override
    public void showLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showFifteenWeather(List<FifteenWeatherBean.FifteenWeather> list, List<String> weekList,
                                   List<String> weatherList, List<Integer> temList) {
        hideLoading();
        // Detached or without views, the result is dropped, but the refresh indicator has already
        // been ended above.
        if (getActivity() == null || viewPager == null) {
            return;
        }
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        String areaName = area == null ? null : area.getAreaFullName();
        // Example: reloading the same area while on page 5 keeps page 5; after switching city,
        // keep is 0 and the first day opens.
        int keep = TextUtils.equals(areaName, shownArea) ? viewPager.getCurrentItem() : 0;
        shownArea = areaName;
        List<FifteenPageFragment> pages = new ArrayList<>();
        for (FifteenWeatherBean.FifteenWeather day : list) {
            pages.add(FifteenPageFragment.newInstance(day));
        }
        // The adapter gets the new pages, and the title strip is built anew below from weekList
        // and weatherList, so the two stay the same length.
        tabAdapter.setData(pages, weatherList);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        DualTitleTabAdapter titles = new DualTitleTabAdapter(weekList, weatherList);
        // Tapping a title scrolls the pager with animation; ViewPagerHelper.bind makes the strip
        // follow swipes.
        titles.setOnItemClickListener((view, position) -> viewPager.setCurrentItem(position));
        navigator.setAdapter(titles);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // The kept page is clamped to the last page when the new list is shorter: keep 14 with 10
        // pages opens page 9.
        viewPager.setCurrentItem(Math.min(keep, pages.size() - 1), false);
        // The argument date is applied first. The pendingDate check then covers a date given to
        // selectDate while there were no days.
        applyTabDate();
        if (pendingDate != null) {
            selectDate(pendingDate);
        }
    }
}
