/*
 * Shows a dialog with a container view and two image buttons: tapping the container only closes
 * it, while the left and right buttons close it and set the CalendarManager type to 1 or 2.
 */
package constellation.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;

import app.calendar2.CalendarManager;

public class FullScreenDialog extends Dialog {
    private ImageView leftButton;
    private ImageView rightButton;
    private RelativeLayout container;

    public FullScreenDialog(@NonNull Context context) {
        super(context, R.style.je);
    }

    /**
     * Sets width and height in the window's layout attributes to MATCH_PARENT, so it needs the
     * window that exists once onCreate has run.
     */
    private void applyFullScreenLayout() {
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Dismisses before calling setType; 2 here and 1 in onLeftButtonClicked are the only values
     * this dialog passes.
     */
    private void onRightButtonClicked(View view) {
        dismiss();
        CalendarManager.getInstance().setType(2);
    }

    private void onLeftButtonClicked(View view) {
        dismiss();
        CalendarManager.getInstance().setType(1);
    }

    private void bindClickListeners() {
        container.setOnClickListener(this::onCloseClicked);
        rightButton.setOnClickListener(this::onRightButtonClicked);
        leftButton.setOnClickListener(this::onLeftButtonClicked);
    }

    /**
     * The findViewById calls must follow setContentView and precede bindClickListeners, since the
     * listeners are set on those fields and would hit null otherwise.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.F1);
        container = findViewById(R.id.EA);
        leftButton = findViewById(R.id.Q8);
        rightButton = findViewById(R.id.U9);
        bindClickListeners();
        applyFullScreenLayout();
    }
}
