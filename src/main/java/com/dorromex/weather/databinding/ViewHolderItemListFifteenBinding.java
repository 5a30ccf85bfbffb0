/*
 * Holds typed references to an inflated layout whose root is a RelativeLayout, with an ImageView,
 * a LinearLayout and five TextViews below it. inflate builds the hierarchy from one layout
 * resource and hands the root to bind. bind looks up each child by id in field order and throws on
 * the first one missing. The first three text lookups use the same ids as the first three text
 * views of the chart bindings, so changing one of those ids affects these bindings together.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderItemListFifteenBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, unlike the LinearLayout roots of the other item bindings, so getRoot
     * and the final cast in bind both depend on that root class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Private; reached only from bind once all seven lookups have succeeded.
     */
    private ViewHolderItemListFifteenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                                             @NonNull LinearLayout linearLayout, @NonNull TextView textOne,
                                             @NonNull TextView textTwo, @NonNull TextView textThree,
                                             @NonNull TextView textFour, @NonNull TextView textFive) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderItemListFifteenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflation never attaches, so bind
     * receives the layout root rather than parent.
     */
    @NonNull
    public static ViewHolderItemListFifteenBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderItemListFifteenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Order decides the error: when the image view is present and the LinearLayout is missing,
        // the second lookup breaks out and the message names the id used for linearLayout,
        // whatever else is absent.
        missingId: {
            id = R.id.U9;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.qs;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.KF;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.QG;
            TextView textTwo = (TextView) rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.RG;
            TextView textThree = (TextView) rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.cJ;
            TextView textFour = (TextView) rootView.findViewById(id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.EJ;
            TextView textFive = (TextView) rootView.findViewById(id);
            if (textFive == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ViewHolderItemListFifteenBinding((RelativeLayout) rootView, imageView, linearLayout, textOne,
                    textTwo, textThree, textFour, textFive);
        }
        // id holds the failing lookup, turned into package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
