/*
 * Gets a city's weather in two steps. refreshWeather first renders whatever JSON is stored for the
 * area. loadWeather then asks the server, stores the new answer under CACHE_KEY followed by the
 * area's full name, and renders it. When the loaded area is the current area, it also posts the
 * sky code and night flag on the event bus and updates the weather notification. buildRows turns
 * one WeatherBean into the page's rows in a fixed order. A null view is allowed throughout: only
 * rendering is skipped.
 */
package com.dorromex.weather.module.weather.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.weather.adapter.WeatherPageListAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.notification.widget.WeatherNotifier;
import app.base.mvp.BasePresenter;
import app.device.EventBus;
import app.http.api.ApiClient;
import app.view.WeatherListView;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes;
import weather.city.manager.AreaManager;

/**
 * Loads one city's weather from the server for its page, caches the answer under
 * {@link #CACHE_KEY} + the area's full name (read by the weather tab, the share card and the
 * notifications) and builds the page's rows.
 */
public class WeatherPagePresenter extends BasePresenter<WeatherListView> {
    public static final String CACHE_KEY = "sp_key_weather_data";

    /** Shows the cached weather of the area at once, then asks the server for fresh weather. */
    public void refreshWeather(WeatherListView view, WeatherArea area) {
        if (area == null) {
            return;
        }
        // With nothing stored, the empty default skips straight to the network load.
        String json = SPUtils.getInstance().getString(CACHE_KEY + area.getAreaFullName(), "");
        if (!TextUtils.isEmpty(json)) {
            WeatherBean cached = GsonUtils.fromJson(json, WeatherBean.class);
            if (cached != null && view != null) {
                view.showWeatherList(buildRows(cached));
            }
        }
        // The server load runs whether or not a cached copy was shown, so the view may be filled
        // twice.
        loadWeather(view, area);
    }

    public void loadWeather(WeatherListView view, WeatherArea area) {
        if (area == null) {
            // Without an area there is nothing to ask for, so the view goes straight to its empty
            // state.
            if (view != null) {
                view.showEmpty();
            }
            return;
        }
        ApiService.getInstance().fetchWeather(area.toMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                WeatherBean bean = response != null && response.getData() != null ? response.convert(WeatherBean.class) : null;
                // An answer without real-time weather counts as a failure: the view goes empty and
                // the cache keeps its earlier copy.
                if (bean == null || bean.getWeatherRealTime() == null) {
                    if (view != null) {
                        view.showEmpty();
                    }
                    return;
                }
                // Written before the current-area check, so the cache is updated for every loaded
                // city, whether or not it is the current one.
                SPUtils.getInstance().put(CACHE_KEY + area.getAreaFullName(), GsonUtils.toJson(bean));
                WeatherArea current = AreaManager.getInstance().getCurrentArea();
                // Only the current area drives the event bus and the notification; areas are
                // matched by full name with a null-tolerant comparison.
                if (current != null && TextUtils.equals(current.getAreaFullName(), area.getAreaFullName())) {
                    // The tab's background follows the shown city's sky.
                    EventBus.getDefault().post(new CityTypes.IntPairHolder(
                            bean.getWeatherRealTime().getWeatherCode(), bean.getWeatherRealTime().getIsNight()));
                    // Runs after the cache write above, so the stored copy already holds this
                    // answer by the time this call runs.
                    WeatherNotifier.notifyCachedWeather();
                }
                if (view != null) {
                    view.showWeatherList(buildRows(bean));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Also empties a view that refreshWeather already filled from the cache.
                if (view != null) {
                    view.showEmpty();
                }
            }
        });
    }

    /** Header, alerts, 24 hours, 15 days, living indexes, video and news, each when it has data. */
    public static List<BaseWeatherModel> buildRows(WeatherBean bean) {
        // bean must not be null. For example, a bean with alerts and hourly data but no other
        // sections gives header, warning and 24-hour rows, in that order.
        List<BaseWeatherModel> rows = new ArrayList<>();
        // The header row is always added, so the result is never empty.
        rows.add(new BaseWeatherModel().setItemType(WeatherPageListAdapter.TYPE_HEADER).setWeatherBean(bean));
        if (bean.getWarnings() != null && !bean.getWarnings().isEmpty()) {
            rows.add(new BaseWeatherModel().setItemType(WeatherPageListAdapter.TYPE_WARNING).setWeatherBean(bean));
        }
        if (bean.getWeatherHours() != null && !bean.getWeatherHours().isEmpty()) {
            rows.add(new BaseWeatherModel().setItemType(WeatherPageListAdapter.TYPE_HOUR24).setWeatherBean(bean));
        }
        if (bean.getWeatherFifteens() != null && !bean.getWeatherFifteens().isEmpty()) {
            rows.add(new BaseWeatherModel().setItemType(WeatherPageListAdapter.TYPE_FIFTEEN).setWeatherBean(bean));
        }
        if (bean.getLifeIndex() != null && !bean.getLifeIndex().isEmpty()) {
            rows.add(new BaseWeatherModel().setItemType(WeatherPageListAdapter.TYPE_INDEX_OF_LIVING).setWeatherBean(bean));
        }
        // Added for any non-null video, even one without links; VideoViewHolder then hides that
        // row.
        if (bean.getVideo() != null) {
            rows.add(new BaseWeatherModel().setItemType(WeatherPageListAdapter.TYPE_VIDEO).setWeatherBean(bean));
        }
        if (bean.getNewsInfos() != null && !bean.getNewsInfos().isEmpty()) {
            rows.add(new BaseWeatherModel().setItemType(WeatherPageListAdapter.TYPE_NEWS).setWeatherBean(bean));
        }
        return rows;
    }
}
