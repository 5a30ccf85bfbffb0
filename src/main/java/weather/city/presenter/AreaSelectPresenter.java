/*
 * Asks the API for the areas under a chosen area, keyed by that area's type and id. It reports the
 * child list to the attached AreaView together with the area that was requested. Empty or
 * unconvertible responses and transport failures all go to onAreaError, and view is null-checked
 * before every call because it may be null when the callback runs.
 */
package weather.city.presenter;

import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.city.bean.AreaInfo;
import com.dorromex.weather.module.city.bean.SelectCityBean;

import app.api.ApiService;
import app.http.api.ApiClient;

import app.base.mvp.BasePresenter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import weather.city.view.AreaView;

public class AreaSelectPresenter extends BasePresenter<AreaView> {

    public void selectArea(AreaInfo areaInfo) {
        // A null area sends no request and gets no callback.
        if (areaInfo == null) return;
        ApiService.getInstance().loadByLevelAndArea(areaInfo.getAreaType(), areaInfo.getAreaId(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse result) {
                if (result == null || result.getData() == null) {
                    if (view != null) {
                        view.onAreaError();
                    }
                    return;
                }
                SelectCityBean cityBean = result.convert(SelectCityBean.class);
                // A bean whose list is null counts as an error, while an empty list is passed on
                // as a valid result.
                if (cityBean == null || cityBean.getAreaInfo() == null) {
                    if (view != null) {
                        view.onAreaError();
                    }
                    return;
                }
                List<AreaInfo> areaInfos = cityBean.getAreaInfo();
                if (view != null) {
                    view.onAreaSelected(areaInfo, areaInfos);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message) {
                if (view != null) {
                    view.onAreaError();
                }
            }
        });
    }
}
