/*
 * Posts the weather notification under the fixed id 30002. The data comes either from the caller
 * or from the weather JSON cached for the current area. Since the id never changes, each post
 * replaces the one before.
 */
package app.notification.widget;

import android.app.Notification;
import android.text.TextUtils;

import com.dorromex.weather.module.weather.bean.WeatherBean;

import app.AppContext;
import app.device.JsonParser;
import app.util3.ResidentNotification;
import com.blankj.utilcode.util.SPUtils;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;

public class WeatherNotifier {

    /**
     * 显示本地缓存数据
     */
    public static void notifyCachedWeather() {
        // A resident flag of 0 stops here, before the cache is read.
        if (ResidentNotification.getInstance().getResidentFlag(AppContext.getContext()) == 0) return;
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        if (area == null || area.getAreaFullName() == null) return;
        // The empty-string default marks a missing cache entry, in which case nothing is posted.
        String json = SPUtils.getInstance().getString("sp_key_weather_data" + area.getAreaFullName(), "");
        if (!TextUtils.isEmpty(json)) {
            notifyWeather(area, JsonParser.fromJson(json, WeatherBean.class));
        }
    }

    public static void notifyWeather(WeatherArea area, WeatherBean weatherBean) {
        // A null bean, such as cached JSON that failed to parse, posts nothing.
        if(weatherBean!=null){
            NotificationFactory factory = new WeatherNotificationFactory();
            Notification notification = factory.createNotification(area, weatherBean, 30002);
            WeatherNotificationFactory.notify2(notification, 30002);
        }
    }
}
