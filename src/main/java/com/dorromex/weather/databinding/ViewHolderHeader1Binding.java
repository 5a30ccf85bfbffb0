/*
 * Binds a header layout rooted in a RelativeLayout to typed fields covering its icons, its linear
 * and relative containers, a CircleProgress, a run of TextViews and a WeatherWarningView. inflate
 * builds the tree from a layout resource, optionally adds it to a parent, and always finishes in
 * bind. bind finds each view by ID and passes all of them, with the root, to the private
 * constructor. The holder's fields are final, so callers read the views directly and never look
 * them up again. If any ID is absent, binding stops at the first one and throws a
 * NullPointerException naming it.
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
import com.dorromex.weather.module.weather.weight.WeatherWarningView;
import com.dorromex.weather.weight.CircleProgress;

/**
 * Each public field is set once in the constructor and is non-null whenever an instance exists,
 * because bind refuses to build one while any lookup has returned null.
 */
public final class ViewHolderHeader1Binding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind, which fails with a ClassCastException if
     * the layout's top view is of another class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView leftIconIv;

    @NonNull
    public final ImageView rightIconIv;

    @NonNull
    public final LinearLayout forecastLl;

    @NonNull
    public final LinearLayout airLl;

    @NonNull
    public final LinearLayout fortyLayout;

    /**
     * Declared with the project's CircleProgress type; the view under its ID must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleProgress fortyProgressView;

    @NonNull
    public final RelativeLayout fortyRl;

    /**
     * Unlike fortyRl, fortyRl3, fortyRl4 and fortyRl5, which are RelativeLayouts, this field is a
     * LinearLayout, so code that treats these containers alike must not assume one layout class.
     */
    @NonNull
    public final LinearLayout fortyRl2;

    @NonNull
    public final RelativeLayout fortyRl3;

    @NonNull
    public final RelativeLayout fortyRl4;

    @NonNull
    public final RelativeLayout fortyRl5;

    @NonNull
    public final TextView leftSubTv;

    @NonNull
    public final TextView leftSubTv2;

    /**
     * leftSubTvA through leftSubTvA14 form a numbered run of fourteen TextViews, each with its own
     * ID and its own check in bind, so adding or removing one means changing the field, the
     * constructor and bind together.
     */
    @NonNull
    public final TextView leftSubTvA;

    @NonNull
    public final TextView leftSubTvA2;

    @NonNull
    public final TextView leftSubTvA3;

    @NonNull
    public final TextView leftSubTvA4;

    @NonNull
    public final TextView leftSubTvA5;

    @NonNull
    public final TextView leftSubTvA6;

    @NonNull
    public final TextView leftSubTvA7;

    @NonNull
    public final TextView leftSubTvA8;

    @NonNull
    public final TextView leftSubTvA9;

    @NonNull
    public final TextView leftSubTvA10;

    @NonNull
    public final TextView leftSubTvA11;

    @NonNull
    public final TextView leftSubTvA12;

    @NonNull
    public final TextView leftSubTvA13;

    @NonNull
    public final TextView leftSubTvA14;

    @NonNull
    public final TextView updateTimeTv;

    /**
     * The last view checked in bind, so its absence is reported only after every earlier ID has
     * been found.
     */
    @NonNull
    public final WeatherWarningView warningView;

    /**
     * Takes the root and 29 views in the same order bind passes them; since many neighbours share
     * a type, swapping two arguments of equal type would compile and bind the wrong views.
     */
    private ViewHolderHeader1Binding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView leftIconIv, @NonNull ImageView rightIconIv, @NonNull LinearLayout forecastLl,
                                     @NonNull LinearLayout airLl, @NonNull LinearLayout fortyLayout,
                                     @NonNull CircleProgress fortyProgressView,
                                     @NonNull RelativeLayout fortyRl, @NonNull LinearLayout fortyRl2,
                                     @NonNull RelativeLayout fortyRl3, @NonNull RelativeLayout fortyRl4,
                                     @NonNull RelativeLayout fortyRl5, @NonNull TextView leftSubTv,
                                     @NonNull TextView leftSubTv2, @NonNull TextView leftSubTvA,
                                     @NonNull TextView leftSubTvA2, @NonNull TextView leftSubTvA3,
                                     @NonNull TextView leftSubTvA4, @NonNull TextView leftSubTvA5,
                                     @NonNull TextView leftSubTvA6, @NonNull TextView leftSubTvA7,
                                     @NonNull TextView leftSubTvA8, @NonNull TextView leftSubTvA9,
                                     @NonNull TextView leftSubTvA10, @NonNull TextView leftSubTvA11,
                                     @NonNull TextView leftSubTvA12, @NonNull TextView leftSubTvA13,
                                     @NonNull TextView leftSubTvA14,
                                     @NonNull TextView updateTimeTv, @NonNull WeatherWarningView warningView) {
        this.rootView = rootView;
        this.leftIconIv = leftIconIv;
        this.rightIconIv = rightIconIv;
        this.forecastLl = forecastLl;
        this.airLl = airLl;
        this.fortyLayout = fortyLayout;
        this.fortyProgressView = fortyProgressView;
        this.fortyRl = fortyRl;
        this.fortyRl2 = fortyRl2;
        this.fortyRl3 = fortyRl3;
        this.fortyRl4 = fortyRl4;
        this.fortyRl5 = fortyRl5;
        this.leftSubTv = leftSubTv;
        this.leftSubTv2 = leftSubTv2;
        this.leftSubTvA = leftSubTvA;
        this.leftSubTvA2 = leftSubTvA2;
        this.leftSubTvA3 = leftSubTvA3;
        this.leftSubTvA4 = leftSubTvA4;
        this.leftSubTvA5 = leftSubTvA5;
        this.leftSubTvA6 = leftSubTvA6;
        this.leftSubTvA7 = leftSubTvA7;
        this.leftSubTvA8 = leftSubTvA8;
        this.leftSubTvA9 = leftSubTvA9;
        this.leftSubTvA10 = leftSubTvA10;
        this.leftSubTvA11 = leftSubTvA11;
        this.leftSubTvA12 = leftSubTvA12;
        this.leftSubTvA13 = leftSubTvA13;
        this.leftSubTvA14 = leftSubTvA14;
        this.updateTimeTv = updateTimeTv;
        this.warningView = warningView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderHeader1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflated root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderHeader1Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to build layout params for the root; attaching
        // is left to the next step so that bind always receives the inflated root itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.ib, parent, false);
        // Requires a non-null parent when the flag is true; otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called on any view already inflated from this layout, not only through inflate, and
     * finds each view by ID in the order written below.
     */
    @NonNull
    public static ViewHolderHeader1Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A labelled block: every failed lookup leaves it with break, skipping the return, so
        // reaching the code after it always means id names a view that was not found.
        missingId:
        {
            // findViewById searches the root and its descendants. The type on the left is checked
            // on assignment, so a view of another class under this ID throws ClassCastException
            // instead of reaching the missing-view report.
            id = R.id.F9;
            ImageView leftIconIv = rootView.findViewById(id);
            if (leftIconIv == null) {
                break missingId;
            }

            id = R.id.aa;
            ImageView rightIconIv = rootView.findViewById(id);
            if (rightIconIv == null) {
                break missingId;
            }

            id = R.id.hs;
            LinearLayout forecastLl = rootView.findViewById(id);
            if (forecastLl == null) {
                break missingId;
            }

            id = R.id.ss;
            LinearLayout airLl = rootView.findViewById(id);
            if (airLl == null) {
                break missingId;
            }

            id = R.id.Vs;
            LinearLayout fortyLayout = rootView.findViewById(id);
            if (fortyLayout == null) {
                break missingId;
            }

            id = R.id.wx;
            CircleProgress fortyProgressView = rootView.findViewById(id);
            if (fortyProgressView == null) {
                break missingId;
            }

            id = R.id.mA;
            RelativeLayout fortyRl = rootView.findViewById(id);
            if (fortyRl == null) {
                break missingId;
            }

            id = R.id.CA;
            LinearLayout fortyRl2 = rootView.findViewById(id);
            if (fortyRl2 == null) {
                break missingId;
            }

            id = R.id.QA;
            RelativeLayout fortyRl3 = rootView.findViewById(id);
            if (fortyRl3 == null) {
                break missingId;
            }

            id = R.id.RA;
            RelativeLayout fortyRl4 = rootView.findViewById(id);
            if (fortyRl4 == null) {
                break missingId;
            }

            id = R.id.SA;
            RelativeLayout fortyRl5 = rootView.findViewById(id);
            if (fortyRl5 == null) {
                break missingId;
            }

            // From here the remaining lookups are TextViews, except the final WeatherWarningView;
            // their order only decides which missing ID is reported first.
            id = R.id.KF;
            TextView leftSubTv = rootView.findViewById(id);
            if (leftSubTv == null) {
                break missingId;
            }

            id = R.id.MF;
            TextView leftSubTv2 = rootView.findViewById(id);
            if (leftSubTv2 == null) {
                break missingId;
            }

            id = R.id.VF;
            TextView leftSubTvA = rootView.findViewById(id);
            if (leftSubTvA == null) {
                break missingId;
            }

            id = R.id.WF;
            TextView leftSubTvA2 = rootView.findViewById(id);
            if (leftSubTvA2 == null) {
                break missingId;
            }

            id = R.id.GH;
            TextView leftSubTvA3 = rootView.findViewById(id);
            if (leftSubTvA3 == null) {
                break missingId;
            }

            id = R.id.nI;
            TextView leftSubTvA4 = rootView.findViewById(id);
            if (leftSubTvA4 == null) {
                break missingId;
            }

            id = R.id.QI;
            TextView leftSubTvA5 = rootView.findViewById(id);
            if (leftSubTvA5 == null) {
                break missingId;
            }

            id = R.id.fJ;
            TextView leftSubTvA6 = rootView.findViewById(id);
            if (leftSubTvA6 == null) {
                break missingId;
            }

            id = R.id.gJ;
            TextView leftSubTvA7 = rootView.findViewById(id);
            if (leftSubTvA7 == null) {
                break missingId;
            }

            id = R.id.qJ;
            TextView leftSubTvA8 = rootView.findViewById(id);
            if (leftSubTvA8 == null) {
                break missingId;
            }

            id = R.id.rJ;
            TextView leftSubTvA9 = rootView.findViewById(id);
            if (leftSubTvA9 == null) {
                break missingId;
            }

            id = R.id.sJ;
            TextView leftSubTvA10 = rootView.findViewById(id);
            if (leftSubTvA10 == null) {
                break missingId;
            }

            id = R.id.tJ;
            TextView leftSubTvA11 = rootView.findViewById(id);
            if (leftSubTvA11 == null) {
                break missingId;
            }

            id = R.id.uJ;
            TextView leftSubTvA12 = rootView.findViewById(id);
            if (leftSubTvA12 == null) {
                break missingId;
            }

            id = R.id.vJ;
            TextView leftSubTvA13 = rootView.findViewById(id);
            if (leftSubTvA13 == null) {
                break missingId;
            }

            id = R.id.OJ;
            TextView leftSubTvA14 = rootView.findViewById(id);
            if (leftSubTvA14 == null) {
                break missingId;
            }

            id = R.id.UJ;
            TextView updateTimeTv = rootView.findViewById(id);
            if (updateTimeTv == null) {
                break missingId;
            }

            id = R.id.HL;
            WeatherWarningView warningView = rootView.findViewById(id);
            if (warningView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView to RelativeLayout is
            // the one check here that is not an ID lookup.
            return new ViewHolderHeader1Binding((RelativeLayout) rootView, leftIconIv, rightIconIv,
                    forecastLl, airLl, fortyLayout, fortyProgressView, fortyRl, fortyRl2,
                    fortyRl3, fortyRl4, fortyRl5, leftSubTv, leftSubTv2, leftSubTvA, leftSubTvA2,
                    leftSubTvA3, leftSubTvA4, leftSubTvA5, leftSubTvA6, leftSubTvA7, leftSubTvA8,
                    leftSubTvA9, leftSubTvA10, leftSubTvA11, leftSubTvA12, leftSubTvA13,
                    leftSubTvA14, updateTimeTv, warningView);
        }
        // id still holds the failing lookup. For example, if the fortyRl3 lookup returns null, id
        // stays R.id.QA and the message carries that resource's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Views already found are discarded, since nothing is stored before the constructor runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
