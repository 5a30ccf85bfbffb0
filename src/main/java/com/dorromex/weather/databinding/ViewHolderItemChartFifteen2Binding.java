/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with two
 * ImageViews, nine TextViews and one plain View below it. Both inflate overloads create the
 * hierarchy from one layout resource and pass its root to bind. bind finds each child by id and
 * builds the instance, and it can also be called directly on a hierarchy inflated elsewhere. Every
 * field is final and set once, so a binding always points at the views found when bind ran.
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

import com.dorromex.weather.R;

public final class ViewHolderItemChartFifteen2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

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

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    /**
     * Found without a cast, so a view of any class carrying this id satisfies bind.
     */
    @NonNull
    public final View view;

    private ViewHolderItemChartFifteen2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne,
                                               @NonNull ImageView imageTwo, @NonNull TextView textOne,
                                               @NonNull TextView textTwo, @NonNull TextView textThree,
                                               @NonNull TextView textFour, @NonNull TextView textFive,
                                               @NonNull TextView textSix, @NonNull TextView textSeven,
                                               @NonNull TextView textEight, @NonNull TextView textNine,
                                               @NonNull View view) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.view = view;
    }

    /**
     * Returns the same view bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout parameters from, so the
     * layout_ attributes on the layout's root element are dropped.
     */
    @NonNull
    public static ViewHolderItemChartFifteen2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderItemChartFifteen2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: passing true would make inflate return the parent
        // instead of the layout root, and bind would then search and cast the wrong view. A
        // non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.pb, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderItemChartFifteen2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Lookups run in field order and stop at the first null, so only the first missing view is
        // reported: if the second and fifth lookups both fail, the message names the id used for
        // imageTwo.
        missingId: {
            id = R.id.V9;
            ImageView imageOne = (ImageView) rootView.findViewById(id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.X9;
            ImageView imageTwo = (ImageView) rootView.findViewById(id);
            if (imageTwo == null) {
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

            id = R.id.jH;
            TextView textFour = (TextView) rootView.findViewById(id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.DH;
            TextView textFive = (TextView) rootView.findViewById(id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.IJ;
            TextView textSix = (TextView) rootView.findViewById(id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.MJ;
            TextView textSeven = (TextView) rootView.findViewById(id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.VJ;
            TextView textEight = (TextView) rootView.findViewById(id);
            if (textEight == null) {
                break missingId;
            }

            id = R.id.WJ;
            TextView textNine = (TextView) rootView.findViewById(id);
            if (textNine == null) {
                break missingId;
            }

            id = R.id.jL;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root must be a LinearLayout,
            // otherwise this cast throws ClassCastException.
            return new ViewHolderItemChartFifteen2Binding((LinearLayout) rootView, imageOne, imageTwo, textOne,
                    textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, view);
        }
        // Reached only through break, with id still holding the failed lookup; getResourceName
        // turns it into the package:type/name form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
