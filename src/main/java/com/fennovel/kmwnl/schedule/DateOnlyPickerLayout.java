/*
 * Supplies the date-only picker's custom controls. The activity hands an instance to
 * setLayoutRes(), customLayout() attaches the OK, cancel and two tab listeners, and the tab
 * listeners call applyChildWeights() to resize the wheel columns.
 */
package com.fennovel.kmwnl.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorromex.weather.R;

import com.bigkoo.pickerview.listener.CustomListener;

public class DateOnlyPickerLayout implements CustomListener {
    /**
     * Listeners reach getTimePicker() and pickerShowing through this reference.
     */
    public final AddTimeActivity activity;

    public DateOnlyPickerLayout(AddTimeActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge, so the separate listener classes can call the private resizer.
     */
    public static void applyChildWeights(DateOnlyPickerLayout self, View view, float weight0,
                                  float weightOthers) {
        self.setChildWeights(view, weight0, weightOthers);
    }

    // Gives the first option column one weight and all following columns another.
    private void setChildWeights(View view, float weight0, float weightOthers) {
        ViewGroup pickerOptions = (ViewGroup) view.findViewById(R.id.AE);
        View v0 = pickerOptions.getChildAt(0);
        // Every column must carry LinearLayout params, or this cast throws. With no columns,
        // getChildAt(0) returns null and the next call fails.
        LinearLayout.LayoutParams lp0 = (LinearLayout.LayoutParams) v0.getLayoutParams();
        lp0.weight = weight0;
        v0.setLayoutParams(lp0);

        for (int i = 1; i < pickerOptions.getChildCount(); ++i) {
            View vi = pickerOptions.getChildAt(i);
            LinearLayout.LayoutParams lpi = (LinearLayout.LayoutParams) vi.getLayoutParams();
            lpi.weight = weightOthers;
            vi.setLayoutParams(lpi);
        }

    }

    /**
     * The library passes its inflated view here. All four controls are looked up in that view, and
     * the same view goes to the tab listeners as the one to resize.
     */
    @Override
    public void customLayout(View v) {
        TextView btnSubmit = (TextView) v.findViewById(R.id.hx);
        TextView btnCancel = (TextView) v.findViewById(R.id.gx);
        RadioButton rbModeDate = (RadioButton) v.findViewById(R.id.ty);
        RadioButton rbModeTime = (RadioButton) v.findViewById(R.id.Hy);
        btnSubmit.setOnClickListener(new DateOnlyPickerOkListener(this));
        btnCancel.setOnClickListener(new DateOnlyPickerCancelListener(this));
        rbModeDate.setOnClickListener(new DateOnlyPickerModeDateListener(this, v));
        rbModeTime.setOnClickListener(new DateOnlyPickerModeTimeListener(this, v));
    }
}
