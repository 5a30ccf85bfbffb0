package app.notification;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.notification.widget.BasicNotificationFactory;
import app.util3.ResidentNotification;

/**
 * Keeps the ongoing weather notification (30002) in the foreground while the resident setting is on;
 * before any weather is cached it shows the basic notification.
 */
public class ResidentNotificationService extends Service {

    /** Starts the service when the resident setting (SP_NOTIFY_RESIDENT) is on. */
    public static void startIfEnabled(Context context) {
        // 0 means off; any other stored value counts as on.
        if (ResidentNotification.getInstance().getResidentFlag(context) == 0) {
            return;
        }
        // Starting can throw when the app may not start services from the background; the failure
        // is only logged.
        try {
            ContextCompat.startForegroundService(context, new Intent(context, ResidentNotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Null before any weather is cached.
        Notification notification = ResidentNotification.getInstance().getNotification(this);
        if (notification == null) {
            notification = new BasicNotificationFactory().createNotification(null, null, ResidentNotification.NOTIFICATION_ID);
        }
        // The service must enter the foreground soon after the start, so a basic notification is
        // used when none is cached.
        startForeground(ResidentNotification.NOTIFICATION_ID, notification);
        // Sticky: the system restarts the service after killing it, with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
