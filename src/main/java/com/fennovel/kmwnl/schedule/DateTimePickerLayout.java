/*
 * Gives the date-and-time picker its behaviour. The activity passes an instance to setLayoutRes(),
 * and the library then calls customLayout() with the inflated view. The listeners created there
 * read the activity's picker at click time, so they act on whichever picker showDatePicker() built
 * last.
 */
package com.fennovel.kmwnl.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorromex.weather.R;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Custom view hook for the date-and-time picker. It wires the OK, cancel and date/time tab
 * controls found in the inflated view passed to customLayout().
 */
public class DateTimePickerLayout implements CustomListener {
    /**
     * Back-reference every listener uses to reach getTimePicker() and the pickerShowing flag.
     */
    public final AddTimeActivity activity;

    public DateTimePickerLayout(AddTimeActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge that lets the tab listeners, which are separate classes, call the private
     * resizer.
     */
    public static void applyChildWeights(DateTimePickerLayout self, View view, float weight0,
                                  float weightOthers) {
        self.setChildWeights(view, weight0, weightOthers);
    }

    // Gives the first option column one weight and all following columns another.
    private void setChildWeights(View view, float weight0, float weightOthers) {
        ViewGroup pickerOptions = (ViewGroup) view.findViewById(R.id.AE);
        View v0 = pickerOptions.getChildAt(0);
        LinearLayout.LayoutParams lp0 = (LinearLayout.LayoutParams) v0.getLayoutParams();
        lp0.weight = weight0;
        v0.setLayoutParams(lp0);

        // Example: with weights 0.8 and 1.0 over three columns, the first column gets 0.8 of 2.8
        // shares of the row's spare width.
        for (int i = 1; i < pickerOptions.getChildCount(); ++i) {
            View vi = pickerOptions.getChildAt(i);
            LinearLayout.LayoutParams lpi = (LinearLayout.LayoutParams) vi.getLayoutParams();
            lpi.weight = weightOthers;
            vi.setLayoutParams(lpi);
        }

    }

    /**
     * Every control is looked up in the library's view, not in the activity, and that view is kept
     * by the tab listeners.
     */
    @Override
    public void customLayout(View v) {
        TextView btnSubmit = (TextView) v.findViewById(R.id.hx);
        TextView btnCancel = (TextView) v.findViewById(R.id.gx);
        RadioButton rbModeDate = (RadioButton) v.findViewById(R.id.ty);
        RadioButton rbModeTime = (RadioButton) v.findViewById(R.id.Hy);
        btnSubmit.setOnClickListener(new DateTimePickerOkListener(this));
        btnCancel.setOnClickListener(new DateTimePickerCancelListener(this));
        rbModeDate.setOnClickListener(new DateTimePickerModeDateListener(this, v));
        rbModeTime.setOnClickListener(new DateTimePickerModeTimeListener(this, v));
    }
}
