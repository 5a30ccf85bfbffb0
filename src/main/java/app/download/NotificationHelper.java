/*
 * Posts and cancels notifications through one NotificationManager that is fetched lazily and
 * cached in a static field. Each show method builds through createBuilder, which on API 26 and
 * above first registers the given channel id with no sound or vibration and secret lock-screen
 * visibility. The show methods then add a determinate progress bar and post under an id.
 * showUpdateNotification always uses id 10000 on channel "update", the same id that
 * cancelDefaultNotification removes.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    private static NotificationManager manager;

    public static void cancelDefaultNotification(Context context) {
        cancelNotification(context, 10000);
    }

    public static void cancelNotification(Context context, int id) {
        getManager(context).cancel(id);
    }

    /**
     * Cached from the first Context passed in and then reused for every later call, whatever
     * Context those calls pass.
     */
    private static NotificationManager getManager(Context context) {
        if (manager == null)
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        return manager;
    }

    private static NotificationCompat.Builder createBuilder(Context context, int icon, String contentTitle, String contentText, String channelId) {

        // Notification channels exist only from API 26. The channel is registered again on every
        // show call, before the builder that names it is used.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.canBypassDnd();
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.getGroup();

            getManager(context).createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(icon);
        return builder;
    }

    /**
     * 显示进度的通知栏
     */
    public static void showProgressNotification(Context context, int icon, String contentTitle, String contentText, int id, String channelId, int progress, int max) {
        NotificationCompat.Builder builder = createBuilder(context, icon, contentTitle, contentText, channelId);
        builder.setOnlyAlertOnce(true)
                .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                .setProgress(max, progress, false)
                .setWhen(System.currentTimeMillis());

        getManager(context).notify(id, builder.build());
    }


    /**
     * The bar maximum is fixed at 100, so progress must be a percentage from 0 to 100.
     */
    public static void showUpdateNotification(Context context, int icon, int progress) {
        NotificationCompat.Builder builder = createBuilder(context, icon, "正在下载", "版本更新", "update");
        builder.setOnlyAlertOnce(true)
                .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                .setProgress(100, progress, false)
                .setWhen(System.currentTimeMillis());

        getManager(context).notify(10000, builder.build());
    }
}
