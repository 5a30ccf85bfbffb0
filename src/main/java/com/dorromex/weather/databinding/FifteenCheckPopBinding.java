/*
 * Wraps a pop-up layout rooted in a RelativeLayout, exposing two images, two linear layouts and
 * two text views as final fields. inflate builds the view tree and forwards it to bind, which
 * resolves the six children in declaration order and only then builds the instance, so every field
 * is set once and is never null. The root itself is not looked up; bind casts it, so the layout's
 * outermost element must be a RelativeLayout.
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

public final class FifteenCheckPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private FifteenCheckPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FifteenCheckPopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root's own layout attributes have no container to build
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FifteenCheckPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FifteenCheckPopBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first null, so when several ids are absent
        // only the earliest one, starting with the first image, is reported.
        missingId: {
            id = R.id.P6;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.Q6;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.R6;
            LinearLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.S6;
            LinearLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.T6;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.U6;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeeded; a root of another type
            // then throws ClassCastException rather than the missing-view error.
            return new FifteenCheckPopBinding((RelativeLayout) rootView, firstImage, secondImage,
                    firstLayout, secondLayout, firstText, secondText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
