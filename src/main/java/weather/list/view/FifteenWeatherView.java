/*
 * Screen contract for the fifteen-day forecast: show and hide a loading indicator, and receive the
 * day list with week, weather and temperature lists.
 */
package weather.list.view;

import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;

import app.base.mvp.BaseView;

import java.util.List;

public interface FifteenWeatherView extends BaseView {
    void showLoading();
    void hideLoading();
    void showFifteenWeather(List<FifteenWeatherBean.FifteenWeather> list, List<String> weekList, List<String> weatherList, List<Integer> temList);
}
