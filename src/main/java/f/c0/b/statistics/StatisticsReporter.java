/*
 * Reports analytics events in two ways. reportEvent builds a JSON request, encrypts it and posts
 * it to the app's own server, then also logs the name to Umeng through logEvent. logEvent on its
 * own does only the Umeng part. The request pairs a common block of app and device fields with a
 * data array of events.
 */
package f.c0.b.statistics;

import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.dorromex.baselib.http2.model.BaseResponse;

import app.AppContext;
import app.crypto.AesCipher;
import app.debug.log.LogTool;
import app.device.PackageUtils;
import app.http.api.ApiClient;
import app.core.base.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述：数据上报（友盟和自定义）
 */
public class StatisticsReporter {
    /**
     * Null channel values become "unknown" and other nulls become "". os and v_os both hold the
     * SDK level. Every put runs after all lookups, so a lookup that throws leaves the returned
     * object empty.
     */
    private static JSONObject buildCommonInfo() {
        JSONObject jo = new JSONObject();
        try {
            String channelName = PackageUtils.getChannelName();
            String cid = PackageUtils.getChannelId();
            String pkgName = PackageUtils.getPackageName(AppContext.getInstance());
            String vname = AppContext.getInstance().getVersionName();
            String vcode = String.valueOf(AppContext.getInstance().getVersionCode());
            String osVersion = String.valueOf(Build.VERSION.SDK_INT);
            String brand = Build.BOARD;
            if(brand==null) brand = "unknown";
            String deviceId = ScreenUtils.getUid();
            String engOs = String.valueOf(Build.VERSION.SDK_INT);

            // noinspection ConstantConditions
            jo.put("cid", cid==null?"unknown":cid);
            // noinspection ConstantConditions
            jo.put("n_cid", channelName==null?"unknown":channelName);
            // noinspection ConstantConditions
            jo.put("pg", pkgName==null?"":pkgName);
            // noinspection ConstantConditions
            jo.put("v_name", vname==null?"":vname);
            // noinspection ConstantConditions
            jo.put("v_code", vcode==null?"":vcode);
            // noinspection ConstantConditions
            jo.put("os", osVersion==null?"":osVersion);
            // noinspection ConstantConditions
            jo.put("v_os", engOs==null?"":engOs);
            // noinspection ConstantConditions
            jo.put("brand", brand==null?"":brand);
            // noinspection ConstantConditions
            jo.put("uid", deviceId==null?"":deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo;
    }

    /**
     * Produces [{"event":name,"params":{...}}, ...]. Null builders and builders without a name are
     * skipped, and params entries with a null key or value are left out. An exception stops the
     * loop but keeps the events already added.
     */
    private static JSONArray buildEventArray(List<EventBuilder> builders) {
        JSONArray ja = new JSONArray();
        if(builders==null) return ja;
        try {
            for (EventBuilder builder:builders) {
                if(builder==null||TextUtils.isEmpty(builder.getEventName())) continue;
                JSONObject evt = new JSONObject();
                evt.put("event", builder.getEventName());

                if(builder.getParams()!=null) {
                    Set<Map.Entry<String, String>> entries = builder.getParams().entrySet();
                    JSONObject paramObj = new JSONObject();
                    for (Map.Entry<String, String> entry:builder.getParams().entrySet()) {
                        if(entry.getKey()!=null&&entry.getValue()!=null) {
                            paramObj.put(entry.getKey(), entry.getValue());
                        }
                    }
                    evt.put("params", paramObj);
                }

                ja.put(evt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ja;
    }

    public static void logEvent(String eventName) {
        // Nothing is logged before the application instance exists or when the name is empty.
        if(AppContext.getInstance() == null) {
            return;
        }
        if(TextUtils.isEmpty(eventName)) {
            return;
        }

        LogTool.error("Statistic", "event:"+eventName);

        MobclickAgent.onEvent(AppContext.getInstance(), eventName);
    }

    public static void reportEvent(EventBuilder event) {
        if(event==null||TextUtils.isEmpty(event.getEventName())) return;
        List<EventBuilder> arr = new ArrayList<>();
        arr.add(event);

        try {
            JSONObject reqObj = new JSONObject();
            JSONObject common = buildCommonInfo();
            if(common!=null) reqObj.put("common", common);
            JSONArray dataArr = buildEventArray(arr);
            if(dataArr!=null) reqObj.put("data", dataArr);

            // The whole request, for example
            // {"common":{...},"data":[{"event":"feedback_submit","params":{...}}]}, is encrypted
            // as one string, and that text is what postEvent receives.
            String enStr = AesCipher.encryptDefault(reqObj.toString());

            ApiClient.getInstance().postEvent(enStr, new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(@Nullable BaseResponse data) {
                    // A null or unsuccessful reply goes to onFailure with code -100, which does
                    // nothing.
                    if(data==null||!data.isSuccess()) {
                        onFailure(-100, data==null?null:data.getMsg());
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the Umeng event is logged even when building or posting the
        // request failed.
        logEvent(event.getEventName());
    }

}
