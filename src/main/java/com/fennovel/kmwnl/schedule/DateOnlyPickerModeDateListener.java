/*
 * Handles the date-only picker's R.id.ty button: it turns lunar display off on the activity's
 * current picker, clears pickerShowing, and sets the first column's weight to 1.0 and the others
 * to 1.1.
 */
package com.fennovel.kmwnl.schedule;

import android.view.View;

public class DateOnlyPickerModeDateListener implements View.OnClickListener {
    public final DateOnlyPickerLayout layout;
    public final View anchorView;

    public DateOnlyPickerModeDateListener(DateOnlyPickerLayout layout, View anchorView) {
        this.layout = layout;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(layout.activity).setLunarCalendar(false);
        layout.activity.pickerShowing = false;
        DateOnlyPickerLayout.applyChildWeights(layout, anchorView, 1.0F, 1.1F);
    }
}
