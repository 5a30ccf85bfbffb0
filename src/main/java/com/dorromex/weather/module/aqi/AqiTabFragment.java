/*
 * Shows the current area's air quality as a pull-to-refresh list. initView binds the views and
 * wires the refresh gesture to presenter.fetchAqiData. Once the activity exists, the fragment sets
 * the title from AreaManager's current area and calls presenter.loadAqiData. The presenter pushes
 * rows back through showWeatherList, which hands them to the adapter and stops the refresh
 * animation. Becoming visible again repeats the title update and the fetch, and the scroll offset
 * is only stored here for callers to read back.
 */
package com.dorromex.weather.module.aqi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.weather.R;
import com.dorromex.weather.module.aqi.adapter.AqiListAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.aqi.presenter.AqiPresenter;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;
import weather.view.WeatherView;

/**
 * Air quality of the current city (tab/aqi, and the page of /weather/aqi_page, which shows a back
 * arrow): the AQI with its pollutants, suggestions, hours, days, stations and rankings.
 */
public class AqiTabFragment extends BaseMvpFragment<AqiPresenter> implements WeatherView {
    private static final String ARG_SHOW_BACK = "arg_show_back";
    private TextView titleText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created with the fragment rather than in initView, so getAdapter never returns null, even
     * before the view exists.
     */
    private final AqiListAdapter adapter = new AqiListAdapter();
    private float scrollOffset;

    public static AqiTabFragment newInstance(boolean showBack) {
        AqiTabFragment fragment = new AqiTabFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_BACK, showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.j2;
    }

    @Override
    public AqiPresenter createPresenter() {
        return new AqiPresenter();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        titleText = contentView.findViewById(R.id.tv_city_title);
        refreshLayout = contentView.findViewById(R.id.refresh_layout_aqi);
        recyclerView = contentView.findViewById(R.id.recycler_aqi);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // With load-more off, the layout offers only pull-to-refresh, and each refresh replaces
        // the whole list through showWeatherList.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> presenter.fetchAqiData());
        View back = contentView.findViewById(R.id.tv_city_back_img);
        // Missing arguments, as when the fragment is built without newInstance, count as false, so
        // the back view is hidden instead of throwing.
        boolean showBack = getArguments() != null && getArguments().getBoolean(ARG_SHOW_BACK);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // The back action is only finishing the host activity; the listener is still set when the
        // view is gone, but it cannot be clicked then.
        back.setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initView, so titleText is bound by now; showAreaName null-checks it anyway
        // because onHiddenChanged also calls it.
        showAreaName();
        // The first load goes through loadAqiData, while pulls and re-shows go through
        // fetchAqiData.
        presenter.loadAqiData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to visible refreshes; hiding does nothing, and the presenter check skips
        // calls that arrive before it exists.
        if (!hidden && presenter != null) {
            showAreaName();
            presenter.fetchAqiData();
        }
    }

    private void showAreaName() {
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        if (area != null && titleText != null) {
            titleText.setText(area.getAreaName());
        }
    }

    public AqiListAdapter getAdapter() {
        return adapter;
    }

    public float getScrollOffset() {
        return scrollOffset;
    }

    @Override
    public void showWeatherList(List<BaseWeatherModel> models) {
        adapter.setData(models);
        // Finishing the refresh here stops the spinner after a successful load without the
        // presenter calling onRefreshComplete separately.
        onRefreshComplete();
    }

    @Override
    public void onRefreshComplete() {
        // refreshLayout is null until initView runs, so a callback that arrives earlier is
        // ignored.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
    }
}
