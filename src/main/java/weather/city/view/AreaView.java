/*
 * Callbacks AreaSelectPresenter uses to deliver an area's child list, along with the requested
 * area, or to signal a failure.
 */
package weather.city.view;

import com.dorromex.weather.module.city.bean.AreaInfo;

import app.base.mvp.BaseView;

import java.util.List;

public interface AreaView extends BaseView {

    void onAreaError();

    void onAreaSelected(AreaInfo areaInfo, List<AreaInfo> areaInfos);
}
