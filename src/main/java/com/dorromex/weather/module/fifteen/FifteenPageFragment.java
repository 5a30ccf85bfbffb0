/*
 * Fragment for a single day of the fifteen-day forecast. The day travels as a Serializable
 * argument and is read back in onCreate. Once the activity exists, reloadData asks
 * FifteenWeatherPresenter to build that day's rows, and the presenter returns them through
 * showWeatherList to FifteenPageListAdapter. The list is a ParentRecyclerView whose child list
 * comes from the adapter's getNewsRecyclerView through a provider.
 */
package com.dorromex.weather.module.fifteen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.baselib.widget.nestrecyclerview.ParentRecyclerView;
import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.adapter.FifteenPageListAdapter;
import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import java.util.List;

import weather.fifteen.presenter.FifteenWeatherPresenter;
import weather.list.view.WeatherListView;

/**
 * One day of the 15-day tab: the day's header (temperatures, sun, details), its 24 hours and the
 * day's ad slots.
 */
public class FifteenPageFragment extends BaseMvpFragment<FifteenWeatherPresenter> implements WeatherListView {
    private static final String ARG_DAY = "arg_day";
    private FifteenWeatherBean.FifteenWeather day;
    private ParentRecyclerView recyclerView;
    private FifteenPageListAdapter adapter;

    public static FifteenPageFragment newInstance(FifteenWeatherBean.FifteenWeather day) {
        FifteenPageFragment fragment = new FifteenPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, day stays null and reloadData does nothing.
        if (getArguments() != null) {
            day = (FifteenWeatherBean.FifteenWeather) getArguments().getSerializable(ARG_DAY);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.n2;
    }

    @Override
    public FifteenWeatherPresenter createPresenter() {
        return new FifteenWeatherPresenter();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        recyclerView = contentView.findViewById(R.id.Jz);
        recyclerView.initLayoutManager(getActivity());
        // The adapter is created in initView, so it is null before the view exists, and
        // showWeatherList checks for that.
        adapter = new FifteenPageListAdapter(getChildFragmentManager());
        recyclerView.setAdapter(adapter);
        // The provider is passed as a lambda, so the parent asks for the adapter's current inner
        // list each time rather than capturing one that may not exist yet.
        recyclerView.setChildRecyclerViewProvider(() -> adapter.getNewsRecyclerView());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadData();
    }

    public FifteenWeatherBean.FifteenWeather getDay() {
        return day;
    }

    /**
     * Public so the host can rebuild this page's rows; it needs both a presenter and a day, and
     * does nothing otherwise.
     */
    public void reloadData() {
        if (presenter != null && day != null) {
            presenter.buildWeatherItems(day);
        }
    }

    @Override
    public void showWeatherList(List<BaseWeatherModel> dataModelList) {
        // Rows that arrive before initView has created the adapter are dropped.
        if (adapter != null) {
            adapter.setData(dataModelList);
        }
    }
}
