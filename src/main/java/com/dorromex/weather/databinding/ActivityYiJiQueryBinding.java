/*
 * Binds the LinearLayout tree of layout O0 to twelve typed children: two images, three nested
 * LinearLayouts, a RecyclerView, five text views and a divider. Either an inflate method builds
 * the tree and passes its root to bind, or bind is called on an existing tree. bind walks the ids
 * in a fixed order and hands the views to the private constructor only if every one is found. The
 * first absent id stops the walk and is reported by resource name in a NullPointerException.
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

import com.dorromex.weather.R;

public final class ActivityYiJiQueryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView weekText;

    @NonNull
    public final View divider;

    /**
     * Twelve lookups run in sequence, so a missing view near the end, such as R.id.UL, is only
     * detected after all eleven before it succeeded. A view found with the wrong class throws
     * ClassCastException at its cast instead.
     */
    @NonNull
    public static ActivityYiJiQueryBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.Y8;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.J9;
            ImageView secondImageView = (ImageView) rootView.findViewById(id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.rs;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.vs;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.Qs;
            LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.dA;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.UG;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cH;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.RI;
            TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // R.id.lJ is bound here as dateText, while ActivityYearDetitleBinding binds the same
            // id as titleText, so the field a view lands in depends on the binding class, not on
            // the id.
            id = R.id.lJ;
            TextView dateText = (TextView) rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.wJ;
            TextView weekText = (TextView) rootView.findViewById(id);
            if (weekText == null) {
                break missingId;
            }

            id = R.id.UL;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Five TextView and three LinearLayout arguments sit side by side, so this argument
            // list must match the constructor's parameter order exactly. A swap compiles but fills
            // the wrong fields.
            return new ActivityYiJiQueryBinding((LinearLayout) rootView, imageView, secondImageView,
                    firstLayout, secondLayout, thirdLayout, recyclerView, titleText, subtitleText,
                    timeText, dateText, weekText, divider);
        }
        // Only reached through a break; id then holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and no attaching, giving a standalone tree.
     */
    @NonNull
    public static ActivityYiJiQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for layout params but never attaches, so it returns the new
     * LinearLayout root rather than parent, and that root is what bind casts. Attaching afterwards
     * uses addView, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityYiJiQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.O0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityYiJiQueryBinding.bind(root);
    }

    private ActivityYiJiQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                     @NonNull ImageView secondImageView, @NonNull LinearLayout firstLayout,
                                     @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
                                     @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
                                     @NonNull TextView subtitleText, @NonNull TextView timeText,
                                     @NonNull TextView dateText, @NonNull TextView weekText,
                                     @NonNull View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.weekText = weekText;
        this.divider = divider;
    }

    /**
     * Returns the root typed as LinearLayout, narrower than the View the ViewBinding interface
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
