/*
 * Screen contract for the forty-day forecast: an error callback and a data callback.
 */
package weather.forty.view;

import com.dorromex.weather.module.fifteen.bean.FortyWeatherBean;

import app.base.mvp.BaseView;

public interface FortyWeatherView extends BaseView {
    void showError();
    void showFortyWeather(FortyWeatherBean bean);
}
