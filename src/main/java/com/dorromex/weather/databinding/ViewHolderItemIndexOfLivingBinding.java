/*
 * Holds typed references to an inflated layout with a LinearLayout root, one ImageView and two
 * TextViews; inflate builds the hierarchy, and bind finds the three children by id and throws when
 * one is absent.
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

public final class ViewHolderItemIndexOfLivingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private ViewHolderItemIndexOfLivingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                               @NonNull TextView textOne, @NonNull TextView textTwo) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderItemIndexOfLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderItemIndexOfLivingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. parent,
        // if given, only supplies layout parameters, and it must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.qb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderItemIndexOfLivingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Lookups stop at the first null: if both text views are missing, the message names only
        // the id used for textOne.
        missingId: {
            id = R.id.t9;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.WI;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.lJ;
            TextView textTwo = (TextView) rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; a root of another class makes this cast
            // throw ClassCastException.
            return new ViewHolderItemIndexOfLivingBinding((LinearLayout) rootView, imageView, textOne, textTwo);
        }
        // id still holds the failed lookup and is converted to package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
