/*
 * Binds a tab fragment layout rooted in a LinearLayout that contains two images, a
 * SmartRefreshLayout, a MagicIndicator, a title text, an EnableScrollViewPager from the app's
 * widget package and a divider view. inflate builds the tree and hands it to bind, which finds the
 * seven children by id in field order, casts the root, and constructs the binding. An id absent
 * from the layout makes bind throw a NullPointerException that names the first missing id, so no
 * partially filled instance is ever returned.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.weather.R;
import com.dorromex.weather.weight.EnableScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFifteenTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EnableScrollViewPager viewPager;

    /**
     * Declared as plain View, so the layout may use any view class for it.
     */
    @NonNull
    public final View divider;

    private FragmentFifteenTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MagicIndicator magicIndicator, @NonNull TextView titleText,
            @NonNull EnableScrollViewPager viewPager, @NonNull View divider) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.refreshLayout = refreshLayout;
        this.magicIndicator = magicIndicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFifteenTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFifteenTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here stops the inflater from attaching, so attaching happens at most once, through
        // addView below, and needs a non-null parent.
        View root = inflater.inflate(R.layout.o2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFifteenTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each lookup's result is cast to its field type; a view with the right id but a different
        // class throws ClassCastException instead of taking this error path.
        missingId: {
            id = R.id.Y8;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.v9;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.hA;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.GD;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.CH;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rL;
            EnableScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.NL;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeded, so a root that is not a
            // LinearLayout surfaces as ClassCastException rather than as a missing-view error.
            return new FragmentFifteenTabBinding((LinearLayout) rootView, firstImage, secondImage,
                    refreshLayout, magicIndicator, titleText, viewPager, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
