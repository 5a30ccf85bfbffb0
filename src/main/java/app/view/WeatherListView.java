/*
 * Receives either a list of weather models to show or a signal that there is nothing to show.
 */
package app.view;

import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import app.base.mvp.BaseView;

import java.util.List;

public interface WeatherListView extends BaseView {

    void showWeatherList(List<BaseWeatherModel> weatherModels);

    void showEmpty();
}
