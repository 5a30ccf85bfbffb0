/*
 * Binds a RelativeLayout-rooted layout with two required text views, found under R.id.GG and
 * R.id.OH. inflate creates the tree and delegates to bind, which checks both views in that order.
 * bind returns a binding only when both exist; otherwise it throws NullPointerException with the
 * missing resource name.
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

public final class ViewHolderConstellationSummaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private ViewHolderConstellationSummaryBinding(@NonNull RelativeLayout rootView,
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
    public static ViewHolderConstellationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderConstellationSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params, but attaching is left to addView so it
        // happens only on request. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.Ya, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderConstellationSummaryBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first one missing is reported by its resource name.
        int id;
        // Breaking out of this block skips construction and leaves id holding the ID of the failed
        // lookup, which getResourceName turns into the message.
        missingId: {
            id = R.id.GG;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.OH;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a RelativeLayout.
            return new ViewHolderConstellationSummaryBinding((RelativeLayout) rootView, textView,
                    textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
