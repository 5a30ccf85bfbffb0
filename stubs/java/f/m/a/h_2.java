// Obfuscated alias of com.download.library.DownloadListenerAdapter whose callbacks take the task as
// the alias type s; it hands each library callback on to those.
package f.m.a;

import android.net.Uri;

import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadTask;

public class h_2 extends DownloadListenerAdapter {
    @Override
    public final void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadTask task) {
        onStart(url, userAgent, contentDisposition, mimetype, contentLength, (s) task);
    }

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, s task) {
    }

    @Override
    public final boolean onResult(Throwable throwable, Uri path, String url, DownloadTask task) {
        return onResult(throwable, path, url, (s) task);
    }

    public boolean onResult(Throwable throwable, Uri path, String url, s task) {
        return false;
    }

    @Override
    public final void onDownloadStatusChanged(DownloadTask task, int status) {
        onDownloadStatusChanged((s) task, status);
    }

    public void onDownloadStatusChanged(s task, int status) {
    }
}
