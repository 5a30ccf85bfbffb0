/*
 * Wraps an inflated layout whose only bound view is its RelativeLayout root; no children are
 * looked up, so any hierarchy with a RelativeLayout root binds.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderMenuAddCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ViewHolderMenuAddCityBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderMenuAddCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderMenuAddCityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root rather than parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderMenuAddCityBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only validation: null throws NullPointerException
        // with the message rootView, and a root that is not a RelativeLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewHolderMenuAddCityBinding((RelativeLayout) rootView);
    }
}
