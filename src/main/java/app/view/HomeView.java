/*
 * Callbacks HomePresenter uses to show cities, their pages, an operation entry and a
 * missing-permission state.
 */
package app.view;

import com.icecream.adshell.http.AdBean;
import com.dorromex.weather.module.weather.WeatherPageFragment;

import app.base.mvp.BaseView;
import weather.city.area.model.WeatherArea;

import java.util.List;

public interface HomeView extends BaseView {

    void showPermissionDenied();

    /**
     * position is the index of the area in the presenter's city list.
     */
    void showCity(WeatherArea area, int position);

    void showPages(List<WeatherPageFragment> pages);

    void showOperation(AdBean.OperationData operation);

}
