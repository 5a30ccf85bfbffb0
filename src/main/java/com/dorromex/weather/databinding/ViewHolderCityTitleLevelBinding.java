/*
 * Binds a RelativeLayout-rooted layout with two required text views, looked up by R.id.YF and
 * R.id.lJ. The inflate overloads create the tree and delegate to bind, which resolves the views in
 * that order. bind builds the instance only after both are found; otherwise it throws with the
 * resource name of the first missing ID.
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

public final class ViewHolderCityTitleLevelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private ViewHolderCityTitleLevelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderCityTitleLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderCityTitleLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false applies the parent's layout params without adding the
        // root. addView below attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.Va, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderCityTitleLevelBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.YF;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Reassigning id here means a miss on this lookup reports R.id.lJ, while a miss on the
            // first lookup reports R.id.YF.
            id = R.id.lJ;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            return new ViewHolderCityTitleLevelBinding((RelativeLayout) rootView, textView,
                    textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
