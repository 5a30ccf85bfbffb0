/*
 * Shows the fifteen-day forecast either as a horizontal chart with a temperature curve or as a
 * vertical list that can collapse to six days. The chosen mode, kept under SP_KEY_MODE through
 * PrefsHelper, and the curve flag, kept under SP_KEY_IS_SHOW_LINE through SPUtils, are restored on
 * each bind and written back whenever they change, so they carry over to rows bound later. bind
 * also stores the forecast's highest high and lowest low, re-attaches click handlers for the
 * current model and loads a small ad into adContainer.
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
import com.dorromex.weather.module.weather.adapter.FifteenChartRecyclerAdapter;
import com.dorromex.weather.module.weather.adapter.FifteenListRecyclerAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.weight.FifteenDaysCurveView;

import com.blankj.utilcode.util.SPUtils;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPosition;
import ad.splash.RewardAdController;
import app.AppContext;
import lib.common.base.screen.ScreenUtils;
import app.adreport.EventId;
import app.adreport.EventTracker;
import app.util3.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class FifteenViewHolder extends BaseWeatherViewHolder {
    private static final String SP_KEY_MODE = "sp_key_mode";
    public static final String SP_KEY_IS_SHOW_LINE = "sp_key_isShowLine";
    public TextView hideLineButton;
    public TextView showLineButton;
    public RecyclerView chartRecycler;
    public RecyclerView listRecycler;
    public FifteenDaysCurveView curveView; // 折线图

    public LinearLayout toggleRow;
    public TextView toggleText;
    public TextView listModeTab;
    public TextView chartModeTab;

    public View chartContainer;
    public View listContainer;
    public FrameLayout adContainer;

    private FifteenChartRecyclerAdapter chartAdapter;
    private FifteenListRecyclerAdapter listAdapter;

    /**
     * Read from preferences in the constructor and applied to the buttons and curve by setShowLine
     * during bind.
     */
    private boolean showLine = false;
    /**
     * Not persisted and not reset on bind, so a reused holder keeps the expand state its last row
     * had; it starts false, which means the collapsed list.
     */
    private boolean showAll;

    private static final int MODE_LIST = 0;
    private static final int MODE_CHART = 1;

    private int mode = MODE_LIST;

    private RewardAdController adLoader;

    public FifteenViewHolder(@NonNull View itemView) {
        super(itemView);

        hideLineButton = itemView.findViewById(R.id.zH);
        showLineButton = itemView.findViewById(R.id.CG);
        chartRecycler = itemView.findViewById(R.id.Hz);
        listRecycler = itemView.findViewById(R.id.Iz);
        curveView = itemView.findViewById(R.id.O6);
        toggleRow = itemView.findViewById(R.id.Is);
        toggleText = itemView.findViewById(R.id.NH);
        listModeTab = itemView.findViewById(R.id.oG);
        chartModeTab = itemView.findViewById(R.id.pG);

        chartContainer = itemView.findViewById(R.id.bL);
        listContainer = itemView.findViewById(R.id.lL);

        adContainer = itemView.findViewById(R.id.E7);

        chartAdapter = new FifteenChartRecyclerAdapter();

        // Chart days scroll sideways. Both recyclers are made non-focusable so they cannot take
        // focus inside the enclosing list.
        chartRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        chartRecycler.setAdapter(chartAdapter);
        chartRecycler.setFocusable(false);
        chartRecycler.setFocusableInTouchMode(false);

        listAdapter = new FifteenListRecyclerAdapter();

        listRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        listRecycler.setAdapter(listAdapter);
        listRecycler.setFocusable(false);
        listRecycler.setFocusableInTouchMode(false);

        // Read once here; bind reapplies it, and later changes come only from setShowLine.
        showLine = SPUtils.getInstance().getBoolean(SP_KEY_IS_SHOW_LINE, false);
    }

    private void onHideLineClick(View v){
        setShowLine(false);
    }
    private void onShowLineClick(View v){
        setShowLine(true);
    }

    private void loadAd() {
        // The controller is created on first use and reused by every later bind of this holder.
        if (adLoader == null) {
            adLoader = new RewardAdController();
        }
        if (itemView == null){
            return;
        }
        AdParams params = new AdParams.Builder()
                .setContainer(adContainer)
                .setPosition(AdPosition.NATIVE)
                .setWidth(ScreenUtils.dp2px(AppContext.getContext(),150.0F))
                .setHeight(ScreenUtils.dp2px(AppContext.getContext(),30.0F))
                .setPlaceId("10021text4R")
                .build();
        // Like AdViewHolder, this needs the item's context to be an Activity.
        adLoader.load((Activity) itemView.getContext(), params);
    }

    private void setShowLine(boolean showLine){
        this.showLine = showLine;
        // Each call saves the flag, so a tap in one row changes the default for every row bound
        // after it; the chart adapter is then refreshed to redraw with the new state.
        hideLineButton.setEnabled(showLine);
        showLineButton.setEnabled(!showLine);
        curveView.setVisibility(showLine ? View.GONE : View.VISIBLE);
        SPUtils.getInstance().put(SP_KEY_IS_SHOW_LINE, showLine);
        chartAdapter.notifyDataSetChanged();
    }

    // 图表模式
    private void showChart(List<WeatherBean.WeatherFifteen> mFifteen1) {
        if (chartAdapter == null || mFifteen1 == null){
            // A null list leaves whichever container was visible before unchanged.
            return;
        }
        chartContainer.setVisibility(View.VISIBLE);
        listContainer.setVisibility(View.GONE);
        chartAdapter.setData(mFifteen1);
        // Temperatures are truncated to int for the curve, e.g. a high of 23.7 is drawn as 23;
        // list1 and list2 stay index-aligned with the days.
        List<Integer> list1 = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        for (WeatherBean.WeatherFifteen ele : mFifteen1) {
            list1.add((int) ele.getTempHigh());
            list2.add((int) ele.getTempLow());
        }
        curveView.setData(true, list1, list2);

    }

    // 列表模式
    private void showList(List<WeatherBean.WeatherFifteen> mFifteen,boolean showAll){
        if(listAdapter == null){
            return;
        }
        chartContainer.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);

        if(mFifteen != null){
            // Lists longer than six are cut to their first six days unless showAll is set. Fifteen
            // days with showAll false give six rows and the "查看15日天气" label; with showAll true
            // they give all fifteen rows and "收起15日天气". The sublist is a view of the model's list,
            // not a copy.
            if (mFifteen.size() > 6 && !showAll){
                List<WeatherBean.WeatherFifteen> list = mFifteen.subList(0, 6);
                listAdapter.setData(list);
                toggleText.setText("查看15日天气");
            }else {
                listAdapter.setData(mFifteen);
                toggleText.setText("收起15日天气");
            }
        }else {
            // A null list is still passed to the adapter, and the toggle label keeps its previous
            // text.
            listAdapter.setData(mFifteen);
        }


    }


    @Override
    public void bind(BaseWeatherModel model, int position) {
        if(model != null &&model.getWeatherBean() != null){
            EventTracker.INSTANCE.registerCallback(EventId.V_HOME_WEATHER15_SHOW);
            List<WeatherBean.WeatherFifteen> mFifteen = model.getWeatherBean().getWeatherFifteens();
            if (mFifteen != null && !mFifteen.isEmpty()) {
                // The scan starts from day 0 and covers every day, e.g. highs 30, 33, 28 and lows
                // 20, 18, 22 store max_line 33 and min_line 18, written to SPUtils as floats.
                float max = mFifteen.get(0).getTempHigh();
                float min = mFifteen.get(0).getTempLow();
                for (int i = 0; i < mFifteen.size(); i++) {
                    if (max < mFifteen.get(i).getTempHigh()) {
                        max = mFifteen.get(i).getTempHigh();
                    }
                    if (min > mFifteen.get(i).getTempLow()) {
                        min = mFifteen.get(i).getTempLow();
                    }
                }
                SPUtils.getInstance().put("max_line", max);
                SPUtils.getInstance().put("min_line", min);
            }
        }

        // Reapplies the stored curve flag before the mode is drawn, so the buttons and curve match
        // the preference even when the model has no weather data.
        this.setShowLine(this.showLine);
        if(model != null &&model.getWeatherBean() != null){
            List<WeatherBean.WeatherFifteen> mFifteen = model.getWeatherBean().getWeatherFifteens();
            // The mode comes from preferences, not the field, so a change made in another row
            // shows here at the next bind.
            mode = PrefsHelper.getDefaultInt(SP_KEY_MODE,MODE_LIST);
            this.setMode(mode,mFifteen);
        }



        // Handlers are replaced on every bind so their lambdas capture this row's model rather
        // than a previous one.
        toggleRow.setOnClickListener(v -> onToggleClick(model,v));
        chartModeTab.setOnClickListener(v -> onChartModeClick(model,v));
        listModeTab.setOnClickListener(v -> onListModeClick(model,v));
        hideLineButton.setOnClickListener(this::onHideLineClick);
        showLineButton.setOnClickListener(this::onShowLineClick);
        loadAd();
    }

    private void setMode(int mode,List<WeatherBean.WeatherFifteen> mFifteen) {
        // Every mode change, including the one bind makes, is saved as the new default.
        PrefsHelper.putDefaultInt(SP_KEY_MODE, mode);
        if (mode == MODE_CHART) {
            listModeTab.setSelected(false);
            chartModeTab.setSelected(true);
            showChart(mFifteen);
        } else {
            listModeTab.setSelected(true);
            chartModeTab.setSelected(false);
            // List mode passes the showAll field, keeping the current expand state.
            showList(mFifteen, showAll);
        }
    }
    private void onChartModeClick(BaseWeatherModel model,View v){
        // Taps are ignored while the row has no weather data, and mode stays unchanged.
        if(model == null || model.getWeatherBean() == null){
            return;
        }
        List<WeatherBean.WeatherFifteen> mFifteen = model.getWeatherBean().getWeatherFifteens();
        mode = MODE_CHART;
        setMode(mode,mFifteen);
    }

    private void onListModeClick(BaseWeatherModel model, View v){
        if(model == null || model.getWeatherBean() == null){
            return;
        }
        List<WeatherBean.WeatherFifteen> mFifteen = model.getWeatherBean().getWeatherFifteens();
        mode = MODE_LIST;
        setMode(mode,mFifteen);
    }

    private void onToggleClick(BaseWeatherModel model,View v) {
        // Flips the expand state even without weather data, but the list is redrawn only when data
        // exists.
        this.showAll = !this.showAll;
        if(model != null && model.getWeatherBean() != null){
            List<WeatherBean.WeatherFifteen> mFifteen = model.getWeatherBean().getWeatherFifteens();
            showList(mFifteen,this.showAll);
        }
    }
}
