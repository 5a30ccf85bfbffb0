/*
 * Downloads a file served by StandInServer through DownloadHelper. It checks that the file lands
 * at mp4/<name> under external storage with the same bytes as the server's data file.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class DownloadHelperTest {

    /** A video is saved as mp4/<name> on the external storage and reported as a success. */
    @Test
    public void videoIsSavedUnderItsName() throws Exception {
        StandInServer server = StandInServer.start();
        AtomicReference<File> saved = new AtomicReference<>();
        new DownloadHelper().downloadVideo(server.baseUrl() + "/download/blessing.mp4", "blessing.mp4", new DownloadListener() {
            @Override public void onStart(String url) { }
            @Override public void onSuccess(String url, File file, String name) { saved.set(file); }
            // A call to onComplete stores a file named failed, which ends the wait and makes the
            // path check below fail.
            @Override public void onComplete(String url, File file, String name) { saved.set(new File("failed")); }
            @Override public void onProgress(String url, long progress, long length) { }
        });
        // Waits up to about five seconds, idling the main looper each round so listener calls
        // posted there can run.
        for (int i = 0; i < 500 && saved.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result", saved.get());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "mp4/blessing.mp4").getAbsolutePath(), saved.get().getAbsolutePath());
        // Compares against the server's data file, read relative to the test's working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/download/blessing.mp4")), Files.readAllBytes(saved.get().toPath()));
    }
}
