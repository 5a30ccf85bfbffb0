/*
 * Callbacks for CitySearchPresenter: hot and regular area lists from the settings request,
 * keyword-tagged search results, and an error signal that the presenter raises only when the
 * hot-city load fails.
 */
package weather.city.view;

import com.dorromex.weather.module.city.bean.AreaInfo;

import app.base.mvp.BaseView;

import java.util.List;

public interface CitySearchView extends BaseView {

    void showHotCities(List<AreaInfo> hotAreaInfos, List<AreaInfo> myAreaInfos);

    void showSearchResults(String keyword, List<AreaInfo> searchArea);

    void onCityError();
}
