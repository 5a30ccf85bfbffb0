/*
 * Receives the rain data that RainPresenter converted from a successful response.
 */
package app.view;

import com.dorromex.weather.module.weather.bean.WeatherRainBean;

import app.base.mvp.BaseView;

public interface RainView extends BaseView {
    void showRain(WeatherRainBean rain);
}
