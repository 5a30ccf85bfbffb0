/*
 * Downloads an APK from a URL into the app's external "apk" files folder and, once the download
 * succeeds, opens the system package installer on the result. A toast is shown when the download
 * starts and progress is logged. registerDownload and unregisterDownload register and unregister
 * this instance with Aria as a pair, while the download itself goes through DownloadImpl.
 * installApk turns the finished file URI into an install intent and shares it through a
 * FileProvider on API 24 and above.
 */
package app.update.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadTask;

import java.io.File;
import java.net.URI;

public class ApkDownloader {

    private Handler handler;
    private File filesDir;
    private static final String TAG = "a";

    /**
     * Utils must already hold the application instance before this constructor runs, because it
     * reads the app's files directory.
     */
    public ApkDownloader() {
        filesDir = Utils.getApp()
                .getFilesDir();
    }

    /**
     * Call this before relying on Aria callbacks for this instance, and pair it with
     * unregisterDownload.
     */
    public  void registerDownload() {
        Aria.download(this)
                .register();
    }

    public  void startDownload(String downloadUrl) {
        Log.d(TAG, "start begin");
        if (TextUtils.isEmpty(downloadUrl)) {
            Log.d(TAG, "start null");
            return;
        }
        // getExternalFilesDir("apk") creates the folder if needed, so external app storage must be
        // available at this point.
        String dir = Utils.getApp().getExternalFilesDir("apk").getAbsolutePath();
        // Each call writes to a new file named after the current millisecond, for example
        // <dir>/1234567890123.apk, so repeated downloads do not overwrite each other.
        String path = dir + "/" + System.currentTimeMillis() + ".apk";
        DownloadImpl.with(Utils.getApp())
                .setDownloadTargetFile(new File(path))
                .url(downloadUrl)
                .setUniquePath(false)
                .setForceDownload(true)
                .quickProgress(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onProgress(String url, long current, long total, long speed) {
                        super.onProgress(url, current, total, speed);
                        LogUtils.d("下载",current+"---"+total+"---"+speed);
                    }

                    @Override
                    public boolean onResult(Throwable e, Uri path, String md5Code, DownloadTask taskWrapper) {
                        // The installer is launched only when the download ended without an
                        // exception; the library's default result is still returned in both cases.
                        if (e == null) {
                            installApk(Utils.getApp(), path);
                        }
                        return super.onResult(e, path, md5Code, taskWrapper);
                    }

                    @Override
                    public void onStart(String url, String fileName, String serverContentMd5, String path, long fileSize, DownloadTask taskWrapper) {
                        super.onStart(url, fileName, serverContentMd5, path, fileSize, taskWrapper);
                        ToastUtils.showShort("开始下载");
                    }
                });
    }




    public  void unregisterDownload() {
        Aria.download(this)
                .unRegister();
    }

    /**
     * Builds an ACTION_VIEW intent with the APK MIME type; a null URI does nothing.
     */
    public static void installApk(Context ct, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // On API 24 and above a file: URI cannot be exposed to another app. The file is
            // therefore mapped to a content URI under the authority "<package>.dorromex.provider",
            // and the installer is given read and write grants on it.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setDataAndType(//给目标应用一个临时授权
                        FileProvider.getUriForFile(ct, Utils.getApp().getPackageName() + ".dorromex.provider", new File(new URI(uri.toString()))),
                        "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.setDataAndType(uri,
                        "application/vnd.android.package-archive");
            }
            // NEW_TASK is required because the context may be the Application context, which has
            // no activity stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ct.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
