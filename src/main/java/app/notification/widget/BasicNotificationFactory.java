/*
 * Builds an ongoing, top-priority notification with a custom layout showing one fixed line of
 * text. The area and weather arguments are not read, so every call gives the same content. Tapping
 * it sends a broadcast limited to this app's package.
 */
package app.notification.widget;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.dorromex.weather.R;
import com.dorromex.weather.mid.notification.NotificationBuilderCompact;
import com.dorromex.weather.module.weather.bean.WeatherBean;

import app.AppContext;
import app.device.PackageUtils;
import weather.city.area.model.WeatherArea;

/**
 * 基本的通知设置
 */
public class BasicNotificationFactory implements NotificationFactory {

    /**
     * The same views are used for both the collapsed and the expanded layout.
     */
    private RemoteViews buildRemoteViews() {
        RemoteViews remoteViews = new RemoteViews(PackageUtils.getPackageName(AppContext.getContext()), R.layout.U8);
        remoteViews.setTextViewText(R.id.aE, "权威预报天气和空气质量");
        return remoteViews;
    }

    /**
     * Each notification id is used as the request code, so each id gets its own PendingIntent.
     * FLAG_CANCEL_CURRENT replaces an earlier intent with the same id, and FLAG_IMMUTABLE stops
     * the sender from filling in extras.
     */
    private PendingIntent buildContentIntent(int id) {
        Intent intent = new Intent(PackageUtils.getPackageName(AppContext.getContext()) + "_action_open_app_notification");
        intent.setPackage(PackageUtils.getPackageName(AppContext.getContext()));
        return PendingIntent.getBroadcast(AppContext.getContext(), id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public Notification createNotification(WeatherArea area, WeatherBean bean, int id) {
        RemoteViews remoteViews = buildRemoteViews();
        final Context ctx = AppContext.getContext();
        NotificationBuilderCompact builder = new NotificationBuilderCompact(ctx);
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_MAX);
        // The expanded view is set only on Jelly Bean and later; the collapsed content is set on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setCustomBigContentView(remoteViews);
        }
        builder.setContent(remoteViews);
        // Being ongoing and not auto-cancelled keeps the notification in place after it is tapped.
        builder.setAutoCancel(false);
        builder.setShowWhen(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.L4);
        builder.setSmallIconApi21(R.mipmap.L4);
        builder.setColorApi21(ctx.getResources().getColor(com.dorromex.ad.R.color.m4));
        builder.setContentIntent(buildContentIntent(id));
        return builder.build();
    }
}
