/*
 * Reports whether write access to external storage is already granted; RxPermissions is used only
 * to check, never to request.
 */
package f.c0.b.permission;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public class PermissionChecker {
    // 检测存储读写权限
    public static boolean hasStoragePermission(FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
