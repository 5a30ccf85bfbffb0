package f.c0.b.permission;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import f.z.a.c_2;

public class PermissionChecker {
    // 检测存储读写权限
    public static boolean hasStoragePermission(FragmentActivity activity) {
        // Checks only the write-storage permission.
        c_2 rxPermissions = new c_2(activity);
        return rxPermissions.j(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
