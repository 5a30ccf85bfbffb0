/*
 * A full-screen confirm or cancel dialog over a blurred view of the host activity. The two buttons
 * and the blurred background all dismiss it. The buttons then report the choice through
 * ChoiceCallback, while a background tap dismisses it with no callback. The listener is read at
 * click time, so it can be set at any point before a button is pressed.
 */
package app.dialog.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

public class ChoiceDialog extends Dialog {
    /**
     * Host activity stored by bindActivity, even when it is null. Both constructors set it.
     */
    public Activity activity;

    private View decorView;

    private BlurringView blurView;
    private Button confirmButton;
    private Button cancelButton;

    private ChoiceCallback listener;

    public ChoiceDialog(@NonNull Activity activity) {
        super(activity, R.style.Re);

        bindActivity(activity);

    }

    private void bindActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            decorView = activity.getWindow().getDecorView();
        }
        this.activity = activity;
    }

    private void bindBlurView() {
        blurView = findViewById(R.id.O2);
        blurView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The decor view passed here may be null when the activity had no window at construction.
        blurView.setBlurredView(decorView, Color.WHITE);
    }

    private void fullScreen() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Dismisses first and only then notifies. A null listener means the button just closes the
     * dialog.
     */
    private void onConfirmClick(View v){
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View v){
        dismiss();
        if(listener!=null){
            listener.onCancel();
        }
    }

    public void setListener(ChoiceDialog.ChoiceCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.U1);
        fullScreen();
        bindBlurView();

        confirmButton = findViewById(R.id.a3);
        cancelButton = findViewById(R.id.e3);


        // Each button press triggers exactly one callback method: cancel goes to onCancel, and
        // confirm goes to onConfirm.
        cancelButton.setOnClickListener(v -> onCancelClick(v));

        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void show() {
        super.show();
    }

    public ChoiceDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);

        bindActivity(activity);
    }

    /**
     * Implemented by callers to learn which button was pressed. Neither method is called when the
     * dialog closes by a background tap.
     */
    public interface ChoiceCallback {
        void onConfirm();
        void onCancel();
    }


}
