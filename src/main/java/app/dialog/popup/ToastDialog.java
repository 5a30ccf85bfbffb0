/*
 * A brief full-screen notice with a fixed icon and a message, over a blurred view of the host
 * activity. The caller shows it and then calls showMessage. For empty text, showMessage dismisses
 * at once. Otherwise it sets the text and schedules a dismissal half a second later on the
 * activity's decor view. A background tap also dismisses the dialog.
 */
package app.dialog.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

import app.device.ImageLoader;

public class ToastDialog extends Dialog {
    private View decorView;

    private BlurringView blurView;

    private ImageView iconView;
    private TextView messageView;

    public ToastDialog(@NonNull Activity activity) {
        super(activity, R.style.Re);

        bindActivity(activity);
    }

    private void bindActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            decorView = activity.getWindow().getDecorView();
        }
    }

    private void bindBlurView() {
        blurView = findViewById(R.id.O2);
        blurView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        blurView.setBlurredView(decorView, Color.WHITE);
    }

    private void fullScreen() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * messageView is only set once onCreate has run, so calling this before show leaves the text
     * unset but still schedules the dismissal.
     */
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) dismiss();
        else {
            if (messageView != null) messageView.setText(message);
            try {
                // The catch stops any failure here from reaching the caller, for example when
                // decorView was never set because the activity or its window was null.
                decorView.postDelayed(this::dismiss, 500L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.T1);
        iconView = findViewById(R.id.v9);
        messageView = findViewById(R.id.mE);
        // The icon is always the same bundled image resource, set once at creation before the
        // window sizing and blur setup.
        ImageLoader.loadImageResource(iconView, R.mipmap.b0);
        fullScreen();
        bindBlurView();

    }

    @Override
    public void show() {
        super.show();
    }

    public ToastDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);

        bindActivity(activity);
    }
}
