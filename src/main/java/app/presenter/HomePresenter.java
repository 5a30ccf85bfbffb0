/*
 * Drives the home screen. It picks which saved areas to show based on location permission and
 * whether a location area exists, and starts a location request when needed. It builds one weather
 * page per area, shows the first area, and later switches the shown area by index. It also shows
 * the first operation entry for a fixed key, and offers a dialog that either requests location or
 * opens city selection. The inherited view field is checked for null before most calls because the
 * view may be detached.
 */
package app.presenter;

import android.Manifest;

import androidx.fragment.app.Fragment;

import app.ad.config.AdConfigManager;
import app.base.mvp.BasePresenter;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import app.view.HomeView;
import app.core.weather.service.location.LocationHelper;
import app.dialog.popup.ChoiceDialog;
import com.icecream.adshell.http.AdBean;
import com.dorromex.weather.module.weather.WeatherPageFragment;
import com.blankj.utilcode.util.CollectionUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Assigned only by setCityList with a non-empty list; selectCity indexes into it, so the page
     * order and the city order stay aligned.
     */
    private List<WeatherArea> cityList;

    public void selectCity(int position) {
        if (CollectionUtils.isEmpty(this.cityList)) {
            return;
        }

        // Accepts only indexes from 0 to size - 1; with 3 cities, positions 0, 1 and 2 are shown
        // and 3 or -1 are ignored.
        if (position < 0 || position > cityList.size() - 1) {
            return;
        }

        WeatherArea area = this.cityList.get(position);
        if (null != view) {
            view.showCity(area, position);
        }
    }

    public void setCityList(List<WeatherArea> cityList) {
        // A null or empty list is ignored, so the previous list and pages stay as they were.
        if (CollectionUtils.isEmpty(cityList)) {
            return;
        }
        this.cityList = cityList;
        if (null != view) {
            view.showCity(cityList.get(0), 0);
        }

        // One page per area in list order, so the page at index i shows the same area that
        // selectCity(i) reports.
        List<WeatherPageFragment> pages = new ArrayList<>();
        for (WeatherArea area : cityList) {
            pages.add(WeatherPageFragment.newInstance(area));
        }
        if (null != view) {
            view.showPages(pages);
        }
    }

    public void requestLocation(final Fragment fragment) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        List<WeatherArea> areas = AreaManager.getInstance().getAllAreas();
        // With permission granted: if there are no saved areas, only a location request is
        // started; if areas exist but none is a location area, they are shown and a location
        // request is started too; if a location area exists, they are just shown.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (CollectionUtils.isEmpty(areas)) {
                LocationHelper.getInstance().requestLocation(fragment, true);
            } else {
                if (!AreaManager.getInstance().hasLocationArea()) {
                    setCityList(areas);
                    LocationHelper.getInstance().requestLocation(fragment, true);
                } else {
                    setCityList(areas);
                }
            }
        } else {
            if (!CollectionUtils.isEmpty(areas) || rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                setCityList(areas);
            } else {
                // Reached only when location permission is missing and there are no saved areas to
                // show.
                view.showPermissionDenied();
            }
        }
    }

    public void loadOperation() {
        List<AdBean.OperationData> operationList = AdConfigManager.getInstance().getOperationList("10021operation8C");
        // Only the first operation entry returned for this fixed key is shown; a null or empty
        // list shows nothing.
        if (null != operationList && operationList.size() > 0 && null != view)
            view.showOperation(operationList.get(0));
    }

    public void showLocationDialog(final Fragment fragment) {
        // Stops when the fragment is gone, detached from its activity, or the activity is
        // finishing, because the dialog needs a live activity.
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        ChoiceDialog dialog = new ChoiceDialog(fragment.getActivity());
        if (!dialog.isShowing()) {
            dialog.setListener(new ChoiceDialog.ChoiceCallback() {
                @Override
                public void onConfirm() {
                    // Confirming starts a fresh location request for the same fragment.
                    LocationHelper.getInstance().requestLocation(fragment, true);
                }

                @Override
                public void onCancel() {
                    // Cancelling opens the city selection route instead, so the user can add a
                    // city by hand.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/weather/selectCity").navigation();
                }
            });
            dialog.show();
        }
    }

}
