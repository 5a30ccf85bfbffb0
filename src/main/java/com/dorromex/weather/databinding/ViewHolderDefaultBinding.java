/*
 * Wraps a LinearLayout-rooted layout that exposes no child views, only its root. bind performs no
 * child lookups; it checks the root for null and casts it.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

import java.util.Objects;

public final class ViewHolderDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewHolderDefaultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView attaches the root only when attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.Za, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderDefaultBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView here; a non-null root
        // of another type throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");

        return new ViewHolderDefaultBinding((LinearLayout) rootView);
    }
}
