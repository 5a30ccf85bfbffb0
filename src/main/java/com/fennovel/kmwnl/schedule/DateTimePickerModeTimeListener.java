/*
 * Handles the R.id.Hy button of the date-and-time picker: it switches lunar display on for the
 * current picker, sets pickerShowing, and sets column weights to 0.8 first and 1.0 after.
 */
package com.fennovel.kmwnl.schedule;

import android.view.View;

public class DateTimePickerModeTimeListener implements View.OnClickListener {
    public final DateTimePickerLayout layout;
    public final View anchorView;

    public DateTimePickerModeTimeListener(DateTimePickerLayout layout, View anchorView) {
        this.layout = layout;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(layout.activity).setLunarCalendar(true);
        layout.activity.pickerShowing = true;
        DateTimePickerLayout.applyChildWeights(layout, anchorView, 0.8F, 1.0F);
    }
}
