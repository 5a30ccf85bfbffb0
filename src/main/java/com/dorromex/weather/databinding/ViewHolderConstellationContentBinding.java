/*
 * Holds typed references to six views inside one LinearLayout-rooted layout: two image views, a
 * recycler view, a ConstellationStarView and two text views. The inflate overloads create the tree
 * from one layout resource and hand the root to bind. bind resolves all six by ID in field order
 * and calls the private constructor only when every lookup succeeded. bind also works on a tree
 * inflated elsewhere, as long as its root is a LinearLayout.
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

import com.fennovel.kmwnl.module.calendar.weight.ConstellationStarView;
import com.dorromex.weather.R;

public final class ViewHolderConstellationContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view under R.id.fD must be a ConstellationStarView; a view of another class throws
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ConstellationStarView starView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView imageView2;

    private ViewHolderConstellationContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull ConstellationStarView starView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.starView = starView;
        this.textView = textView;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderConstellationContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderConstellationContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true it is added with addView,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.Wa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderConstellationContentBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first one missing is reported by its resource name.
        int id;
        // Six lookups run in field order, each preceded by an id assignment. For example, with
        // R.id.K9 and R.id.Wz present but R.id.fD absent, the exception names R.id.fD and no later
        // ID is tried.
        missingId: {
            id = R.id.K9;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.Wz;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.fD;
            ConstellationStarView starView = rootView.findViewById(id);
            if (starView == null) {
                break missingId;
            }

            id = R.id.UG;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.wH;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.kL;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            // Reached only once all six views were found; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ViewHolderConstellationContentBinding((LinearLayout) rootView, imageView,
                    recyclerView, starView, textView, textView2, imageView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
