/*
 * Gives typed access to the views of the R.layout.C2 layout, whose root is a RelativeLayout. Both
 * inflate overloads end in bind, and callers can also pass an already inflated tree to bind
 * directly. bind looks up each child by ID and passes all of them to the private constructor. The
 * binding holds only final references, so it reflects the tree it was built from and never
 * refreshes. If an ID is not found, bind throws a NullPointerException naming the first such ID.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorromex.weather.R;
import com.dorromex.weather.weight.EnableScrollViewPager;
import com.dorromex.weather.weight.ViewPagerDotIndicator;

/**
 * Each public field is set once in the constructor and is non-null once bind returns, because bind
 * throws before construction if any lookup fails.
 */
public final class FragmentWeatherTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ViewPagerDotIndicator indicator;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    /**
     * Refers to the same object as rootView: bind fills it by casting the root rather than by an
     * ID lookup.
     */
    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final EnableScrollViewPager pager;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it only stores
     * references.
     */
    private FragmentWeatherTabBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
            @NonNull ViewPagerDotIndicator indicator, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2, @NonNull LottieAnimationView lottieView,
            @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull EnableScrollViewPager pager,
            @NonNull View view) {
        this.rootView = rootView;
        this.button = button;
        this.indicator = indicator;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.lottieView = lottieView;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.pager = pager;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeatherTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so it can use parent to build layout
        // params without adding the view; attaching is done by hand below.
        View root = inflater.inflate(R.layout.C2, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null, since a
            // null parent here throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherTabBinding bind(@NonNull View rootView) {
        // id is set to each ID just before its lookup, so after a break the exception below names
        // exactly the view that was missing.
        int id;
        // This is a labelled block: each failed lookup breaks out to the shared error path instead
        // of throwing on the spot. Lookups run in the order below, so only the first absent ID is
        // reported; for example, a layout lacking both R.id.b9 and R.id.pL reports the name of
        // R.id.b9.
        missingId: {
            id = R.id.p3;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.a5;
            ViewPagerDotIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.P8;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.Y8;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.b9;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.L9;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.O9;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.P9;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.ls;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.tt;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.Gt;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.qA;
            RelativeLayout relativeLayout1 = rootView.findViewById(id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.xA;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.HA;
            RelativeLayout relativeLayout3 = rootView.findViewById(id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            // The root itself fills this field, so no ID check is needed; if the inflated root is
            // not a RelativeLayout, this cast throws ClassCastException instead of the
            // missing-view error.
            RelativeLayout relativeLayout4 = (RelativeLayout) rootView;

            id = R.id.sG;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.QH;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.oJ;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.FJ;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.pL;
            EnableScrollViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.NL;
            // Looked up as a plain View, so any widget type with this ID is accepted.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; rootView is cast again for the private
            // root field, and relativeLayout4 holds the same object.
            return new FragmentWeatherTabBinding((RelativeLayout) rootView, button, indicator,
                    imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                    linearLayout1, linearLayout2, lottieView, relativeLayout1, relativeLayout2,
                    relativeLayout3, relativeLayout4, textView1, textView2, textView3, textView4,
                    pager, view);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
