/*
 * Runs ApkDownloader against StandInServer. A present APK must be saved byte for byte under the
 * app's apk folder and offered to the installer through a content URI. A missing one must start no
 * activity.
 */
package app.update.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class ApkDownloaderTest {

    /** The APK is saved under the app's apk folder and handed to the installer through the FileProvider. */
    @Test
    public void downloadReachesItsFileAndTheInstaller() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        new ApkDownloader().startDownload(server.baseUrl() + "/download/weather.apk");
        Intent install = null;
        // The download runs off the main thread, so the test polls up to 500 times at 10 ms, about
        // 5 s, for the install intent.
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no install intent", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The authority is the package name plus .dorromex.provider, so the APK is shared as a
        // FileProvider content URI.
        assertEquals(app.getPackageName() + ".dorromex.provider", install.getData().getAuthority());
        File[] saved = app.getExternalFilesDir("apk").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/download/weather.apk")), Files.readAllBytes(saved[0].toPath()));
    }

    /** A missing file gives no install intent. */
    @Test
    public void failedDownloadInstallsNothing() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        new ApkDownloader().startDownload(server.baseUrl() + "/download/missing.apk");
        // With no success to wait for, the test idles for a fixed 100 times 10 ms, about 1 s, and
        // then expects no activity start.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
