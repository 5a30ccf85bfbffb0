// Stand-in for the Downloader library's DownloadListenerAdapter: the callbacks a download reports,
// on the main thread, all no-ops here for callers to override.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadTask task) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** @return true when the listener handled the result itself */
    public boolean onResult(Throwable throwable, Uri path, String url, DownloadTask task) {
        return false;
    }

    public void onDownloadStatusChanged(DownloadTask task, int status) {
    }
}
