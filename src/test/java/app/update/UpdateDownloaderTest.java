/*
 * Follows an app update from the offer to the finished download. The home screen shows an
 * UpdateDialog for the newer version, and its button binds DownloadService and enqueues one
 * DownloadManager request. A progress message posts notification 10000, and the completion
 * broadcast cancels it, unbinds the service and reports an update_download_complete event to the
 * server. The test creates the service itself and registers it as the answer to the app's bind, so
 * it can reach the service's handler directly.
 */
package app.update;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.module.home.HomepageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import app.download.service.DownloadService;
import app.update.dialog.UpdateDialog;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class UpdateDownloaderTest {

    private static Dialog offer() {
        // Returns the first shown dialog that is an UpdateDialog, or null while none has been
        // shown yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog) {
                return dialog;
            }
        }
        return null;
    }

    /** The home screen offers the server's newer version; its update button binds the download service once, and the progress shows as notification 10000 until it completes. */
    @Test
    public void progressShownUntilTheDownloadCompletes() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        String url = server.baseUrl() + "/download/weather.apk";
        Intent bind = new Intent(app, DownloadService.class).putExtra(DownloadService.EXTRA_DOWNLOAD_URL, url);
        DownloadService service = Robolectric.buildService(DownloadService.class, bind).create().get();
        // Registers this service's binder as the answer Robolectric gives when the app binds with
        // an intent like bind, so the app and the test share one service instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, DownloadService.class), service.onBind(bind));

        Robolectric.buildActivity(HomepageActivity.class).setup();
        await(() -> offer() != null);
        Dialog offer = offer();
        assertEquals("发现新版本 1.0.1\n修复已知问题，提升稳定性", ((TextView) offer.findViewById(R.id.F1)).getText().toString());
        offer.findViewById(R.id.H1).performClick();
        // The click must close the offer before the download starts.
        assertFalse(offer.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());

        // The message carries 50 of 100 as arg1 and arg2, so the progress notification is expected
        // at 50.
        service.handler.sendMessage(service.handler.obtainMessage(DownloadService.MSG_UPDATE_PROGRESS, 50, 100));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = shadowOf(notifications).getNotification(10000);
        assertNotNull(progress);
        assertEquals(50, progress.extras.getInt(Notification.EXTRA_PROGRESS));

        long id = -1;
        // The test does not know the download id, so ids 0 to 9 are probed for the first enqueued
        // request.
        for (long i = 0; i < 10 && id < 0; i++) {
            if (downloads.getRequest(i) != null) {
                id = i;
            }
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(10000));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        JsonObject event = null;
        // The event is posted from another thread, so the test polls up to 500 times at 10 ms,
        // about 5 s, idling the main looper each time. It matches on the event name of the first
        // data entry.
        for (int i = 0; i < 500 && event == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonObject sent : server.received("/common/v1/event")) {
                if (sent.has("data") && sent.get("data").isJsonArray()
                        && "update_download_complete".equals(sent.getAsJsonArray("data").get(0).getAsJsonObject().get("event").getAsString())) {
                    event = sent;
                }
            }
        }
        assertNotNull("the completed update was not reported", event);
        assertEquals(app.getPackageName(), event.getAsJsonObject("common").get("pg").getAsString());
    }
}
