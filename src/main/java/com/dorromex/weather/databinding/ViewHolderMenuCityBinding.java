/*
 * Holds typed references to an inflated layout with a RelativeLayout root, two ImageViews, two
 * LinearLayouts, a nested RelativeLayout, a plain View and three TextViews. Both inflate overloads
 * build the hierarchy from one layout resource and pass its root to bind. bind finds each child by
 * id and throws on the first one missing, and it can also be applied to a hierarchy inflated
 * elsewhere.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderMenuCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Looked up without a cast, so a view of any class at its id is accepted.
     */
    @NonNull
    public final View view;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    private ViewHolderMenuCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOne,
                                      @NonNull ImageView imageTwo, @NonNull LinearLayout layoutOne,
                                      @NonNull LinearLayout layoutTwo, @NonNull RelativeLayout relativeLayout,
                                      @NonNull View view, @NonNull TextView textOne,
                                      @NonNull TextView textTwo, @NonNull TextView textThree) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.relativeLayout = relativeLayout;
        this.view = view;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no generated layout parameters, so the layout_ attributes on the root
     * element are dropped.
     */
    @NonNull
    public static ViewHolderMenuCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderMenuCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; attaching here
        // would return parent, and bind would cast that instead.
        View root = inflater.inflate(R.layout.tb, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderMenuCityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Lookups run in field order and stop at the first null: if the views for layoutTwo and
        // textThree are both missing, the fourth lookup breaks out and only the id for layoutTwo
        // is reported.
        missingId: {
            id = R.id.b9;
            ImageView imageOne = (ImageView) rootView.findViewById(id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.f9;
            ImageView imageTwo = (ImageView) rootView.findViewById(id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.ls;
            LinearLayout layoutOne = (LinearLayout) rootView.findViewById(id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.Us;
            LinearLayout layoutTwo = (LinearLayout) rootView.findViewById(id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.fu;
            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.gu;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.uG;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.xG;
            TextView textTwo = (TextView) rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.JJ;
            TextView textThree = (TextView) rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; a root of a different class throws
            // ClassCastException after all lookups have already succeeded.
            return new ViewHolderMenuCityBinding((RelativeLayout) rootView, imageOne, imageTwo, layoutOne, layoutTwo,
                    relativeLayout, view, textOne, textTwo, textThree);
        }
        // id still holds the failing lookup; getResourceName renders it as package:type/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
