/*
 * Fetches forty-day weather for the selected area and hands either the result or a failure to the
 * attached FortyWeatherView. loadFortyWeather reads the current area from AreaManager and sends
 * its map form as request parameters. The callback converts the response into FortyWeatherBean,
 * and both outcomes check view for null, so nothing is shown when no view is attached.
 */
package weather.forty.presenter;

import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.fifteen.bean.FortyWeatherBean;

import app.api.ApiService;
import app.http.api.ApiClient;
import app.base.mvp.BasePresenter;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import weather.forty.view.FortyWeatherView;

public class FortyWeatherPresenter extends BasePresenter<FortyWeatherView> {

    /**
     * Holds the area used by the most recent call, including null when none was selected.
     */
    private WeatherArea cacheConfig;

    public void loadFortyWeather() {
        WeatherArea temp = AreaManager.getInstance().getCurrentArea();
        cacheConfig = temp;

        // With no current area, nothing is requested and the view receives neither an error nor
        // data.
        if (temp == null) {
            return;
        }
        Map<String, String> params = cacheConfig.toMap();

        ApiService.getInstance2().fetchWithParams2(params, new ApiClient.ApiCallback() {
            @Override
            public void onFailure(int code, @Nullable String message) {
                if (view != null) {
                    view.showError();
                }
            }

            @Override
            public void onSuccess(@Nullable BaseResponse baseData) {
                // The raw response becomes a FortyWeatherBean through the response's own convert
                // method.
                final FortyWeatherBean fortyWeatherBean = baseData.convert(FortyWeatherBean.class);
                if (view != null) {
                    view.showFortyWeather(fortyWeatherBean);
                }
            }
        });
    }
}
