/*
 * Gives typed access to a dialog layout whose root is a CardView holding three text views. A
 * caller either inflates the layout through one of the two inflate overloads, both of which end in
 * bind, or passes an already inflated root straight to bind. bind looks up each child by id and
 * hands the references to the private constructor, so an instance exists only when every required
 * view was found.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogWeatherTabNotPermissionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of searching
     * for a child, so both fields point at one CardView.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView thirdTextView;

    private DialogWeatherTabNotPermissionBinding(@NonNull CardView rootView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull CardView cardView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.cardView = cardView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWeatherTabNotPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeatherTabNotPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can build layout params for it without
        // attaching; addView attaches only when asked, and asking with a null parent fails there
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.V1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeatherTabNotPermissionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.JL;
            TextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.KL;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // This cast runs before the third lookup, so a root that is not a CardView throws
            // ClassCastException even when the third view is also missing.
            CardView cardView = (CardView) rootView;

            id = R.id.ML;
            TextView thirdTextView = rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }

            return new DialogWeatherTabNotPermissionBinding((CardView) rootView, firstTextView,
                    secondTextView, cardView, thirdTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
