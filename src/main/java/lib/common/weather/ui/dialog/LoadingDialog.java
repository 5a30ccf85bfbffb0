/*
 * A dialog whose only content is a ProgressBar, placed in the centre of its window. Because it is
 * not cancelable, back presses do not close it; code has to dismiss it. The Factory builds one
 * from a fragment's context, and requireContext throws if the fragment is not attached.
 */
package lib.common.weather.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Small modal spinner shown while a page loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context);
        setContentView(progressBar);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    public static class Factory {
        public static LoadingDialog create(Fragment fragment) {
            return new LoadingDialog(fragment.requireContext());
        }
    }
}
