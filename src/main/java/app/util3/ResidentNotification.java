/*
 * Builds and posts an ongoing weather notification for the current area from that area's cached
 * weather JSON, and stores a resident flag in tray preferences. A single eager instance keeps the
 * last Notification built. Both getNotification and showNotification rebuild it first, so each
 * call reflects the latest cached weather. If no area or cached data is found, the previous
 * notification is returned or posted again, or nothing is posted if none has been built yet. The
 * resident flag is an int under "SP_NOTIFY_RESIDENT" that defaults to 0 when unset or unreadable.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorromex.weather.module.weather.bean.WeatherBean;

import app.device.JsonParser;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import app.notification.widget.WeatherNotificationFactory;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ProcessUtils;

public class ResidentNotification {

    /**
     * Every post uses this id, so a new post replaces the notification already shown instead of
     * adding another.
     */
    public final static int NOTIFICATION_ID = 30002;

    private static final String CHANNEL_NAME = "pmt_channel_1";
    private static  final String CHANNEL_ID = "pmt_channel_1";


    private static ResidentNotification instance = new ResidentNotification();

    public static ResidentNotification getInstance() {
        return instance;
    }

    /**
     * Null until the first successful load; afterwards it only changes when a newer cached weather
     * record parses.
     */
    private Notification notification;

    private ResidentNotification() {

    }

    /**
     * Reads the weather JSON cached under the key prefix plus the area's full name; an empty
     * string or a failed parse returns without touching the field.
     */
    @SuppressLint("NotificationTrampoline")
    private void loadNotification() {
        // The current area (else the location or first area). Without an area or full name, the
        // old notification is kept.
        WeatherArea currArea = AreaManager.getInstance().getCurrentArea();
        if (null == currArea || null == currArea.getAreaFullName()) {
            return;
        }
        String jsonString = SPUtils.getInstance().getString("sp_key_weather_data" + currArea.getAreaFullName(), "");
        if (!TextUtils.isEmpty(jsonString)) {
            WeatherBean weatherBean = JsonParser.fromJson(jsonString, WeatherBean.class);
            if (null != weatherBean) {
                // The field is replaced only when parsing yields a bean, so a bad cache entry
                // never clears a notification built earlier.
                notification = new WeatherNotificationFactory().createNotification(currArea, weatherBean, NOTIFICATION_ID);
            }
        }
    }


    /**
     * Rebuilds the notification from the current area's cached weather; without any, the last
     * built one is kept.
     */
    public Notification getNotification(final Context context) {
        // Logs the current process name, since this may be called from more than one process.
        Log.e("NotificationHelper", "NotificationHelper getNotification " + ProcessUtils.getCurrentProcessName());
        loadNotification();
        return notification;
    }


    public int getResidentFlag(Context context) {
        int flagResidentNotification = 0;
        try {
            // Any read failure is printed and the flag stays 0.
            flagResidentNotification = new net.grandcentrix.tray.AppPreferences(context).getInt("SP_NOTIFY_RESIDENT", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flagResidentNotification;
    }

    public void showNotification(Context context) {
        try {
            // Exceptions from loading or posting are swallowed, so a failed post leaves the last
            // shown notification in place.
            loadNotification();
            if (null != notification) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {

        }
    }

    public void saveResidentFlag(Context context, int resident) {
        try {
            // A failed write is printed and the stored flag keeps its previous value.
            new net.grandcentrix.tray.AppPreferences(context).put("SP_NOTIFY_RESIDENT", resident);
            Log.e("NotificationHelper", "NotificationHelper 写入 resident:" + resident);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
