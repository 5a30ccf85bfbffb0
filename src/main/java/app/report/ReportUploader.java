/*
 * Reports device details and the user's saved areas. report builds a payload shaped as {"common":
 * {...}, "params": {"location": [...]}}. buildCommonParams gathers channel ids, package name,
 * version name and code, SDK level, brand, user id and push registration id. buildLocationParams
 * turns each saved area into an object with its names, coordinates and a location flag. The
 * payload is logged, encrypted with the default AES routine, and sent through the push manager's
 * registration upload. Each builder catches its own exceptions and returns what it collected so
 * far, and report swallows any failure, so a call never throws.
 */
package app.report;

import android.os.Build;

import app.AppContext;
import app.crypto.AesCipher;
import app.device.PackageUtils;
import app.debug.log.LogTool;
import f.c0.b.push.PushManager;
import app.core.base.util.ScreenUtils;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * desc   : 上报用户信息和定位信息
 */
public class ReportUploader {

    /**
     * Null channel ids become "unknown" and other null values become ""; if a step throws, the
     * object is returned with only the fields put before the failure.
     */
    private static JSONObject buildCommonParams() {
        JSONObject commonParams = new JSONObject();
        try {
            String nCid = PackageUtils.getNewChannelId();
            String cid = PackageUtils.getChannelId();
            String pg = PackageUtils.getPackageName(AppContext.getInstance());
            String vName = AppContext.getInstance().getVersionName();
            String vCode = String.valueOf(AppContext.getInstance().getVersionCode());

            // Both os and v_os carry Build.VERSION.SDK_INT as text, so the two fields always hold
            // the same value.
            String os = String.valueOf(Build.VERSION.SDK_INT);
            String brand = Build.BRAND;
            // A null brand falls back to "unknown" before it is put.
            if (brand == null) {
                brand = "unknown";
            }

            String uid = ScreenUtils.getUserId();
            String vOs = String.valueOf(Build.VERSION.SDK_INT);
            String alias = PushManager.getInstance().getRegistrationId();

            commonParams.put("cid", cid == null ? "unknown" : cid);
            commonParams.put("n_cid", nCid == null ? "unknown" : nCid);
            commonParams.put("pg", pg == null ? "" : pg);
            commonParams.put("v_name", vName == null ? "" : vName);
            commonParams.put("v_code", vCode == null ? "" : vCode);
            commonParams.put("os", os == null ? "" : os);
            commonParams.put("v_os", vOs == null ? "" : vOs);
            commonParams.put("brand", brand == null ? "" : brand);
            commonParams.put("uid", uid == null ? "" : uid);
            commonParams.put("reg_id", alias == null ? "" : alias);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonParams;
    }

    /**
     * A null list gives an empty array. Null areas are skipped and null name fields become "". For
     * example, a located area is sent with is_location 1 and any other area with 0.
     */
    private static JSONArray buildLocationParams(List<WeatherArea> cityList) {
        JSONArray paramsArray = new JSONArray();
        if (null == cityList) {
            return paramsArray;
        }
        try {
            for (WeatherArea city : cityList) {
                if (null != city) {
                    JSONObject city_data = new JSONObject();
                    city_data.put("province", (city.getProvince() != null) ? city.getProvince() : "");
                    city_data.put("city", (city.getCity() != null) ? city.getCity() : "");
                    city_data.put("direction", (city.getDirection() != null) ? city.getDirection() : "");
                    city_data.put("town", (city.getTown() != null) ? city.getTown() : "");
                    city_data.put("latitude", city.getLat());
                    city_data.put("longitude", city.getLng());
                    city_data.put("is_location", city.isLocationCity() ? 1 : 0);
                    paramsArray.put(city_data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramsArray;
    }

    public static void report() {
        try {
            JSONObject builder = new JSONObject();
            JSONObject common = buildCommonParams();
            if (null != common) {
                builder.put("common", common);
            }
            JSONObject params = new JSONObject();
            JSONArray location = buildLocationParams(AreaManager.getInstance().getAllAreas());
            if (null != location) {
                params.put("location", location);
            }
            // params is always present, even when the location array is empty.
            builder.put("params", params);

            // Logs the plain payload and then the encrypted text under the report_user tag.
            LogTool.shared.error("report_user", builder.toString());

            String encryptData = AesCipher.encryptDefault(builder.toString());
            LogTool.shared.error("report_user", encryptData);
            // The encrypted payload, not the raw JSON, is what gets passed to the upload call.
            PushManager.getInstance().uploadRegistrationId(encryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
