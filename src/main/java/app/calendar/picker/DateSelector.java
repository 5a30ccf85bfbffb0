/*
 * Shows a year-month-day picker dialog preset to a given date and reports the confirmed date to a
 * registered callback as a new CalendarHelper. A caller sets the mode and callback, then calls
 * showForDate or showForCalendar. These two differ only in whether the starting date is wrapped in
 * a CalendarHelper or is a plain java.util.Calendar. Each show call builds a fresh dialog, and the
 * callback field is read only when the user confirms.
 */
package app.calendar.picker;

import android.app.Activity;

import wnl.calendar.CalendarHelper;
import app.calendar.picker2.CalendarPickerDialog;

import java.util.Calendar;

public class DateSelector {

    private OnDateChosen                callback;
    /**
     * Only the value 1 changes behaviour: it selects the dialog constructor that also receives the
     * mode; the constructor default 0 and any other value use the plain constructor.
     */
    private int                         mode;

    public DateSelector() {
        mode = 0;
    }

    /**
     * Lets the anonymous listeners read the callback; returns null while no callback has been set.
     */
    static public OnDateChosen getCallback(DateSelector selector) {
        return selector.callback;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCallback(OnDateChosen callback) {
        this.callback = callback;

    }

    public void showForDate(Activity activity, CalendarHelper calendar) {

        CalendarPickerDialog datePickerDialog;
        // Mode 1 is handed to the dialog; any other mode uses the dialog's default
        if(mode == 1){
            datePickerDialog = new CalendarPickerDialog(activity, CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY,mode);
        }else{
            datePickerDialog = new CalendarPickerDialog(activity, CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY);
        }

        datePickerDialog.setListener(new CalendarPickerDialog.CalendarPickerListener() {
            @Override
            public void onConfirm(CalendarPickerDialog dialog, CalendarPickerDialog.SelectedDate selectedDate) {

                // A new helper is built on every confirm, so the callback never receives the
                // object that was passed in to preset the dialog.
                CalendarHelper newCalendar = new CalendarHelper();
                newCalendar.setDate(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDay());

                // The callback is looked up at confirm time, so a setCallback made after show
                // still applies; with none set the chosen date is dropped.
                if (DateSelector.getCallback(DateSelector.this) != null) {
                    DateSelector.getCallback(DateSelector.this).onDateChosen(newCalendar);
                }
            }

            // Cancelling or dismissing reports nothing to the callback.
            @Override
            public void onCancel(CalendarPickerDialog dialog) {

            }

            @Override
            public void onDismiss(CalendarPickerDialog dialog) {

            }
        });

        // The starting date is unwrapped from the helper and applied before show, so the dialog
        // opens on it.
        datePickerDialog.setDateFromCalendar(calendar.getCalendar());
        datePickerDialog.show();


    }


    public void showForCalendar(Activity activity, Calendar calendar) {

        CalendarPickerDialog datePickerDialog;
        // Mode 1 is handed to the dialog; any other mode uses the dialog's default
        if(mode == 1){

            datePickerDialog = new CalendarPickerDialog(activity, CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY,mode);
        }else{
            datePickerDialog = new CalendarPickerDialog(activity, CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY);
        }
        datePickerDialog.setListener(new CalendarPickerDialog.CalendarPickerListener() {
            @Override
            public void onConfirm(CalendarPickerDialog dialog, CalendarPickerDialog.SelectedDate selectedDate) {

                CalendarHelper newCalendar = new CalendarHelper();
                newCalendar.setDate(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDay());

                if (DateSelector.getCallback(DateSelector.this) != null) {
                    DateSelector.getCallback(DateSelector.this).onDateChosen(newCalendar);
                }
            }

            @Override
            public void onCancel(CalendarPickerDialog dialog) {

            }

            @Override
            public void onDismiss(CalendarPickerDialog dialog) {

            }
        });

        // Here the Calendar is handed to the dialog directly, with no unwrapping.
        datePickerDialog.setDateFromCalendar(calendar);
        datePickerDialog.show();


    }


    /**
     * Receives only confirmed selections, never cancels.
     */
    public interface OnDateChosen {
        void onDateChosen(CalendarHelper newCalendar);
    }
}
