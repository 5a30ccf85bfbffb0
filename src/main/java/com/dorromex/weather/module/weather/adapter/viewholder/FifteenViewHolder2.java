/*
 * Renders a fifteen-day forecast card with a chart area, a collapsible list area, list and chart
 * tabs, and a native ad slot. The constructor finds the views and attaches a horizontal chart
 * RecyclerView. On each bind, the saved mode is read from preferences and passed with the day list
 * to switchMode, which sets the tab selection and pushes the days into the chart adapter. bind
 * then sets the click handlers and requests the ad. Tapping the expand bar toggles expanded and
 * calls showList, which swaps the chart for the list and trims it while collapsed.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.FifteenChartRecyclerAdapter2;
import com.dorromex.weather.module.weather.adapter.FifteenListRecyclerAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.weight.FifteenDaysCurveView;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPosition;
import ad.splash.RewardAdController;
import app.AppContext;
import lib.common.base.screen.ScreenUtils;
import app.util3.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 15日天气折叠/展开列表，图表切换列表view holder
 */
public class FifteenViewHolder2 extends BaseWeatherViewHolder {

    /**
     * Preference key looked up on each bind, with modeList as the fallback passed to the helper.
     */
    private static final String modeKey = "sp_key_mode";
    // 列表
    private static final int modeList = 0;
    // 图表
    private static final int modeChart = 1;

    private int mode = modeList;

    /**
     * Holder state toggled by the expand bar; bind does not reset it, so a recycled holder keeps
     * its previous value.
     */
    private boolean expanded = false;

    public RecyclerView chartRecycler;
    public RecyclerView listRecycler;
    public FifteenDaysCurveView curveView;
    public LinearLayout toggleLayout;
    public TextView expandText;
    public TextView listTab;
    public TextView chartTab;
    public View chartView;
    public View expandBar;
    public FrameLayout adContainer;
    private FifteenChartRecyclerAdapter2 chartAdapter;
    private FifteenListRecyclerAdapter listAdapter;

    private RewardAdController adManager;

    public FifteenViewHolder2(@NonNull View itemView) {
        super(itemView);

        chartRecycler = itemView.findViewById(R.id.Hz);
        listRecycler = itemView.findViewById(R.id.Iz);
        curveView = itemView.findViewById(R.id.O6);
        toggleLayout = itemView.findViewById(R.id.Is);
        expandText = itemView.findViewById(R.id.NH);
        listTab = itemView.findViewById(R.id.oG);
        chartTab = itemView.findViewById(R.id.pG);
        chartView = itemView.findViewById(R.id.bL);
        expandBar = itemView.findViewById(R.id.lL);
        adContainer = itemView.findViewById(R.id.E7);

        chartAdapter = new FifteenChartRecyclerAdapter2();
        chartRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        chartRecycler.setAdapter(chartAdapter);
        // Clearing both focus flags stops the inner RecyclerView from taking focus and pulling an
        // outer scrolling list toward it.
        chartRecycler.setFocusable(false);
        chartRecycler.setFocusableInTouchMode(false);


    }

    /**
     * The weather bean guard covers only the mode and chart step; the listeners and ad request are
     * set up on every bind.
     */
    @Override
    public void bind(BaseWeatherModel data, int position) {
        if (data != null && data.getWeatherBean() != null) {
            List<WeatherBean.WeatherFifteen> weatherFifteens = data.getWeatherBean().getWeatherFifteens();
            mode = PrefsHelper.getDefaultInt(modeKey, modeList);
            switchMode(mode, weatherFifteens);
        }

        // Replaces any listener from an earlier bind and captures this bind's data, so a tap uses
        // the latest model.
        toggleLayout.setOnClickListener(v -> toggleExpand(data, v));
        chartTab.setOnClickListener(v -> {});
        listTab.setOnClickListener(v -> {});

        loadAd();
    }

    /**
     * A null adapter or a null day list stops this.
     */
    private void showChart(List<WeatherBean.WeatherFifteen> weatherFifteens) {
        if(chartAdapter == null || weatherFifteens == null) {
            return;
        }
        chartView.setVisibility(View.VISIBLE);
        expandBar.setVisibility(View.GONE);

        chartAdapter.setData(weatherFifteens);
        List<Integer> highTemps = new ArrayList<>();
        List<Integer> lowTemps = new ArrayList<>();

        for(WeatherBean.WeatherFifteen weatherFifteen : weatherFifteens) {
            highTemps.add((int)weatherFifteen.getTempHigh());
            lowTemps.add((int)weatherFifteen.getTempLow());
        }
    }

    /**
     * Does nothing while listAdapter is null; otherwise hides the chart, shows the expand bar and
     * hands the adapter six days or the whole list.
     */
    private void showList(List<WeatherBean.WeatherFifteen> weatherFifteens, boolean expand) {
        if(listAdapter == null) {
            return;
        }
        chartView.setVisibility(View.GONE);
        expandBar.setVisibility(View.VISIBLE);

        if(weatherFifteens != null) {
            // Example: 15 days collapsed give the first 6 entries (indexes 0 to 5) and the "view
            // 15 days" text; 6 or fewer days, or any expanded state, show the full list with the
            // "collapse" text.
            if(weatherFifteens.size() > 6 && !expand) {
                // 收起时只显示前6天
                List<WeatherBean.WeatherFifteen> limitFifteens = weatherFifteens.subList(0, 6);
                listAdapter.setData(limitFifteens);
                expandText.setText("查看15日天气");
            } else {
                listAdapter.setData(weatherFifteens);
                expandText.setText("收起15日天气");
            }
        } else {
            // A null list reaches the adapter directly, with no size test and no label change.
            listAdapter.setData(weatherFifteens);
        }
    }

    /**
     * Selects the list tab, deselects the chart tab, then calls showChart with the days.
     */
    private void switchMode(int newMode, List<WeatherBean.WeatherFifteen> weatherFifteens) {
        listTab.setSelected(true);
        chartTab.setSelected(false);

        showChart(weatherFifteens);
    }

    /**
     * Toggles first, so starting from false the first tap renders the expanded list.
     */
    private void toggleExpand(BaseWeatherModel data, View v) {
        expanded = !expanded;
        if(data != null && data.getWeatherBean() != null) {
            showList(data.getWeatherBean().getWeatherFifteens(), expanded);
        }
    }

    /**
     * One controller per holder, created lazily; each call issues a new load, and the cast
     * requires an Activity context behind the item view, otherwise ClassCastException.
     */
    private void loadAd() {
        if(adManager == null) {
            adManager = new RewardAdController();
        }

        if(itemView != null) {
            // Width and height are 150 and 30 dp converted through the application context, for
            // example 300 by 60 px at 2x density.
            AdParams adParams = new AdParams.Builder().setContainer(adContainer).setPosition(AdPosition.NATIVE).setWidth(ScreenUtils.dp2px(AppContext.getContext(), 150.0F)).setHeight(ScreenUtils.dp2px(AppContext.getContext(), 30.0F)).setPlaceId("10021text4R").build();
            adManager.load((Activity)itemView.getContext(), adParams);
        }
    }
}
