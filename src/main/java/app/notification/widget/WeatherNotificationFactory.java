/*
 * Builds the resident weather notification from an area and a WeatherBean. buildRemoteViews fills
 * a custom layout with the current icon, temperature, condition text, AQI and today's range.
 * createNotification wraps that layout in an ongoing, top-priority notification whose tap sends a
 * broadcast limited to this package. notify2 then posts it through NotificationManager. Any
 * missing part of the data leaves the layout's own default in that spot.
 */
package app.notification.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dorromex.weather.R;
import com.dorromex.weather.mid.notification.NotificationBuilderCompact;
import com.dorromex.weather.module.weather.bean.WeatherBean;

import app.AppContext;
import app.device.PackageUtils;
import app.weather.icon.AirQualityDrawables;
import app.weather.icon.WeatherAnimations;
import weather.city.area.model.WeatherArea;

/**
 * 天气常驻通知工厂
 */
public class WeatherNotificationFactory implements NotificationFactory {

    /**
     * A null bean returns the bare layout. Each section is checked on its own, so real-time data
     * without today's forecast still shows the temperature but no range.
     */
    private RemoteViews buildRemoteViews(WeatherArea area, WeatherBean bean) {
        RemoteViews remoteViews = new RemoteViews(PackageUtils.getPackageName(AppContext.getContext()), R.layout.V8);
        if (bean == null) {
            return remoteViews;
        }

        WeatherBean.WeatherRealTime m = bean.getWeatherRealTime();
        if (m != null) {
            remoteViews.setImageViewResource(R.id.W9, WeatherAnimations.getWeatherIconRes(m.getWeatherCode()));
            // The int cast truncates toward zero: 23.7 shows "23°" and -2.5 shows "-2°".
            remoteViews.setTextViewText(R.id.eJ, (int) m.getTemperature() + "°");
            String text = m.getWeatherText();
            // Empty text is skipped, so the layout's default text stays rather than being blanked.
            if (!TextUtils.isEmpty(text)) {
                remoteViews.setTextViewText(R.id.EJ, text);
            }
            // 空气质量信息设置
            String aqiText = m.getAqiText();
            if (!TextUtils.isEmpty(aqiText)) {
                remoteViews.setTextViewText(R.id.TF, aqiText);
            }
            // The number is truncated (87.9 shows "87"), while the icon is chosen from the
            // untruncated value.
            remoteViews.setTextViewText(R.id.LF, String.valueOf((int) m.getAqi()));
            remoteViews.setImageViewResource(R.id.R8, AirQualityDrawables.getAqiIconRes(m.getAqi()));
        }

        WeatherBean.WeatherDay today = bean.getWeatherToday();
        if (today != null) {
            // A low of 12.4 and a high of 25.9 give "12°/25°".
            remoteViews.setTextViewText(R.id.dJ, (int)today.getTempLow() + "°/" + (int)today.getTempHigh() + "°");
        }
        if (area != null) {
            remoteViews.setTextViewText(R.id.sG, area.getAreaName());
        }
        return remoteViews;
    }

    /**
     * Same broadcast intent as the basic factory. The id doubles as the request code, and
     * FLAG_CANCEL_CURRENT replaces an earlier PendingIntent for that id.
     */
    private PendingIntent buildContentIntent(int id) {
        Intent intent = new Intent(PackageUtils.getPackageName(AppContext.getContext()) + "_action_open_app_notification");
        intent.setPackage(PackageUtils.getPackageName(AppContext.getContext()));
        return PendingIntent.getBroadcast(AppContext.getContext(), id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * A null notification is skipped. Any exception from getting the service or posting is caught
     * and printed, so the caller carries on. Posting again with the same id replaces the shown
     * notification.
     */
    public static void notify2(Notification notification, int id) {
        if (notification == null) {
            return;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Notification createNotification(WeatherArea area, WeatherBean bean, int id) {
        RemoteViews remoteViews = buildRemoteViews(area, bean);
        final Context ctx = AppContext.getContext();
        NotificationBuilderCompact builder = new NotificationBuilderCompact(ctx);
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_MAX);
        // The expanded view is set only on Jelly Bean and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setCustomBigContentView(remoteViews);
        }
        builder.setContent(remoteViews);
        builder.setAutoCancel(false);
        builder.setShowWhen(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.L4);
        builder.setSmallIconApi21(R.mipmap.L4);
        builder.setColorApi21(ctx.getResources().getColor(com.dorromex.ad.R.color.m4));
        builder.setOngoing(true);
        builder.setContentIntent(buildContentIntent(id));
        return builder.build();
    }
}
