/*
 * Builds the item model list for a single forecast day and passes it to the attached
 * WeatherListView. The order is fixed: an item of type 1000 and one of type 1003, then a 1001 and
 * 1003 pair only when the day has hourly entries, then a 1005 item. Every item carries the same
 * day object, and the two 1003 items differ only in their ad place id strings.
 */
package weather.fifteen.presenter;

import android.text.TextUtils;

import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import app.base.mvp.BasePresenter;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import weather.list.view.WeatherListView;

public class FifteenWeatherPresenter extends BasePresenter<WeatherListView> {


    public void buildWeatherItems(FifteenWeatherBean.FifteenWeather fifteenWeatherObj) {
        // A null day returns without calling the view.
        if (fifteenWeatherObj == null) {
            return;
        }
        List<BaseWeatherModel> weatherItemViewModels = new ArrayList<>();
        weatherItemViewModels.add(new BaseWeatherModel().setItemType(1000).setFifteenWeatherBean(fifteenWeatherObj));
        // 加入广告
        weatherItemViewModels.add(new BaseWeatherModel().setItemType(1003).setAdPlaceId("10021templateY8").setFifteenWeatherBean(fifteenWeatherObj));

        // Hourly data decides the length: three items without hours and five with them.
        if (!CollectionUtils.isEmpty(fifteenWeatherObj.getWeatherHours())) {
            weatherItemViewModels.add(new BaseWeatherModel().setItemType(1001).setFifteenWeatherBean(fifteenWeatherObj));

            // 加入广告
            weatherItemViewModels.add(new BaseWeatherModel().setItemType(1003).setAdPlaceId("10021templateMQ").setFifteenWeatherBean(fifteenWeatherObj));


        }

        weatherItemViewModels.add(new BaseWeatherModel().setItemType(1005).setFifteenWeatherBean(fifteenWeatherObj));

        if (fifteenWeatherObj.getWeather() != null) {
            FifteenWeatherBean.FifteenWeather.WeatherInfo weatherInofObj = fifteenWeatherObj.getWeather();

            StringBuilder dateInfo = new StringBuilder();

            if (!TextUtils.isEmpty(weatherInofObj.getDateWeek())) {
                dateInfo.append(weatherInofObj.getDateWeek());
                dateInfo.append("\n");
            }
            if (!TextUtils.isEmpty(weatherInofObj.getDateMonth())) {
                dateInfo.append(weatherInofObj.getDateMonth());
            }
        }

        // With no view attached, the built list is dropped.
        if (view != null) {
            view.showWeatherList(weatherItemViewModels);
        }
    }

}
