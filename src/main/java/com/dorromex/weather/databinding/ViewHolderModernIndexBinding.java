/*
 * Holds typed references to an inflated layout with a RelativeLayout root and one TextView; bind
 * finds the TextView by id and exposes the root twice, through getRoot and as container.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderModernIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object getRoot returns, so changes made through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView textView;

    private ViewHolderModernIndexBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
                                         @NonNull TextView textView) {
        this.rootView = rootView;
        this.container = container;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderModernIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderModernIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.vb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderModernIndexBinding bind(@NonNull View rootView) {
        // The root view also serves as the container.
        int id;
        missingId: {
            // The cast runs before the lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any id is checked.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = R.id.wH;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ViewHolderModernIndexBinding((RelativeLayout) rootView, relativeLayout, textView);
        }
        // There is only one lookup, so a thrown message always names the id of the TextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
