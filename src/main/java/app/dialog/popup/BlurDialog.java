/*
 * A full-screen dialog with a fixed layout, shown over the host activity, that keeps that
 * activity's window decor view from construction. onCreate inflates the layout and then sets the
 * dialog window's attribute object to full width and height.
 */
package app.dialog.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

public class BlurDialog extends Dialog {
    private View decorView;

    private BlurringView blurView;

    public BlurDialog(@NonNull Activity activity) {
        super(activity, R.style.Re);

        bindActivity(activity);
    }

    /**
     * decorView stays null when the activity or its window is null, and the same rule holds for
     * both constructors.
     */
    private void bindActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            decorView = activity.getWindow().getDecorView();
        }
    }

    private void setupBlurView() {

    }

    private void fullScreen() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the window sizing and view setup that follow.
        setContentView(R.layout.S1);
        fullScreen();
        setupBlurView();
    }

    @Override
    public void show() {
        super.show();
    }

    public BlurDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);

        bindActivity(activity);
    }
}
