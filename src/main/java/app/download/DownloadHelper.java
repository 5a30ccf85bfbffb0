/*
 * Downloads files through the DownloadImpl library and passes library events on to an optional
 * DownloadListener. Every public download call returns at once on a null or empty URL. Otherwise
 * it picks a target File, builds a request and enqueues an anonymous DownloadListenerAdapter. The
 * two APK variants write a millisecond-timestamp name such as 1234.apk into the app-specific
 * external "apk" folder, then hand the finished Uri to PackageUtils.installApk. Video downloads go
 * through startDownload into an "mp4" folder under the external storage root. registerAria and
 * unregisterAria add and remove this instance with Aria's download registry.
 */
package app.download;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.arialyy.aria.core.Aria;

import app.AppContext;
import app.debug.log.LogTool;
import app.device.PackageUtils;
import app.device.ToastUtil;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadTask;

import java.io.File;

public class DownloadHelper {
    private static final String TAG = "c";

    private Handler handler;
    private File filesDir = AppContext.getContext().getFilesDir();

    /**
     * Shared by downloadVideo. The adapter forwards start and progress events and turns the result
     * into exactly one listener call: onComplete with the requested target file on any failure,
     * and onSuccess with the file the library actually wrote. The indicator and unique-path
     * options differ from the APK methods.
     */
    private void startDownload(File file, String downloadUrl, String fileName, final DownloadListener listener) {
        DownloadImpl.with(AppContext.getContext())
                .setDownloadTargetFile(file)
                .url(downloadUrl)
                .setUniquePath(true)
                .setForceDownload(true)
                .setEnableIndicator(true)
                .quickProgress(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onDownloadStatusChanged(DownloadTask downloadTask, int status) {
                        super.onDownloadStatusChanged(downloadTask, status);
                        LogTool.shared.debug("下载", "onDownloadStatusChanged:" + status + "---");
                    }

                    @Override
                    public void onProgress(String url, long currentSize, long totalSize, long speed) {
                        super.onProgress(url, currentSize, totalSize, speed);
                        if (listener != null) {
                            listener.onProgress(url, currentSize, totalSize);
                        }
                        LogTool.shared.debug("下载", currentSize + "---" + totalSize + "---" + speed);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri uri, String realUrl, DownloadTask downloadTask) {
                        // Only logs. The listener decision comes below.
                        if (uri != null) {
                            LogTool.shared.debug("下载", "onResult:Uri-" + uri.getPath() + "---" + realUrl);
                        }
                        if (throwable != null) {
                            if (!TextUtils.isEmpty(throwable.getMessage())) {
                                LogTool.shared.debug("下载", "onResult:Throwable->" + throwable.getMessage());
                            }
                        }
                        // The failure test comes first so that the else branch reaches
                        // uri.getPath() only when the Uri is non-null and has a path. For example,
                        // a throwable together with a valid Uri still gives onComplete with the
                        // originally requested file.
                        if (listener != null && (throwable != null || uri == null || TextUtils.isEmpty(uri.getPath()))) {
                            listener.onComplete(realUrl, file, fileName);
                        } else if (listener != null) {
                            listener.onSuccess(realUrl, new File(uri.getPath()), fileName);
                        }
                        // The adapter's default return value goes back to the library unchanged.
                        // The listener calls above do not affect it.
                        return super.onResult(throwable, uri, realUrl, downloadTask);
                    }

                    @Override
                    public void onStart(String realUrl, String fileName, String contentDisposition, String type, long totalSize, DownloadTask downloadTask) {
                        super.onStart(realUrl, fileName, contentDisposition, type, totalSize, downloadTask);
                        if (listener != null) {
                            listener.onStart(realUrl);
                        }
                    }


                });
    }

    /**
     * Registers this object with Aria's download dispatcher. unregisterAria removes the same
     * instance, so both must run on one DownloadHelper object.
     */
    public void registerAria() {
        Aria.download(this).register();
    }



    /**
     * Fire-and-forget variant with no caller callback. A failed or Uri-less result is only seen by
     * the library, and nothing is installed or reported.
     */
    public void downloadApk(String downloadUrl) {
        Log.d(TAG, "start begin");
        if (TextUtils.isEmpty(downloadUrl)) {
            Log.d(TAG, "start null");
            return;
        }
        String dir = AppContext.getContext().getExternalFilesDir("apk").getAbsolutePath();

        // A new timestamp name on each call keeps repeated downloads from overwriting each other's
        // target path.
        String apkPath = dir + "/" + System.currentTimeMillis() + ".apk";

        // 进行文件下载
        DownloadImpl.with(AppContext.getContext())
                .setDownloadTargetFile(new File(apkPath))
                .url(downloadUrl)
                .setUniquePath(false)
                .setForceDownload(true)
                .quickProgress(true)
                .enqueue(new DownloadListenerAdapter() {

                    @Override
                    public void onProgress(String url, long currentSize, long totalSize, long speed) {
                        super.onProgress(url, currentSize, totalSize, speed);
                        LogTool.shared.debug("下载", currentSize + "---" + totalSize + "---" + speed);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri uri, String realUrl, DownloadTask downloadTask) {
                        //安装apk路径uri
                        if (throwable == null && uri != null) {
                            PackageUtils.installApk(AppContext.getContext(), uri);
                        }

                        return super.onResult(throwable, uri, realUrl, downloadTask);
                    }

                    @Override
                    public void onStart(String realUrl, String fileName, String contentDisposition, String type, long totalSize, DownloadTask downloadTask) {
                        super.onStart(realUrl, fileName, contentDisposition, type, totalSize, downloadTask);
                        // The user sees the toast once the library reports the start, not when the
                        // request is enqueued.
                        ToastUtil.show("开始下载");
                    }
                });
    }

    /**
     * Same download and install as downloadApk, but it also reports start, progress and outcome.
     * The local fileName is captured so the callbacks return the same generated name.
     */
    public void downloadApkWithCallback(String downloadUrl, DownloadListener listener) {
        Log.d(TAG, "start begin");
        if (TextUtils.isEmpty(downloadUrl)) {
            Log.d(TAG, "start null");
            return;
        }

        String fileName = System.currentTimeMillis() + ".apk";

        String dir = AppContext.getContext().getExternalFilesDir("apk").getAbsolutePath();
        String apkPath = dir + "/" + fileName;

        // 进行文件下载
        DownloadImpl.with(AppContext.getContext())
                .setDownloadTargetFile(new File(apkPath))
                .url(downloadUrl)
                .setUniquePath(false)
                .setForceDownload(true)
                .quickProgress(true)
                .enqueue(new DownloadListenerAdapter() {

                    @Override
                    public void onProgress(String url, long currentSize, long totalSize, long speed) {
                        super.onProgress(url, currentSize, totalSize, speed);

                        if (listener != null) {
                            listener.onProgress(url, currentSize, totalSize);
                        }

                        LogTool.shared.debug("下载", currentSize + "---" + totalSize + "---" + speed);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri uri, String realUrl, DownloadTask downloadTask) {
                        //安装apk路径uri
                        if (throwable == null && uri != null && !TextUtils.isEmpty(uri.getPath())) {
                            PackageUtils.installApk(AppContext.getContext(),uri);
                            if (listener != null) {
                                listener.onSuccess(realUrl, new File(uri.getPath()), fileName);
                            }
                        } else if (listener != null) {
                            listener.onComplete(realUrl, new File(apkPath), fileName);
                        }

                        return super.onResult(throwable, uri, realUrl, downloadTask);
                    }

                    @Override
                    public void onStart(String realUrl, String fileName, String contentDisposition, String type, long totalSize, DownloadTask downloadTask) {
                        super.onStart(realUrl, fileName, contentDisposition, type, totalSize, downloadTask);
                        ToastUtil.show("开始下载");
                        if (listener != null) {
                            listener.onStart(realUrl);
                        }
                    }
                });
    }

    /**
     * fileName is appended directly to the "/mp4/" folder path under the external storage root.
     * The caller must supply the full name, including any extension.
     */
    public void downloadVideo(String downloadUrl, String fileName, DownloadListener listener) {
        Log.d(TAG, "start begin");
        if (TextUtils.isEmpty(downloadUrl)) {
            Log.d(TAG, "start null");
            return;
        }

        String dir = AppContext.getContext().getExternalFilesDir("mp4").getAbsolutePath() + fileName;


        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/mp4/" + fileName);
        //文件夹不存在，则创建
        try {
            // The folder is created before the File goes to the library. A failure here is only
            // printed, and the download is still started.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 进行文件下载
        startDownload(file, downloadUrl, fileName, listener);
    }

    /**
     * Counterpart of registerAria. Call it on the same instance that registered.
     */
    public void unregisterAria() {
        Aria.download(this).unRegister();
    }
}
