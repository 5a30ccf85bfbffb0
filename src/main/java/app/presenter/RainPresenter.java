/*
 * Fetches rain data for one area, using the area's map form as the request parameters. On success,
 * it converts the response to WeatherRainBean and hands it to the view.
 */
package app.presenter;

import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.weather.bean.WeatherRainBean;

import app.http.api.ApiClient;
import app.debug.log.LogTool;
import app.base.mvp.BasePresenter;
import app.api.ApiService;
import weather.city.area.model.WeatherArea;
import app.view.RainView;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class RainPresenter extends BasePresenter<RainView> {

    public void fetchRain(WeatherArea area) {
        // A null area returns without sending a request.
        if (null == area ) {
            return;
        }

        LogTool.shared.debug("fetch rain:" + area.getAreaFullName());

        Map<String, String> params = area.toMap();

        ApiService.getInstance2().fetchWithParams4(params, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (null != response) {
                    // The callback may run after the view has detached, so both the converted bean
                    // and the view are checked before showing.
                    WeatherRainBean rain = response.convert(WeatherRainBean.class);
                    if (null != view && null != rain) {
                        view.showRain(rain);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, @Nullable String errorMsg) {

            }
        });
    }

}
