// Stand-in for the Downloader library's ResourceRequest: builds a download (target file, URL, flags)
// and enqueues it; the file is fetched with OkHttp on a background thread while the listener hears
// start, progress, status changes and the result on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResourceRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final Context context;
    protected final DownloadTask task;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ResourceRequest(Context context, DownloadTask task) {
        this.context = context;
        this.task = task;
    }

    public ResourceRequest setDownloadTargetFile(File file) {
        task.file = file;
        return this;
    }

    public ResourceRequest url(String url) {
        task.url = url;
        return this;
    }

    public ResourceRequest setUniquePath(boolean uniquePath) {
        task.uniquePath = uniquePath;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        task.forceDownload = force;
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        // Only the flag is stored. This stub shows no notification, while the Downloader library
        // shows a download notification when the indicator is enabled.
        task.enableIndicator = enable;
        return this;
    }

    public ResourceRequest quickProgress(boolean quick) {
        task.quickProgress = quick;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        EXECUTOR.execute(() -> run(listener));
    }

    private File target() {
        File file = task.file;
        if (file == null) {
            String name = Uri.parse(task.url).getLastPathSegment();
            file = new File(context.getExternalFilesDir("download"), name == null || name.isEmpty() ? "download" : name);
        }
        if (task.uniquePath && file.exists() && task.forceDownload) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String stem = dot > 0 ? name.substring(0, dot) : name;
            String ext = dot > 0 ? name.substring(dot) : "";
            for (int i = 1; file.exists(); i++) {
                file = new File(file.getParentFile(), stem + "(" + i + ")" + ext);
            }
        }
        return file;
    }

    private void status(DownloadListenerAdapter listener, int status) {
        task.status = status;
        main.post(() -> listener.onDownloadStatusChanged(task, status));
    }

    private void run(final DownloadListenerAdapter listener) {
        final File file = target();
        task.file = file;
        if (!task.forceDownload && file.isFile() && file.length() > 0) {
            task.totalsLength = task.loaded = file.length();
            status(listener, DownloadTask.STATUS_SUCCESSFUL);
            main.post(() -> listener.onResult(null, Uri.fromFile(file), task.url, task));
            return;
        }
        long started = SystemClock.elapsedRealtime();
        Throwable error = null;
        try {
            Request request = new Request.Builder().url(task.url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + task.url);
                }
                ResponseBody body = response.body();
                final long length = body.contentLength();
                task.totalsLength = length;
                final String disposition = response.header("Content-Disposition");
                final String mime = body.contentType() != null ? body.contentType().toString() : null;
                final String agent = request.header("User-Agent");
                main.post(() -> listener.onStart(task.url, agent, disposition, mime, length, task));
                status(listener, DownloadTask.STATUS_DOWNLOADING);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                long interval = task.quickProgress ? 100 : 1000;
                long lastReport = 0;
                byte[] buf = new byte[16 * 1024];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        task.loaded += n;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= interval) {
                            lastReport = now;
                            final long loaded = task.loaded, used = now - started;
                            main.post(() -> listener.onProgress(task.url, loaded, length, used));
                        }
                    }
                }
                final long loaded = task.loaded, used = SystemClock.elapsedRealtime() - started;
                main.post(() -> listener.onProgress(task.url, loaded, length, used));
            }
        } catch (Throwable t) {
            error = t;
            file.delete();
        }
        final Throwable result = error;
        status(listener, result == null ? DownloadTask.STATUS_SUCCESSFUL : DownloadTask.STATUS_ERROR);
        main.post(() -> listener.onResult(result, result == null ? Uri.fromFile(file) : null, task.url, task));
    }
}
