package com.fennovel.kmwnl.schedule;

import android.view.View;

/**
 * Cancel button for the date-and-time picker. It calls only dismiss(), without returnData().
 */
public class DateTimePickerCancelListener implements View.OnClickListener {
    public final DateTimePickerLayout layout;

    public DateTimePickerCancelListener(DateTimePickerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(this.layout.activity).dismiss();
    }
}
