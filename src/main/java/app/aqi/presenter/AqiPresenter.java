/*
 * Builds the air-quality screen's list for the current area. loadAqiData first renders any JSON
 * cached in SPUtils for that area, then fetchAqiData requests fresh data. A successful fetch
 * caches the result and passes it to bindAqiData. bindAqiData turns one AqiBean into an ordered
 * list of BaseWeatherModel rows, each tagged with an item type, and hands that list and a scroll
 * offset to the attached view. The view can be null, so every call to it is guarded.
 */
package app.aqi.presenter;

import android.text.TextUtils;

import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.aqi.bean.AqiBean;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import app.api.ApiService;
import app.base.mvp.BasePresenter;
import app.debug.log.LogTool;
import app.device.JsonParser;
import app.http.api.ApiClient;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;
import weather.view.WeatherView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 空气质量
 */
public class AqiPresenter extends BasePresenter<WeatherView> {

    /**
     * Only a prefix: the area's full name is appended, so each area keeps its own cache entry.
     */
    private static final String AQI_CACHE_KEY = "sp_key_aqi_data";

    /**
     * Rows come out in a fixed order. The 1001 row and the first ad row are always present, and
     * the other types are added only when their data is there. A bean carrying only days data
     * gives 1001, 1005, 1004, 1005. A null bean returns before the view is touched, so whatever
     * list is on screen stays.
     */
    private void bindAqiData(AqiBean aqiBean) {
        if (aqiBean == null) {
            return;
        }

        List<BaseWeatherModel> list = new ArrayList<>();
        if (aqiBean != null) {
            list.add(new BaseWeatherModel().setItemType(1001).setAqiBean(aqiBean));
            if (aqiBean.getSuggest() != null) {
                list.add(new BaseWeatherModel().setItemType(1002).setAqiBean(aqiBean));
            }
            // CollectionUtils.isEmpty is used as an empty test, so the hourly and daily blocks only
            // appear when their lists have items.
            if (!CollectionUtils.isEmpty(aqiBean.getAqiHours())) {
                list.add(new BaseWeatherModel().setItemType(1003).setAqiBean(aqiBean));
            }
            list.add(new BaseWeatherModel().setItemType(1005).setAdPlaceId("10021templateHX"));
            if (!CollectionUtils.isEmpty(aqiBean.getAqiDays())) {
                list.add(new BaseWeatherModel().setItemType(1004).setAqiBean(aqiBean));
                list.add(new BaseWeatherModel().setItemType(1005).setAdPlaceId("10021templateBP"));
            }
            if (aqiBean.getCityRank() != null) {
                list.add(new BaseWeatherModel().setItemType(1007).setAqiBean(aqiBean));
            }
            if (aqiBean.getTempRank() != null) {
                list.add(new BaseWeatherModel().setItemType(1008).setAqiBean(aqiBean));
            }
            if (!CollectionUtils.isEmpty(aqiBean.getStationData())) {
                list.add(new BaseWeatherModel().setItemType(1006).setAqiBean(aqiBean));
            }

            // The offset comes from the AQI value, or 0 when aqiInfo is missing, and is set before
            // the list is shown.
            if (view != null) {
                if (aqiBean.getAqiInfo() != null) {
                    view.setScrollOffset(aqiBean.getAqiInfo().getAqi());
                } else {
                    view.setScrollOffset(0);
                }
            }
        }
        if (view != null) {
            view.showWeatherList(list);
        }
    }

    /**
     * 请求空气质量数据
     */
    public void fetchAqiData() {
        // With no current area, no request is made and the view gets no refresh-complete call.
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        if (area == null) {
            return;
        }
        Map<String, String> params = area.toMap();
        ApiService.getInstance().fetchAqiList(params, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A null response or a detached view means nothing is cached or shown.
                if (response != null && view != null) {
                    AqiBean aqiBean = response.convert(AqiBean.class);
                    if (aqiBean != null) {
                        // Only a converted, non-null bean is written, so a failed conversion
                        // leaves the earlier cache in place. bindAqiData still runs and ignores
                        // the null.
                        SPUtils.getInstance().put(AQI_CACHE_KEY + area.getAreaFullName(), JsonParser.toJson(aqiBean));
                    }
                    bindAqiData(aqiBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only ends the refresh; the rows already shown stay as they were.
                LogTool.shared.d("Http Error:" + msg);
                if (view != null) {
                    view.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 加载缓存数据,有缓存时优先展示，再请求最新数据
     */
    public void loadAqiData() {
        // Cached data is shown first for a quick screen, then replaced by the fetch if that
        // succeeds.
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        if (area == null) {
            return;
        }
        String json = SPUtils.getInstance().getString(AQI_CACHE_KEY + area.getAreaFullName(), "");
        // The empty-string default marks a missing entry. JSON that fails to parse gives null,
        // which bindAqiData ignores.
        if (!TextUtils.isEmpty(json)) {
            bindAqiData(JsonParser.fromJson(json, AqiBean.class));
        }
        // The fetch runs whenever an area exists, whether or not a cache entry was found.
        this.fetchAqiData();
    }
}
