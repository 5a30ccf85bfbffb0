/*
 * Binds the LinearLayout tree of layout N0 to three required children: an image under R.id.Y8, a
 * RecyclerView under R.id.bA and a divider under R.id.UL. The inflate methods build the tree and
 * defer to bind, which checks each id in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityYiJiHourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public static ActivityYiJiHourBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.Y8;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.bA;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.UL;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // All three views exist at this point. rootView is cast to LinearLayout, so binding a
            // tree with a different root class throws ClassCastException.
            return new ActivityYiJiHourBinding((LinearLayout) rootView, imageView, recyclerView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Yields a tree with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivityYiJiHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the returned view is the new root rather than parent.
     * Attaching, if requested, is done by addView and needs a non-null parent.
     */
    @NonNull
    public static ActivityYiJiHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.N0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityYiJiHourBinding.bind(root);
    }

    private ActivityYiJiHourBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                    @NonNull RecyclerView recyclerView, @NonNull View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
