/*
 * Binds layout g1, a LinearLayout tree, to ten typed children: four text views, three
 * TinyNumberPicker views, a container LinearLayout, a close image and a TabSelectorView. The
 * inflate methods create the tree and pass its root to bind. bind looks up ids gx through px in
 * order and, when all are present, passes them to the private constructor; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class CalendarDialogAlertTimePickerBinding implements ViewBinding {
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
     * Each view found is cast to the expected class, including the imported TinyNumberPicker and
     * TabSelectorView types. The layout must therefore declare those classes or subclasses under
     * these ids, or a ClassCastException is thrown.
     */
    @NonNull
    public static CalendarDialogAlertTimePickerBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the id of the first missing one is reported.
        int id;
        // The labelled block lets every failed lookup jump to the single reporting code below,
        // with id still holding the failing id. For example, a missing R.id.kx stops the walk
        // after gx through jx succeeded, and R.id.kx is the id reported.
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

            id = R.id.px;
            TabSelectorView tabSelector = (TabSelectorView) rootView.findViewById(id);
            if (tabSelector == null) {
                break missingId;
            }

            // The four TextView arguments and the three pickers share types, so their order here
            // must match the constructor exactly. A swap would compile yet put, say, the view from
            // R.id.ix into minutePicker.
            return new CalendarDialogAlertTimePickerBinding((LinearLayout) rootView, titleText,
                    confirmText, hourPicker, minutePicker, secondPicker, pickerContainer,
                    closeIcon, cancelText, okText, tabSelector);
        }
        // Runs only after a break and turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Produces a tree with no parent and nothing attached.
     */
    @NonNull
    public static CalendarDialogAlertTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false the inflater returns the new root, not parent, so bind gets the
     * LinearLayout it casts. A true attachToParent then adds the root with addView and so needs a
     * non-null parent.
     */
    @NonNull
    public static CalendarDialogAlertTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CalendarDialogAlertTimePickerBinding.bind(root);
    }

    private CalendarDialogAlertTimePickerBinding(@NonNull LinearLayout rootView,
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
     * Returns the same LinearLayout object that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
