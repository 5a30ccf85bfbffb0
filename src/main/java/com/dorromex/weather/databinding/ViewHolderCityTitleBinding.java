/*
 * Gives typed access to the one text view in a RelativeLayout-rooted layout. inflate produces the
 * tree and passes the root to bind. bind locates the text view by R.id.lJ and either returns a
 * binding or throws NullPointerException naming the missing ID, so no binding exists with a null
 * field.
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

public final class ViewHolderCityTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    private ViewHolderCityTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderCityTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: with no parent, no layout params come from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderCityTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Ua, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must not be null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderCityTitleBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.lJ;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Casts the root, so a root of another view type throws ClassCastException.
            return new ViewHolderCityTitleBinding((RelativeLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
