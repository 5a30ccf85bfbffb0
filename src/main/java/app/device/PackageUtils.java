/*
 * Static helpers for reading the package name and the build channel, and for handing a downloaded
 * APK to the system installer. The channel comes from BaseApplication and is null before the
 * application exists.
 */
package app.device;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import app.BaseApplication;

/**
 * Package name, channel and APK install helpers.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /** The channel the build was published to (manifest UMENG_CHANNEL). */
    public static String getChannelName() {
        BaseApplication app = BaseApplication.getApplication();
        return app == null ? null : app.channel();
    }

    public static String getChannelId() {
        return getChannelName();
    }

    public static String getNewChannelId() {
        return getChannelName();
    }

    /** Opens the system installer for a downloaded APK; a null uri does nothing. */
    public static void installApk(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = uri;
        try {
            if (Build.VERSION.SDK_INT >= 24 && "file".equals(uri.getScheme())) {
                data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(uri.getPath()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            // NEW_TASK allows starting the installer from a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
