/*
 * Starts an update download by binding DownloadService with the APK url as an intent extra, then
 * listens to its progress. Progress below the complete mark refreshes the update notification.
 * Reaching it clears the notification, reports a completion event and unbinds. The connection
 * field marks a bind in progress, and calls made before it is cleared are ignored.
 */
package app.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.dorromex.baselib.common.update.bean.UpdateBean;

import app.download.NotificationHelper;
import app.download.service.DownloadService;
import app.update.dialog.UpdateListener;
import f.c0.b.statistics.EventBuilder;
import f.c0.b.statistics.EventNames;
import f.c0.b.statistics.StatisticsReporter;

/**
 * Fetches an offered update through DownloadService: binds it with the APK url (one download at a
 * time) and shows the progress as the update notification until the download completes, which is
 * reported as an event.
 */
public class UpdateDownloader implements UpdateListener, DownloadService.ServiceBinder {
    private final Context context;
    private ServiceConnection connection;

    public UpdateDownloader(Context context) {
        // The application context is kept so the binding and notifications aren't tied to the
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onUpdate(UpdateBean bean) {
        // A null bean or an empty url is ignored.
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            bindService(bean.getUrl());
        }
    }

    @Override
    public void bindService(String url) {
        if (connection != null) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ((DownloadService.LocalBinder) binder).getService().setProgressListener(progress -> {
                    if (progress >= DownloadService.PROGRESS_COMPLETE) {
                        NotificationHelper.cancelDefaultNotification(context);
                        StatisticsReporter.reportEvent(new EventBuilder().setEventName(EventNames.UPDATE_DOWNLOAD_COMPLETE));
                        // Here this is the ServiceConnection itself, so the unbind matches the
                        // earlier bind; clearing the field afterwards lets a later update bind
                        // again.
                        context.unbindService(this);
                        connection = null;
                    } else {
                        // Progress is scaled by 100 and truncated, so 0.426 shows as 42.
                        NotificationHelper.showUpdateNotification(context, context.getApplicationInfo().icon, (int) (progress * 100));
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Cleared on disconnect too, so the next update call can bind again.
                connection = null;
            }
        };
        Intent intent = new Intent(context, DownloadService.class).putExtra(DownloadService.EXTRA_DOWNLOAD_URL, url);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
