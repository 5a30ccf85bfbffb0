/*
 * show and its aliases pass through ToastUtils2.showToast with null as the second argument.
 * showError instead calls showToastWithState with false, a short duration and centre gravity.
 */
package app.device;

import android.view.Gravity;
import android.widget.Toast;

import app.util2.ToastUtils2;
import app.util2.ToastUtils2Kt;

/**
 * Short toasts from anywhere, shown with the app's toast layout.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String msg) {
        ToastUtils2.showToast(msg, null);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        ToastUtils2Kt.showToastWithState(msg, null, false, Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
