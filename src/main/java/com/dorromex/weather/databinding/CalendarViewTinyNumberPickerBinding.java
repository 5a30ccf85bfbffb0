/*
 * Inflates layout i1 straight into a caller's parent and binds its single TextView, using parent
 * itself as the binding's root.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

import java.util.Objects;

public final class CalendarViewTinyNumberPickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView label;

    /**
     * requireNonNull fails with the message "parent" before anything is inflated. The two-argument
     * inflate then attaches the new views to parent, which is why bind is given parent rather than
     * a returned child.
     */
    @NonNull
    public static CalendarViewTinyNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.i1, parent);
        return bind(parent);
    }

    /**
     * The root is kept as a plain View, so unlike the LinearLayout-rooted bindings, any view
     * containing R.id.BE is accepted.
     */
    @NonNull
    public static CalendarViewTinyNumberPickerBinding bind(@NonNull View rootView) {
        // Looks up the required child view; its id is reported if it is missing.
        int id;
        missingId: {
            id = R.id.BE;
            TextView label = (TextView) rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new CalendarViewTinyNumberPickerBinding(rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private CalendarViewTinyNumberPickerBinding(@NonNull View rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
