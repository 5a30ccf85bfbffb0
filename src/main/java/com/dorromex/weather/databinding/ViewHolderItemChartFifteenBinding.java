/*
 * Holds typed references to the views of a layout with a LinearLayout root: a LinearLayout, a
 * RelativeLayout, a YcCardView, two ImageViews and nine TextViews. Both inflate overloads build
 * the hierarchy from one layout resource and pass its root to bind. bind looks up every child by
 * id and stops at the first one that is absent. The two image and nine text lookups use the same
 * ids, in the same order, as ViewHolderItemChartFifteen2Binding, so changing one of those ids
 * affects both bindings.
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
import com.zyp.cardview.YcCardView;

public final class ViewHolderItemChartFifteenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Cast to YcCardView in bind, so the view at its id must be of that class or a subclass.
     */
    @NonNull
    public final YcCardView cardView;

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

    private ViewHolderItemChartFifteenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
                                              @NonNull RelativeLayout relativeLayout, @NonNull YcCardView cardView,
                                              @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                                              @NonNull TextView textOne, @NonNull TextView textTwo,
                                              @NonNull TextView textThree, @NonNull TextView textFour,
                                              @NonNull TextView textFive, @NonNull TextView textSix,
                                              @NonNull TextView textSeven, @NonNull TextView textEight,
                                              @NonNull TextView textNine) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.cardView = cardView;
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
    }

    /**
     * Returns the view passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so no layout parameters are generated for the root and its layout_
     * attributes are dropped; the caller must supply parameters when adding the view.
     */
    @NonNull
    public static ViewHolderItemChartFifteenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderItemChartFifteenBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout root that
        // bind expects; with true, inflate would return parent. A non-null parent still supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.nb, parent, false);
        // parent must be non-null when attachToParent is true, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderItemChartFifteenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The three container lookups run first, so a layout missing both the card view and a text
        // view reports the card view: the third lookup breaks out before any text view is
        // searched.
        missingId: {
            id = R.id.f1;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.g1;
            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.F3;
            // If the view at this id has another class, the cast throws ClassCastException rather
            // than producing the missing-view error below.
            YcCardView cardView = (YcCardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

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

            // Reached only after all fourteen lookups returned non-null; the root must be a
            // LinearLayout for this cast to succeed.
            return new ViewHolderItemChartFifteenBinding((LinearLayout) rootView, linearLayout, relativeLayout,
                    cardView, imageOne, imageTwo, textOne, textTwo, textThree, textFour, textFive, textSix,
                    textSeven, textEight, textNine);
        }
        // Reached only through break, with id holding the lookup that returned null;
        // getResourceName converts it to package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
