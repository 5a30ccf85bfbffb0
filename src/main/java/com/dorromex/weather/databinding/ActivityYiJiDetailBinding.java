/*
 * Binds the LinearLayout tree of layout M0 to six typed children: an image, two radio buttons, a
 * RecyclerView, a RadioGroup and a divider. inflate creates the tree and passes its root to bind,
 * and bind also accepts a tree made elsewhere. The private constructor only ever receives views
 * already confirmed non-null, and the first absent id ends binding with a NullPointerException.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityYiJiDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final View divider;

    /**
     * Ids are tried in the order Y8, hz, lz, aA, bB, UL, so when more than one id is absent only
     * the earliest in this order is reported.
     */
    @NonNull
    public static ActivityYiJiDetailBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.Y8;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.hz;
            RadioButton firstRadioButton = (RadioButton) rootView.findViewById(id);
            if (firstRadioButton == null) {
                break missingId;
            }

            id = R.id.lz;
            RadioButton secondRadioButton = (RadioButton) rootView.findViewById(id);
            if (secondRadioButton == null) {
                break missingId;
            }

            id = R.id.aA;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.bB;
            RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            // The divider is taken as a plain View, so any view class under R.id.UL is accepted
            // here. The other children are cast and would throw ClassCastException on a different
            // class.
            id = R.id.UL;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new ActivityYiJiDetailBinding((LinearLayout) rootView, imageView, firstRadioButton,
                    secondRadioButton, recyclerView, radioGroup, divider);
        }
        // Reached only through a break, when id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ActivityYiJiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root that bind casts to
     * LinearLayout. With attachToParent true, parent must be non-null because addView is called on
     * it.
     */
    @NonNull
    public static ActivityYiJiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.M0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityYiJiDetailBinding.bind(root);
    }

    private ActivityYiJiDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
                                      @NonNull RecyclerView recyclerView, @NonNull RadioGroup radioGroup,
                                      @NonNull View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.recyclerView = recyclerView;
        this.radioGroup = radioGroup;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
