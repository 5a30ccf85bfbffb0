/*
 * View callbacks for a weather screen: show a model list, end a refresh, apply a scroll offset.
 */
package weather.view;

import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import app.base.mvp.BaseView;

import java.util.List;

public interface WeatherView extends BaseView {
    void showWeatherList(List<BaseWeatherModel> models);
    void onRefreshComplete();
    void setScrollOffset(float scrollOffset);
}
