/*
 * Binds layout h1, a LinearLayout tree, to the same ten ids and view classes as
 * CalendarDialogAlertTimePickerBinding; only the layout that inflate loads differs. inflate builds
 * the tree and passes its root to bind. bind checks ids gx through px in order, casting each to
 * its field type, and builds the binding through the private constructor only when every view is
 * found. The first absent id is reported by resource name in a NullPointerException.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.kmwnl.weight.timepicker.TabSelectorView;
import com.fennovel.kmwnl.weight.timepicker.TinyNumberPicker;
import com.dorromex.weather.R;

public final class CalendarDialogAlertTimePickerDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TinyNumberPicker hourPicker;

    @NonNull
    public final TinyNumberPicker minutePicker;

    @NonNull
    public final TinyNumberPicker secondPicker;

    @NonNull
    public final LinearLayout pickerContainer;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TabSelectorView tabSelector;

    /**
     * bind does not check which layout produced the tree. It accepts any LinearLayout-rooted tree
     * that holds these ten ids with compatible view classes.
     */
    @NonNull
    public static CalendarDialogAlertTimePickerDateBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the id of the first missing one is reported.
        int id;
        // Each failed lookup breaks out here with id unchanged, so only the first missing view is
        // named and later ids are not checked.
        missingId: {
            id = R.id.gx;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.hx;
            TextView confirmText = (TextView) rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.ix;
            TinyNumberPicker hourPicker = (TinyNumberPicker) rootView.findViewById(id);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.jx;
            TinyNumberPicker minutePicker = (TinyNumberPicker) rootView.findViewById(id);
            if (minutePicker == null) {
                break missingId;
            }

            id = R.id.kx;
            TinyNumberPicker secondPicker = (TinyNumberPicker) rootView.findViewById(id);
            if (secondPicker == null) {
                break missingId;
            }

            id = R.id.lx;
            LinearLayout pickerContainer = (LinearLayout) rootView.findViewById(id);
            if (pickerContainer == null) {
                break missingId;
            }

            id = R.id.mx;
            ImageView closeIcon = (ImageView) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.nx;
            TextView cancelText = (TextView) rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.ox;
            TextView okText = (TextView) rootView.findViewById(id);
            if (okText == null) {
                break missingId;
            }

            // This is the last of the ten lookups, so a missing R.id.px is only noticed after the
            // other nine views were found.
            id = R.id.px;
            TabSelectorView tabSelector = (TabSelectorView) rootView.findViewById(id);
            if (tabSelector == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters, since the compiler
            // cannot tell the four TextViews apart, nor the three TinyNumberPickers.
            return new CalendarDialogAlertTimePickerDateBinding((LinearLayout) rootView, titleText,
                    confirmText, hourPicker, minutePicker, secondPicker, pickerContainer,
                    closeIcon, cancelText, okText, tabSelector);
        }
        // Reached only through a break; the numeric id becomes its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Equivalent to the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static CalendarDialogAlertTimePickerDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and never attaches, so it returns the new
     * root. Attaching is done later through addView, so attachToParent true needs a non-null
     * parent.
     */
    @NonNull
    public static CalendarDialogAlertTimePickerDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CalendarDialogAlertTimePickerDateBinding.bind(root);
    }

    private CalendarDialogAlertTimePickerDateBinding(@NonNull LinearLayout rootView,
                                                     @NonNull TextView titleText, @NonNull TextView confirmText,
                                                     @NonNull TinyNumberPicker hourPicker,
                                                     @NonNull TinyNumberPicker minutePicker,
                                                     @NonNull TinyNumberPicker secondPicker,
                                                     @NonNull LinearLayout pickerContainer,
                                                     @NonNull ImageView closeIcon,
                                                     @NonNull TextView cancelText, @NonNull TextView okText,
                                                     @NonNull TabSelectorView tabSelector) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.pickerContainer = pickerContainer;
        this.closeIcon = closeIcon;
        this.cancelText = cancelText;
        this.okText = okText;
        this.tabSelector = tabSelector;
    }

    /**
     * Returns the LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
