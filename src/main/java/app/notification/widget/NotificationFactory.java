package app.notification.widget;

import android.app.Notification;

import com.dorromex.weather.module.weather.bean.WeatherBean;

import weather.city.area.model.WeatherArea;

/**
 * 常驻通知工厂
 */
public interface NotificationFactory {

    /**
     * 创建常驻通知
     *
     * @param bean 天气，为null则不设置
     */
    Notification createNotification(WeatherArea area, WeatherBean bean, int id);


}
