package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

import app.download.service.DownloadService;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class UpdateDownloaderTest {

    /** An offered update binds the download service once; its progress shows as notification 10000 until it completes. */
    @Test
    public void progressShownUntilTheDownloadCompletes() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        String url = server.baseUrl() + "/download/weather.apk";
        Intent bind = new Intent(app, DownloadService.class).putExtra(DownloadService.EXTRA_DOWNLOAD_URL, url);
        DownloadService service = Robolectric.buildService(DownloadService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, DownloadService.class), service.onBind(bind));

        UpdateDownloader downloader = new UpdateDownloader(app);
        downloader.onUpdate(new Gson().fromJson("{\"url\":\"" + url + "\"}", UpdateBean.class));
        downloader.onUpdate(new Gson().fromJson("{\"url\":\"" + url + "\"}", UpdateBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());

        service.handler.sendMessage(service.handler.obtainMessage(DownloadService.MSG_UPDATE_PROGRESS, 50, 100));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = shadowOf(notifications).getNotification(10000);
        assertNotNull(progress);
        assertEquals(50, progress.extras.getInt(Notification.EXTRA_PROGRESS));

        long id = -1;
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
