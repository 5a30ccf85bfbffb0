/*
 * Finds the newest cached device location, sends its coordinates to the server's locateArea call,
 * and saves the returned district as a WeatherArea through AreaManager. The three public entry
 * points differ only in how they ask for location permission through RxPermissions before calling
 * locate. Every outcome of locate ends in finish, which posts a SwitchState event only when
 * notifyResult is true. The shared instance keeps no state between calls.
 */
package app.core.weather.service.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.city.bean.AreaInfo;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.api.ApiService;
import app.device.EventBus;
import app.http.api.ApiClient;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes;
import weather.city.manager.AreaManager;

/**
 * <p>
 * 定位：取系统最近一次定位，由服务器换成所在区县，保存为定位城市，并发出 SwitchState 事件
 */
public class LocationHelper {
    /**
     * Index 0 is fine location and index 1 is coarse. showActivityLocationDialog checks only index
     * 0, while lastLocation accepts either one.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public void requestLocation(Fragment fragment, boolean notifyResult) {
        // A fragment with no Context returns at once and posts no event, even when notifyResult is
        // true.
        if (fragment != null && fragment.getContext() != null) {
            Context context = fragment.getContext();
            // asks for the permission first when it is missing; locate() ends without it
            new RxPermissions(fragment).request(PERMISSIONS).subscribe(granted -> locate(context, notifyResult));
        }
    }

    /** Locates when the permission is granted, else asks the user for it. */
    public void showLocationDialog(Fragment fragment, boolean notifyResult) {
        if (fragment != null && fragment.getActivity() != null) {
            showActivityLocationDialog(fragment.getActivity(), notifyResult);
        }
    }

    /**
     * A null or finishing activity returns without any event.
     */
    public void showActivityLocationDialog(Activity activity, boolean notifyResult) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            locate(activity, notifyResult);
        } else {
            // The cast needs a FragmentActivity, because a plain Activity here throws
            // ClassCastException. The granted flag is ignored, and lastLocation's own permission
            // check turns a denial into finish(false).
            new RxPermissions((FragmentActivity) activity).request(PERMISSIONS).subscribe(granted -> locate(activity, notifyResult));
        }
    }

    private void locate(Context context, boolean notifyResult) {
        Location location = lastLocation(context);
        if (location == null) {
            finish(false, notifyResult);
            return;
        }
        // The callback captures location, so the saved area keeps the device's coordinates instead
        // of any coordinates the server returns.
        ApiService.getInstance().locateArea(location.getLatitude(), location.getLongitude(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A null response or a failed conversion counts as a failed lookup.
                AreaInfo info = response == null ? null : response.convert(AreaInfo.class);
                if (info == null) {
                    finish(false, notifyResult);
                    return;
                }
                WeatherArea area = new WeatherArea();
                area.setAreaName(info.getAreaName());
                area.setAreaFullName(info.getAreaFullName());
                area.setProvince(info.getProvName());
                area.setCity(info.getCityName());
                area.setDirection(info.getCounName());
                area.setTown(info.getTownName());
                area.setLat(location.getLatitude());
                area.setLng(location.getLongitude());
                area.setLocationCity(1);
                AreaManager.getInstance().replaceLocationArea(area);
                finish(true, notifyResult);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                finish(false, notifyResult);
            }
        });
    }

    /**
     * Returns null unless fine or coarse permission is held. No fresh fix is requested. Among
     * enabled providers it keeps the fix with the greatest getTime: for example, a gps fix at 1000
     * and a network fix at 2000 return the network fix. It returns null when no provider has a
     * cached fix.
     */
    private static Location lastLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location latest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        return latest;
    }

    private static void finish(boolean located, boolean notifyResult) {
        if (notifyResult) {
            EventBus.getInstance().post(new CityTypes.SwitchState(
                    located ? CityTypes.SwitchState.STATE_ACTIVE : CityTypes.SwitchState.STATE_INACTIVE));
        }
    }
}
