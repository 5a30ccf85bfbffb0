/*
 * Answers whether a permission is granted for the context of a wrapped fragment. When the fragment
 * currently has no context, the answer is false instead of an exception.
 */
package lib.permission.request;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Permission checks for a fragment's context.
 */
public class PermissionHelper {
    private final Fragment fragment;

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean hasPermission(String permission) {
        return fragment.getContext() != null
                && ContextCompat.checkSelfPermission(fragment.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
