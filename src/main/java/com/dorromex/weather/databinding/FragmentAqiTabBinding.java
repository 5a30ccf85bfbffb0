/*
 * Binds a fragment layout rooted in a LinearLayout that holds a SmartRefreshLayout, a
 * RecyclerView, an image, a text view, a RelativeLayout and a divider view. inflate creates the
 * tree and passes it to bind, which finds each child by id, casts the root, and returns an
 * instance only when all six lookups succeed. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAqiTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View divider;

    private FragmentAqiTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout containerLayout,
            @NonNull ImageView backImage, @NonNull TextView titleText,
            @NonNull RelativeLayout relativeLayout, @NonNull View divider) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.containerLayout = containerLayout;
        this.backImage = backImage;
        this.titleText = titleText;
        this.relativeLayout = relativeLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAqiTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAqiTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dorromex.weather.R.layout.j2, parent, false);
        if (attachToParent) {
            // Attaching only when asked leaves the returned root without a parent otherwise; with
            // attachToParent true a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAqiTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.recycler_aqi;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // findViewById's generic result is cast to SmartRefreshLayout on assignment, so a view
            // with this id but of another class throws ClassCastException instead of taking the
            // missing-view path.
            id = R.id.refresh_layout_aqi;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // containerLayout is not searched for: it is the root itself, so it and rootView are
            // one object. A root that is not a LinearLayout fails here with ClassCastException
            // before the remaining ids are checked.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.tv_city_back_img;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.tv_city_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.dorromex.weather.R.id.zG;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = com.dorromex.weather.R.id.NL;
            // Typed as plain View, so any view class carrying this id satisfies the lookup.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new FragmentAqiTabBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    containerLayout, backImage, titleText, relativeLayout, divider);
        }
        // id still holds the id that failed, since each step assigns it before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
