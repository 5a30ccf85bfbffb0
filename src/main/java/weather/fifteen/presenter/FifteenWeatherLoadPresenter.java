/*
 * Loads the multi-day forecast for the area AreaManager reports as current, drawing any cached
 * copy first and then fetching fresh data. Each response is saved in SPUtils as JSON under
 * CACHE_KEY plus the area's full name, so each area has its own cache entry. currentArea is shared
 * by all loads: each request captures its own area, and a reply is drawn only if that area is
 * still the latest one requested. buildWeatherViews turns the day list into three parallel lists
 * of labels and weather codes for the view.
 */
package weather.fifteen.presenter;

import android.text.TextUtils;

import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import app.api.ApiService;
import app.device.JsonParser;
import app.http.api.ApiClient;

import app.base.mvp.BasePresenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.list.view.FifteenWeatherView;

public class FifteenWeatherLoadPresenter extends BasePresenter<FifteenWeatherView> {

    // 当前城市信息
    private WeatherArea currentArea;
    // 数据缓存
    private static final String CACHE_KEY = "sp_key_fifteen_weather_data";

    /**
     * With a non-empty list, the view gets the days plus three lists holding one entry per day, so
     * four days give four week labels, four month labels and four codes. A null or empty list
     * shows the loading state instead.
     */
    private void buildWeatherViews(List<FifteenWeatherBean.FifteenWeather> fifteenWeathers) {
        List<String> textTopList = new ArrayList<>();
        List<String> textBottomList = new ArrayList<>();
        List<Integer> morningWeatherCodes = new ArrayList<>();

        List<List<BaseWeatherModel>> weatherItemViewModelList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fifteenWeathers)) {

            for (FifteenWeatherBean.FifteenWeather item : fifteenWeathers) {
                List<BaseWeatherModel> weatherItemViewModels = new ArrayList<>();
                weatherItemViewModels.add(new BaseWeatherModel().setItemType(1000).setFifteenWeatherBean(item));

                // 加入广告
                weatherItemViewModels.add(new BaseWeatherModel().setItemType(1003).setFifteenWeatherBean(item));
                if (!CollectionUtils.isEmpty(item.getWeatherHours())) {
                    weatherItemViewModels.add(new BaseWeatherModel().setItemType(1001).setFifteenWeatherBean(item));
                    // 加入广告
                    weatherItemViewModels.add(new BaseWeatherModel().setItemType(1003).setFifteenWeatherBean(item));
                }

                weatherItemViewModelList.add(weatherItemViewModels);

                // Days without weather info add empty labels and code 0, so the lists stay aligned.
                if (item.getWeather() != null) {
                    FifteenWeatherBean.FifteenWeather.WeatherInfo weatherInofObj = item.getWeather();
                    if (weatherInofObj != null) {

                        StringBuilder dateInfo = new StringBuilder();

                        // dateInfo holds only the month text, or an empty string when it is
                        // missing; it goes into the bottom labels while the week text goes into
                        // the top labels.
                        if (!TextUtils.isEmpty(weatherInofObj.getDateMonth())) {
                            dateInfo.append(weatherInofObj.getDateMonth());
                        }


                        morningWeatherCodes.add(weatherInofObj.getWeatherCode());
                        textTopList.add(weatherInofObj.getDateWeek());
                        textBottomList.add(dateInfo.toString());
                    }
                } else {
                    textTopList.add("");
                    textBottomList.add("");
                    morningWeatherCodes.add(0);
                }
            }
            if (view != null) {
                view.showFifteenWeather(fifteenWeathers, textTopList, textBottomList, morningWeatherCodes);
            }
        } else {
            if (view != null) {
                view.showLoading();
            }
        }

    }

    public void loadWeather() {
        // Reads the current area again on every call and overwrites currentArea, so a reply still
        // in flight for an earlier area will then be ignored.
        currentArea = AreaManager.getInstance().getCurrentArea();
        if (currentArea == null) return;
        // Captured for each request; the callback compares this reference with currentArea by
        // identity rather than equals, so a new WeatherArea object for the same place still counts
        // as a switch.
        final WeatherArea requestArea = currentArea;
        // Request parameters come from WeatherArea.toMap: coordinates, non-empty names and the two
        // flags.
        Map<String, String> params = currentArea.toMap();
        ApiService.getInstance().requestFifteenWeather(params, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse result) {
                // An empty reply caches nothing and puts the view into its loading state.
                if (result == null || result.getData() == null) {
                    if (view != null) {
                        view.showLoading();
                    }
                    return;
                }

                FifteenWeatherBean bean = result.convert(FifteenWeatherBean.class);

                // Caching happens before the staleness check, so a reply for an older area still
                // refreshes that area's cache for a later loadCachedWeather.
                String json = JsonParser.toJson(bean);
                // The data is stored under the key of the area it was requested for; if another
                // load has switched the area since, it is not shown.
                SPUtils.getInstance().put(CACHE_KEY + requestArea.getAreaFullName(), json);
                if (requestArea != currentArea) {
                    return;
                }

                List<FifteenWeatherBean.FifteenWeather> fifteenWeathers = bean.getFifteenWeathers();
                buildWeatherViews(fifteenWeathers);
            }

            @Override
            public void onFailure(int code, @Nullable String message) {
                if (view != null) {
                    view.showLoading();
                }
            }

        });
    }

    public void loadCachedWeather() {
        currentArea = AreaManager.getInstance().getCurrentArea();
        if (currentArea == null) return;
        // A missing entry returns the empty default, skips drawing and goes straight to the
        // network load.
        String json = SPUtils.getInstance().getString(CACHE_KEY + currentArea.getAreaFullName(), "");
        if (!TextUtils.isEmpty(json)) {
            FifteenWeatherBean bean = JsonParser.fromJson(json, FifteenWeatherBean.class);
            if (bean != null) {
                // Cached days are drawn first to fill the screen while loadWeather, which always
                // runs next, fetches fresh data.
                buildWeatherViews(bean.getFifteenWeathers());
            }
        }

        loadWeather();
    }

    public void refreshWeather() {
        // If the current area is the one last loaded, only hideLoading is called and no request is
        // made; otherwise a network load runs without reading the cache.
        if (AreaManager.getInstance().isCurrentArea(currentArea)) {
            if (view != null) {
                view.hideLoading();
            }
        } else {
            loadWeather();
        }
    }
}
