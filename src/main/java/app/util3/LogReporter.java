/*
 * Sends a small JSON event to a remote log endpoint over HTTP. reportPlace assembles the fields:
 * device id, user agent, OS type, log type and place id. It then starts a new thread that calls
 * sendLog, which posts the body with OkHttp and logs either the response body or the status. IO
 * failures are printed rather than passed back to the caller of reportPlace.
 */
package app.util3;

import app.debug.log.DebugLog;

import common.device.DeviceInfo;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class LogReporter {


    /**
     * A blocking network call that may throw IOException. Android forbids network calls on the
     * main thread, which is why reportPlace runs it on its own thread.
     */
    public static void sendLog(String json) throws IOException {
        postJson(json);
    }

    private static void postJson(String json) throws IOException {
        MediaType MEDIA_TYPE_MARKDOWN
                = MediaType.parse("application/json; charset=utf-8");
        OkHttpClient client = new OkHttpClient();

        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, json);
        Request request = new Request.Builder()
                .url(System.getProperty("weather.server.url", "https://saas.hixiaoman.com") + "/userLog/placeLogReport")
                .post(body)
                .build();

        // execute blocks until the server answers. A non-2xx status is logged, not thrown.
        Response response = client.newCall(request).execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            DebugLog.log("XM", string);
        } else {
            DebugLog.log("XM", "Unexpected code " + response);
        }
    }


    public static void reportPlace(int type, String placeId) {
        DebugLog.debug("小满上报" + placeId);
        HashMap map = new HashMap();
        map.put("appKey", "");
        map.put("ua", System.getProperty("http.agent"));
        map.put("deviceId", DeviceInfo.getDeviceId());
        map.put("osType", "android");
        // The type is sent as a string, so 3 becomes "3".
        map.put("logType", "" + type);
        map.put("placeId", placeId);
        JSONObject json = new JSONObject(map);
        // A new thread per report keeps the caller, often the UI thread, from waiting on the
        // network.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    sendLog(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
