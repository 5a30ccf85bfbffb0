package com.fennovel.kmwnl.schedule;

import android.view.View;

/**
 * Cancel button for the date-only picker. It calls only dismiss(), without returnData().
 */
public class DateOnlyPickerCancelListener implements View.OnClickListener {
    public final DateOnlyPickerLayout layout;

    public DateOnlyPickerCancelListener(DateOnlyPickerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(this.layout.activity).dismiss();
    }
}
