/*
 * Shows a modal spinner dialog with a fixed theme, and the static helpers create and show it in
 * one call. A message can be set before or after creation. setMessage stores the text and writes
 * it into the view once onCreate has looked the view up. onCreate then copies in any stored text,
 * so either order ends with the text shown.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;

/**
 *
 * 加载中转圈圈动画的弹窗
 */
public class LoadingDialog extends Dialog {
    private TextView messageView;
    private String message;

    public LoadingDialog(@NonNull @org.jetbrains.annotations.NotNull Context context) {
        super(context, R.style.C5);
    }

    public static LoadingDialog openLoading(Activity activity) {
        return LoadingDialog.openLoadingCancelable(activity, false);
    }

    public static LoadingDialog openLoadingCancelable(Activity activity, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        // onCreate runs inside show and forces the dialog to be not cancelable, so this call must
        // come after show for the caller's flag to take effect.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) messageView.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.J1);

        this.messageView = findViewById(android.R.id.message);

        if (message != null) {
            messageView.setText(message);
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
