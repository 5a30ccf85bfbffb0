package com.fennovel.kmwnl.schedule;

import android.view.View;

/**
 * OK button for the date-only picker layout. It calls returnData() and then dismiss() on the current picker.
 */
public class DateOnlyPickerOkListener implements View.OnClickListener {
    public final DateOnlyPickerLayout layout;

    public DateOnlyPickerOkListener(DateOnlyPickerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AddTimeActivity.getTimePicker(this.layout.activity).returnData();
        AddTimeActivity.getTimePicker(this.layout.activity).dismiss();
    }
}
