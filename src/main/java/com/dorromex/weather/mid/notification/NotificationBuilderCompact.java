/*
 * Builds notifications on one fixed channel id. From API 26, the first builder creates that
 * channel, named after the app's label, at low importance with no sound or vibration. The Api21
 * setters apply the icon and colour only on Lollipop or later, and return this so calls can be
 * chained.
 */
package com.dorromex.weather.mid.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Notification builder on the app's resident channel (made on first use from API 26), with the
 * setters that only apply from Lollipop.
 */
public class NotificationBuilderCompact extends NotificationCompat.Builder {
    public static final String CHANNEL_ID = "pmt_channel_1";

    public NotificationBuilderCompact(Context context) {
        // The channel id is passed on every API level; below API 26 NotificationCompat ignores it.
        super(context, CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is looked up first so it is created only once; an existing channel is
            // left as it is.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.enableVibration(false);
                manager.createNotificationChannel(channel);
            }
        }
    }

    public NotificationBuilderCompact setSmallIconApi21(int icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSmallIcon(icon);
        }
        return this;
    }

    public NotificationBuilderCompact setColorApi21(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setColor(color);
        }
        return this;
    }
}
