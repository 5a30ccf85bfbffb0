/*
 * Screen contract that receives the weather page as one list of BaseWeatherModel items.
 */
package weather.list.view;

import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import app.base.mvp.BaseView;

import java.util.List;

public interface WeatherListView extends BaseView {
    void showWeatherList(List<BaseWeatherModel> dataModelList);
}
