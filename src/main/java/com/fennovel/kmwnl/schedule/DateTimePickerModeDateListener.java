/*
 * Handles the R.id.ty button of the date-and-time picker: it switches lunar display off on the
 * current picker, clears pickerShowing, and sets column weights to 1.0 first and 1.1 after.
 */
package com.fennovel.kmwnl.schedule;

import android.view.View;

public class DateTimePickerModeDateListener implements View.OnClickListener {
    public final DateTimePickerLayout layout;
    public final View anchorView;

    public DateTimePickerModeDateListener(DateTimePickerLayout layout, View anchorView) {
        this.layout = layout;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(layout.activity).setLunarCalendar(false);
        layout.activity.pickerShowing = false;
        DateTimePickerLayout.applyChildWeights(layout, anchorView, 1.0F, 1.1F);
    }
}
