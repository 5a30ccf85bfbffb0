// Stand-in for the Downloader library's DownloadTask (com.download.library): one download's
// settings and state.
package com.download.library;

import java.io.File;

public class DownloadTask {
    public static final int STATUS_NEW = 1000;
    public static final int STATUS_DOWNLOADING = 1002;
    public static final int STATUS_SUCCESSFUL = 1005;
    public static final int STATUS_ERROR = 1006;

    String url;
    File file;
    boolean uniquePath;
    boolean forceDownload;
    boolean enableIndicator;
    boolean quickProgress;
    volatile int status = STATUS_NEW;
    volatile long totalsLength = -1;
    volatile long loaded;

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalsLength() {
        return totalsLength;
    }

    public long getLoaded() {
        return loaded;
    }
}
