package app.view;

import com.dorromex.weather.module.weather.bean.WeatherRainBean;

import app.core.base.mvp.support.BaseView;

/**
 * View that shows rain data.
 */
public interface RainView extends BaseView {
    void showRain(WeatherRainBean rain);
}
