/*
 * Bound service that downloads one APK with the system DownloadManager, reports its progress and
 * installs it when done. onBind reads the URL extra and starts the download: it registers a
 * content observer on the downloads provider, enqueues the request and registers a completion
 * receiver. The first provider change starts a two-second poll on a single-thread scheduler, and
 * each poll posts the byte counts to the main handler, which turns them into a fraction for the
 * ProgressListener. A completion broadcast for this download's id stops polling, installs the file
 * and reports PROGRESS_COMPLETE. onDestroy stops the tasks and unregisters both listeners.
 */
package app.download.service;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Build;
import android.os.Message;

import app.device.PackageUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 后台下载服务
 */
public class DownloadService extends Service {

    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    private static final String TAG = DownloadService.class.getSimpleName();
    public static final int MSG_UPDATE_PROGRESS = 0x1;
    /**
     * Sent once the download has finished. The handler's ratio stays at or below 1 while
     * downloaded bytes do not exceed the total, so this value stands apart from it.
     */
    public static final float PROGRESS_COMPLETE = 2;

    private BroadcastReceiver receiver;
    private DownloadObserver observer;
    private DownloadManager downloadManager;
    private long downloadId;
    /**
     * arg1 holds bytes downloaded and arg2 the total. A non-positive total, such as the -1 sent
     * when no row is found, is skipped. For example, 512 of 2048 bytes gives 0.25.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != progressListener && MSG_UPDATE_PROGRESS == msg.what) {
                if (msg.arg1 >= 0 && msg.arg2 > 0) {
                    progressListener.onProgressChanged(((float) msg.arg1) / msg.arg2);
                }
            }
        }
    };
    private ScheduledExecutorService scheduler;
    private ScheduledFuture<?> poller;

    private Activity activity;
    private ProgressListener progressListener;
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            sendProgress();
        }
    };

    /**
     * After shutdown the scheduler accepts no new work, and removing messages drops progress
     * updates that are still queued, so no stale fraction follows completion.
     */
    private void shutdownTasks() {
        if (null != scheduler && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    private String url;


    /**
     * The observer must exist before registerDownloadObserver, which does nothing when it is null.
     * Its constructor also creates the scheduler that onChange uses.
     */
    private void startDownload(String url) {
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        observer = new DownloadObserver();
        registerDownloadObserver();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);  //可用的网络状态
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);//不在Notification中显示
        request.setAllowedOverRoaming(false);  //漫游网络是否可以下载
        request.setVisibleInDownloadsUi(true);//在Download中显示
        // Always the same file name under the app's external "phoenix" folder.
        request.setDestinationInExternalFilesDir(getApplicationContext(), "phoenix", "phoenix.apk");
        downloadId = downloadManager.enqueue(request);
        registerDownloadReceiver();
    }


    /**
     * 通过Query查询下载状态，包括已下载数据大小，总大小，下载状态
     */
    private int[] queryDownloadStatus(long downloadId) {
        // Defaults of -1 bytes, -1 total and status 0 are returned when the query finds no row.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                //已经下载的字节数
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //总需下载的字节数
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //状态所在的列索引
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return bytesAndStatus;
    }

    //注册广播
    private void registerDownloadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        receiver = new DownloadReceiver();
        // On API 33 and above the registerReceiver overload that takes an export flag is used.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void registerDownloadObserver() {
        if (null != observer) {
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, observer);
        }
    }

    private void unregisterDownloadReceiver() {
        if (null != receiver) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void unregisterDownloadObserver() {
        if (null != observer) {
            getContentResolver().unregisterContentObserver(observer);
        }
    }


    /**
     * Runs on the scheduler thread. Only the numbers go through the handler, so the listener is
     * called on the handler's thread. The status is attached as the message object, and the
     * handler does not read it.
     */
    private void sendProgress() {
        int[] bytesAndStatus = queryDownloadStatus(downloadId);
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE_PROGRESS, bytesAndStatus[0], bytesAndStatus[1], bytesAndStatus[2]));
    }

    //广播接收下载完成消息
    public class DownloadReceiver extends BroadcastReceiver {
        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 stands for a missing id and is rejected below, so it never matches.
            long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String action = intent.getAction();
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // Completions of other downloads are ignored because they carry a different
                    // id.
                    if (downloadId == completeId && completeId != -1 && null != downloadManager) {
                        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                        shutdownTasks();
                        PackageUtils.installApk(context, uri);
                        if (null != progressListener)
                            progressListener.onProgressChanged(PROGRESS_COMPLETE);
                    }
                    break;
            }
        }
    }


    //监听下载进度变化
    public class DownloadObserver extends ContentObserver {
        /**
         * The handler is passed to super, so onChange runs on its thread.
         */
        public DownloadObserver() {
            super(handler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {//下载的内容所在的Uri有任何改变，回调该方法
            // Only the first change schedules polling, immediately and then every 2 seconds. Later
            // changes do nothing because poller stays set.
            if (null == poller) {
                poller = scheduler.scheduleAtFixedRate(pollRunnable, 0, 2, TimeUnit.SECONDS);//隔一段时间去轮询一次
            }
        }
    }

    /**
     * Each onBind call enqueues a download of the URL taken from the intent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        this.url = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        startDownload(url);
        return binder;
    }


    private LocalBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which runs before any onBind call.
        binder = new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling and queued messages first, then detaches the receiver and the observer.
        shutdownTasks();
        unregisterDownloadReceiver();
        unregisterDownloadObserver();
    }

    public interface ProgressListener {
        void onProgressChanged(float progress);
    }

    /**
     * Lets bound clients reach the service instance so they can set a listener on it.
     */
    public class LocalBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface ServiceBinder {
        void bindService(String url);
    }

}
