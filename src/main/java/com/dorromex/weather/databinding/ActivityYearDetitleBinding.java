/*
 * Gives typed access to a LinearLayout-rooted view tree and eight required children found by id.
 * Callers either inflate layout L0 through an inflate method, which hands the new root to bind, or
 * call bind on a tree they already have. Both paths end in the private constructor, so each field
 * is set once and is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityYearDetitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View divider;

    /**
     * Each view found is cast to its field's type, so a view of another class under one of these
     * ids throws ClassCastException rather than the missing-view error. rootView itself must be a
     * LinearLayout because of the cast in the constructor call.
     */
    @NonNull
    public static ActivityYearDetitleBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the id of the first missing one is reported.
        int id;
        // id is updated before every lookup, so a break leaves it holding the id that failed. If
        // R.id.t and R.id.H are found but R.id.Y8 is not, the later lookups never run and the
        // message names R.id.Y8.
        missingId: {
            id = R.id.t;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.H;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.Y8;
            ImageView leftIcon = (ImageView) rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.lJ;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.fK;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.gK;
            ImageView rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.hK;
            TextView dateText = (TextView) rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.UL;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The arguments must keep the
            // constructor's order, since several share a type and a swap would still compile.
            return new ActivityYearDetitleBinding((LinearLayout) rootView, container, recyclerView,
                    leftIcon, titleText, subtitleText, rightIcon, dateText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityYearDetitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets matching layout params.
     * attachToRoot stays false so the inflater returns the new LinearLayout rather than parent,
     * which is what bind needs. Attaching is done afterwards by addView, so attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityYearDetitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.L0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityYearDetitleBinding.bind(root);
    }

    private ActivityYearDetitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                                       @NonNull RecyclerView recyclerView, @NonNull ImageView leftIcon,
                                       @NonNull TextView titleText, @NonNull TextView subtitleText,
                                       @NonNull ImageView rightIcon, @NonNull TextView dateText,
                                       @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
        this.dateText = dateText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
