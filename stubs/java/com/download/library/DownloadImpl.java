// Stand-in for the Downloader library's DownloadImpl entry point: with(context) starts a request.
package com.download.library;

import android.content.Context;

public class DownloadImpl {
    private DownloadImpl() {
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest(context, new DownloadTask());
    }
}
