/*
 * Holds typed references to a layout rooted in a FrameLayout: a BlurringView from the app's own
 * widget package, a CardView, an inner FrameLayout, an image button, four images, a LinearLayout
 * and twelve text views. Both inflate overloads create the tree and delegate to bind, which
 * resolves twenty-one children in the order the fields are declared and passes them all to the
 * private constructor. No instance can hold a null field, because bind either finds every id or
 * throws naming the first missing one.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

public final class FragmentDialogShareBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as the app's BlurringView, so the view with this id must be that class or a subclass,
     * or the implied cast of the lookup result throws ClassCastException.
     */
    @NonNull
    public final BlurringView blurringView;

    @NonNull
    public final CardView cardView;

    /**
     * A separate child FrameLayout found by its own id; it is not the root, which stays in the
     * private rootView field.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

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

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    private FragmentDialogShareBinding(@NonNull FrameLayout rootView,
            @NonNull BlurringView blurringView, @NonNull CardView cardView,
            @NonNull FrameLayout frameLayout, @NonNull ImageButton imageButton,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull ImageView imageFour,
            @NonNull LinearLayout linearLayout, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
            @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen,
            @NonNull TextView textEleven, @NonNull TextView textTwelve) {
        this.rootView = rootView;
        this.blurringView = blurringView;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageButton = imageButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.linearLayout = linearLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
    }

    /**
     * Returns the root with its narrowed FrameLayout type, so callers can use it as a FrameLayout
     * without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout attributes have no container to build params from,
        // and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create params that match the parent without
        // adding the view; the add happens below only on request.
        View root = inflater.inflate(R.layout.m2, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // With twenty-one lookups, a layout lacking several ids still yields one error, for the
        // earliest in this order, so later gaps show up one at a time.
        missingId: {
            id = R.id.O2;
            BlurringView blurringView = rootView.findViewById(id);
            if (blurringView == null) {
                break missingId;
            }

            id = R.id.B4;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.h7;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.u8;
            ImageButton imageButton = rootView.findViewById(id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.Ba;
            ImageView imageOne = rootView.findViewById(id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.Da;
            ImageView imageTwo = rootView.findViewById(id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.Ea;
            ImageView imageThree = rootView.findViewById(id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.Fa;
            ImageView imageFour = rootView.findViewById(id);
            if (imageFour == null) {
                break missingId;
            }

            // The LinearLayout is looked up by id rather than taken from the root.
            id = R.id.ot;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // findViewById searches the root and its descendants and returns the first match, so
            // if an id appears twice in the layout the field gets whichever comes first in the
            // tree.
            id = R.id.BI;
            TextView textOne = rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.CI;
            TextView textTwo = rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.DI;
            TextView textThree = rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.EI;
            TextView textFour = rootView.findViewById(id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.FI;
            TextView textFive = rootView.findViewById(id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.GI;
            TextView textSix = rootView.findViewById(id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.HI;
            TextView textSeven = rootView.findViewById(id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.II;
            TextView textEight = rootView.findViewById(id);
            if (textEight == null) {
                break missingId;
            }

            id = R.id.JI;
            TextView textNine = rootView.findViewById(id);
            if (textNine == null) {
                break missingId;
            }

            id = R.id.KI;
            TextView textTen = rootView.findViewById(id);
            if (textTen == null) {
                break missingId;
            }

            id = R.id.LI;
            TextView textEleven = rootView.findViewById(id);
            if (textEleven == null) {
                break missingId;
            }

            id = R.id.MI;
            TextView textTwelve = rootView.findViewById(id);
            if (textTwelve == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups; a root that is not a FrameLayout
            // throws ClassCastException instead of the missing-view error.
            return new FragmentDialogShareBinding((FrameLayout) rootView, blurringView, cardView,
                    frameLayout, imageButton, imageOne, imageTwo, imageThree, imageFour, linearLayout,
                    textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight,
                    textNine, textTen, textEleven, textTwelve);
        }
        // getResourceName gives the id's package:type/name form, and concat appends it to the
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
