/*
 * Binds a fifteen-day forecast card in the weather list that holds a chart area, a collapsible
 * list area, two tabs and a native ad slot. The constructor finds the views and attaches the
 * horizontal chart RecyclerView to its adapter. bind reads the saved mode from preferences and
 * passes it, with the day list, to switchMode, which sets the tab selection and fills the chart.
 * bind then installs the click handlers and loads the ad. Tab taps set mode and go back through
 * switchMode, while the expand bar flips expanded and calls showList.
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
import com.dorromex.weather.module.weather.adapter.FifteenChartRecyclerAdapter1;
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
public class FifteenViewHolder1 extends BaseWeatherViewHolder{

    /**
     * Preference key read on every bind, with modeList passed as the default.
     */
    private static final String modeKey = "sp_key_mode";
    // 列表
    private static final int modeList = 0;
    // 图表
    private static final int modeChart = 1;

    private int mode = modeList;

    /**
     * Flipped on each tap of toggleLayout and never reset by bind, so a reused holder keeps its
     * last expanded state.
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
    private FifteenChartRecyclerAdapter1 chartAdapter;
    private FifteenListRecyclerAdapter listAdapter;

    private RewardAdController adManager;

    public FifteenViewHolder1(@NonNull View itemView) {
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

        chartAdapter = new FifteenChartRecyclerAdapter1();
        chartRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        chartRecycler.setAdapter(chartAdapter);
        // Turning off both focus flags keeps the nested RecyclerView from taking focus, which
        // could make an enclosing scrolling list jump to it.
        chartRecycler.setFocusable(false);
        chartRecycler.setFocusableInTouchMode(false);


    }

    /**
     * Views are filled only when a weather bean exists, but the listeners and the ad load run even
     * for null data.
     */
    @Override
    public void bind(BaseWeatherModel data, int position) {
        if (data != null && data.getWeatherBean() != null) {
            List<WeatherBean.WeatherFifteen> weatherFifteens = data.getWeatherBean().getWeatherFifteens();
            mode = PrefsHelper.getDefaultInt(modeKey, modeList);
            switchMode(mode, weatherFifteens);
        }

        // Each bind replaces the earlier listeners, and the lambdas capture this bind's data, so a
        // tap reads the day list of the latest bind.
        toggleLayout.setOnClickListener(v -> toggleExpand(data, v));
        chartTab.setOnClickListener(v -> showChartMode(data, v));
        listTab.setOnClickListener(v -> showListMode(data, v));

        loadAd();
    }

    /**
     * Creates the controller once per holder and reuses it, but starts a new load on every bind;
     * the cast needs the item view to have been inflated with an Activity context, or it throws
     * ClassCastException.
     */
    private void loadAd() {
        if(adManager == null) {
            adManager = new RewardAdController();
        }

        if(itemView != null) {
            // 150 by 30 dp is converted with the application context, so on a 3x density screen
            // this is 450 by 90 px.
            AdParams adParams = new AdParams.Builder().setContainer(adContainer).setPosition(AdPosition.NATIVE).setWidth(ScreenUtils.dp2px(AppContext.getContext(), 150.0F)).setHeight(ScreenUtils.dp2px(AppContext.getContext(), 30.0F)).setPlaceId("10021text4R").build();
            adManager.load((Activity)itemView.getContext(), adParams);
        }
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
     * Returns before touching any view while listAdapter is null; otherwise it hides the chart,
     * shows the expand bar and picks six days or all of them.
     */
    private void showList(List<WeatherBean.WeatherFifteen> weatherFifteens, boolean expand) {
        if(listAdapter == null) {
            return;
        }
        chartView.setVisibility(View.GONE);
        expandBar.setVisibility(View.VISIBLE);

        if(weatherFifteens != null) {
            // Only a list longer than six days is cut while collapsed: 15 days with expand false
            // give entries 0 to 5 and the "view 15 days" label, while 5 days, or any expanded
            // list, go in whole with the "collapse" label.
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
            // A null list skips the size check and leaves the label as it was.
            listAdapter.setData(weatherFifteens);
        }
    }

    private void switchMode(int newMode, List<WeatherBean.WeatherFifteen> weatherFifteens) {
        listTab.setSelected(true);
        chartTab.setSelected(false);

        showChart(weatherFifteens);
    }

    /**
     * The flag flips before rendering, so the first tap on a fresh holder passes true and shows
     * every day.
     */
    private void toggleExpand(BaseWeatherModel data, View v) {
        expanded = !expanded;
        if(data != null && data.getWeatherBean() != null) {
            showList(data.getWeatherBean().getWeatherFifteens(), expanded);
        }
    }

    /**
     * A null model or bean leaves mode unchanged.
     */
    private void showChartMode(BaseWeatherModel data, View v) {
        if(data != null && data.getWeatherBean() != null) {
            List<WeatherBean.WeatherFifteen> weatherFifteens = data.getWeatherBean().getWeatherFifteens();
            mode = modeChart;
            switchMode(mode, weatherFifteens);
        }
    }

    private void showListMode(BaseWeatherModel data, View v) {
        if(data != null && data.getWeatherBean() != null) {
            List<WeatherBean.WeatherFifteen> weatherFifteens = data.getWeatherBean().getWeatherFifteens();
            mode = modeList;
            switchMode(mode, weatherFifteens);
        }
    }
}
