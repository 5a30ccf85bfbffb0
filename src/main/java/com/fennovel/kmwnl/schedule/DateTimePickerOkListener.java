package com.fennovel.kmwnl.schedule;

import android.view.View;

/**
 * OK button for the date-and-time picker layout. It calls returnData() and then dismiss() on the activity's
 * current picker.
 */
public class DateTimePickerOkListener implements View.OnClickListener {
    public final DateTimePickerLayout layout;

    public DateTimePickerOkListener(DateTimePickerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(this.layout.activity).returnData();
        AddTimeActivity.getTimePicker(this.layout.activity).dismiss();
    }
}
