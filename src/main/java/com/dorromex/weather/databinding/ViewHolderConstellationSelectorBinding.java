/*
 * Binds a LinearLayout-rooted layout with an image view and two text views, and also exposes the
 * root itself as layout. inflate builds the tree from one layout resource and passes it to bind.
 * bind checks the children in order and constructs the binding only when all three are present.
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

public final class ViewHolderConstellationSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to it.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private ViewHolderConstellationSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull LinearLayout layout, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderConstellationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderConstellationSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation; if attachToParent is true, addView does it and
        // parent must be non-null.
        View root = inflater.inflate(R.layout.Xa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderConstellationSelectorBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.t9;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // This cast comes after the R.id.t9 lookup, so a missing image view is reported before
            // a root of the wrong type throws ClassCastException.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.OG;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // id now holds R.id.OH, the name reported if this last lookup misses.
            id = R.id.OH;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast again here; both casts yield the same object.
            return new ViewHolderConstellationSelectorBinding((LinearLayout) rootView, imageView,
                    layout, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
