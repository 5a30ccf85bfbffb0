/*
 * Handles the date-only picker's R.id.Hy button: it turns lunar display on for the activity's
 * current picker, sets pickerShowing, and narrows the first column to weight 0.8 against 1.0.
 */
package com.fennovel.kmwnl.schedule;

import android.view.View;

public class DateOnlyPickerModeTimeListener implements View.OnClickListener {
    public final DateOnlyPickerLayout layout;
    public final View anchorView;

    public DateOnlyPickerModeTimeListener(DateOnlyPickerLayout layout, View anchorView) {
        this.layout = layout;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(layout.activity).setLunarCalendar(true);
        layout.activity.pickerShowing = true;
        DateOnlyPickerLayout.applyChildWeights(layout, anchorView, 0.8F, 1.0F);
    }
}
