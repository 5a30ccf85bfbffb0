/*
 * Turns one inflated layout into an object holding typed references to its 57 child views plus the
 * LinearLayout root, so callers read fields instead of repeating findViewById. Control enters
 * through inflate or inflateWithParent, which inflate the layout resource and pass its root to
 * bind; bind can also be called directly with a view inflated elsewhere. bind looks up each id in
 * a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. Otherwise it hands every view to the private constructor, which stores them in
 * final fields. After that the object keeps no other state, and getRoot returns the same root view
 * that bind received.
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

import com.fennovel.kmwnl.module.almanac.weight.BCustomerLinearLayout;
import com.fennovel.kmwnl.weight.AlmanacHourView;
import com.dorromex.weather.R;

/**
 * Implements ViewBinding, whose single required method is getRoot. Each public field is final and
 * is set once from a non-null lookup in bind, and the constructor is private, so code reading a
 * field never sees null. The views themselves are still the live, mutable objects in the
 * hierarchy, shared with anything else that holds them.
 */
public final class ViewHolderAlmanacNewInfoBinding implements ViewBinding {
    /**
     * Holds the very view passed to bind, cast to LinearLayout; getRoot returns it, and it is kept
     * private so it can only be read through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First id checked in bind; if the layout lacks it, no later lookup runs and the exception
     * names this id.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final RelativeLayout middleRow;

    @NonNull
    public final LinearLayout bottomRow;

    /**
     * findViewById has a generic return type, so assigning its result to this custom type inserts
     * a cast. If the view found under that id has another class, bind fails with a
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final BCustomerLinearLayout customLayout;

    @NonNull
    public final TextView hourTitleText;

    /**
     * The same cast rule applies here: the id must resolve to an AlmanacHourView or one of its
     * subclasses, or bind throws a ClassCastException at the assignment.
     */
    @NonNull
    public final AlmanacHourView hourView;

    @NonNull
    public final ImageView hourIcon;

    @NonNull
    public final TextView hourLabel;

    /**
     * firstSection through nineteenthSection are all LinearLayout and are looked up one after
     * another in bind. Their ordinal names follow declaration order, not the order the ids are
     * declared in R.
     */
    @NonNull
    public final LinearLayout firstSection;

    @NonNull
    public final LinearLayout secondSection;

    @NonNull
    public final LinearLayout thirdSection;

    @NonNull
    public final LinearLayout fourthSection;

    @NonNull
    public final LinearLayout fifthSection;

    @NonNull
    public final LinearLayout sixthSection;

    @NonNull
    public final LinearLayout seventhSection;

    @NonNull
    public final LinearLayout eighthSection;

    @NonNull
    public final LinearLayout ninthSection;

    @NonNull
    public final LinearLayout tenthSection;

    @NonNull
    public final LinearLayout eleventhSection;

    @NonNull
    public final LinearLayout twelfthSection;

    @NonNull
    public final LinearLayout thirteenthSection;

    @NonNull
    public final LinearLayout fourteenthSection;

    @NonNull
    public final LinearLayout fifteenthSection;

    @NonNull
    public final LinearLayout sixteenthSection;

    @NonNull
    public final LinearLayout seventeenthSection;

    @NonNull
    public final LinearLayout eighteenthSection;

    @NonNull
    public final LinearLayout nineteenthSection;

    /**
     * The three panels must be RelativeLayout instances in the layout; a LinearLayout under one of
     * these ids would fail the implicit cast in bind.
     */
    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout middlePanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * firstText through twentyFirstText are twenty-one TextViews. Any TextView subclass, such as a
     * Button, also passes the implicit cast in bind.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;

    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final TextView thirteenthText;

    @NonNull
    public final TextView fourteenthText;

    @NonNull
    public final TextView fifteenthText;

    @NonNull
    public final TextView sixteenthText;

    @NonNull
    public final TextView seventeenthText;

    @NonNull
    public final TextView eighteenthText;

    @NonNull
    public final TextView nineteenthText;

    @NonNull
    public final TextView twentiethText;

    @NonNull
    public final TextView twentyFirstText;

    /**
     * The last two lookups in bind; when an exception names one of these ids, every earlier lookup
     * has already succeeded.
     */
    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView trailingText;

    /**
     * Only bind calls this constructor. Most parameters share a type, so swapping two adjacent
     * arguments in the call at the end of bind still compiles but wires the wrong view to a field.
     * Any new view needs a parameter, a field and a lookup in the same relative position.
     */
    private ViewHolderAlmanacNewInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView leftIcon,
            @NonNull TextView leftText,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayout topRow,
            @NonNull RelativeLayout middleRow,
            @NonNull LinearLayout bottomRow,
            @NonNull BCustomerLinearLayout customLayout,
            @NonNull TextView hourTitleText,
            @NonNull AlmanacHourView hourView,
            @NonNull ImageView hourIcon,
            @NonNull TextView hourLabel,
            @NonNull LinearLayout firstSection,
            @NonNull LinearLayout secondSection,
            @NonNull LinearLayout thirdSection,
            @NonNull LinearLayout fourthSection,
            @NonNull LinearLayout fifthSection,
            @NonNull LinearLayout sixthSection,
            @NonNull LinearLayout seventhSection,
            @NonNull LinearLayout eighthSection,
            @NonNull LinearLayout ninthSection,
            @NonNull LinearLayout tenthSection,
            @NonNull LinearLayout eleventhSection,
            @NonNull LinearLayout twelfthSection,
            @NonNull LinearLayout thirteenthSection,
            @NonNull LinearLayout fourteenthSection,
            @NonNull LinearLayout fifteenthSection,
            @NonNull LinearLayout sixteenthSection,
            @NonNull LinearLayout seventeenthSection,
            @NonNull LinearLayout eighteenthSection,
            @NonNull LinearLayout nineteenthSection,
            @NonNull RelativeLayout topPanel,
            @NonNull RelativeLayout middlePanel,
            @NonNull RelativeLayout bottomPanel,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull TextView fifthText,
            @NonNull TextView sixthText,
            @NonNull TextView seventhText,
            @NonNull TextView eighthText,
            @NonNull TextView ninthText,
            @NonNull TextView tenthText,
            @NonNull TextView eleventhText,
            @NonNull TextView twelfthText,
            @NonNull TextView thirteenthText,
            @NonNull TextView fourteenthText,
            @NonNull TextView fifteenthText,
            @NonNull TextView sixteenthText,
            @NonNull TextView seventeenthText,
            @NonNull TextView eighteenthText,
            @NonNull TextView nineteenthText,
            @NonNull TextView twentiethText,
            @NonNull TextView twentyFirstText,
            @NonNull ImageView trailingIcon,
            @NonNull TextView trailingText) {
        // Plain field stores with no checks; bind has already rejected nulls before reaching here.
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.rightIcon = rightIcon;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.customLayout = customLayout;
        this.hourTitleText = hourTitleText;
        this.hourView = hourView;
        this.hourIcon = hourIcon;
        this.hourLabel = hourLabel;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.seventhSection = seventhSection;
        this.eighthSection = eighthSection;
        this.ninthSection = ninthSection;
        this.tenthSection = tenthSection;
        this.eleventhSection = eleventhSection;
        this.twelfthSection = twelfthSection;
        this.thirteenthSection = thirteenthSection;
        this.fourteenthSection = fourteenthSection;
        this.fifteenthSection = fifteenthSection;
        this.sixteenthSection = sixteenthSection;
        this.seventeenthSection = seventeenthSection;
        this.eighteenthSection = eighteenthSection;
        this.nineteenthSection = nineteenthSection;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.trailingIcon = trailingIcon;
        this.trailingText = trailingText;
    }

    @NonNull
    public static ViewHolderAlmanacNewInfoBinding bind(@NonNull View rootView) {
        // resourceId is reused for every step so that, at whichever check fails, it still holds
        // the id that was just searched. The helper can then report it without a separate variable
        // per view.
        int resourceId = R.id.o;
        // findViewById searches rootView itself and then its descendants and returns the first
        // match. If two views share an id, the one met first in the traversal is the one stored.
        ImageView leftIcon = rootView.findViewById(resourceId);
        if (leftIcon == null) {
            // The helper always throws, so this return never completes; its form only satisfies
            // the compiler's requirement that the method return a value.
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.p;
        TextView leftText = rootView.findViewById(resourceId);
        if (leftText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.q;
        ImageView rightIcon = rootView.findViewById(resourceId);
        if (rightIcon == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // Row containers are fetched like leaf views, so both a container and views nested inside
        // it can be bound at once, because the search covers the whole subtree.
        resourceId = R.id.v;
        LinearLayout topRow = rootView.findViewById(resourceId);
        if (topRow == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.w;
        RelativeLayout middleRow = rootView.findViewById(resourceId);
        if (middleRow == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.x;
        LinearLayout bottomRow = rootView.findViewById(resourceId);
        if (bottomRow == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // The first lookup into a custom class from another package; a wrong class here surfaces
        // as a ClassCastException on this line.
        resourceId = R.id.C;
        BCustomerLinearLayout customLayout = rootView.findViewById(resourceId);
        if (customLayout == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.G;
        TextView hourTitleText = rootView.findViewById(resourceId);
        if (hourTitleText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // resourceId is now R.id.s1, so a failure at this step reports that resource's full name,
        // not the field name hourView.
        resourceId = R.id.s1;
        AlmanacHourView hourView = rootView.findViewById(resourceId);
        if (hourView == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.L8;
        ImageView hourIcon = rootView.findViewById(resourceId);
        if (hourIcon == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.ca;
        TextView hourLabel = rootView.findViewById(resourceId);
        if (hourLabel == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // Beginning of the nineteen section lookups; each follows the same find-then-check
        // pattern, and their relative order only decides which missing id is reported first.
        resourceId = R.id.es;
        LinearLayout firstSection = rootView.findViewById(resourceId);
        if (firstSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.gs;
        LinearLayout secondSection = rootView.findViewById(resourceId);
        if (secondSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.is;
        LinearLayout thirdSection = rootView.findViewById(resourceId);
        if (thirdSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.ks;
        LinearLayout fourthSection = rootView.findViewById(resourceId);
        if (fourthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.os;
        LinearLayout fifthSection = rootView.findViewById(resourceId);
        if (fifthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.ys;
        LinearLayout sixthSection = rootView.findViewById(resourceId);
        if (sixthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Ds;
        LinearLayout seventhSection = rootView.findViewById(resourceId);
        if (seventhSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Es;
        LinearLayout eighthSection = rootView.findViewById(resourceId);
        if (eighthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Js;
        LinearLayout ninthSection = rootView.findViewById(resourceId);
        if (ninthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Ks;
        LinearLayout tenthSection = rootView.findViewById(resourceId);
        if (tenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Rs;
        LinearLayout eleventhSection = rootView.findViewById(resourceId);
        if (eleventhSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Ws;
        LinearLayout twelfthSection = rootView.findViewById(resourceId);
        if (twelfthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Xs;
        LinearLayout thirteenthSection = rootView.findViewById(resourceId);
        if (thirteenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Ys;
        LinearLayout fourteenthSection = rootView.findViewById(resourceId);
        if (fourteenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.Zs;
        LinearLayout fifteenthSection = rootView.findViewById(resourceId);
        if (fifteenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.at;
        LinearLayout sixteenthSection = rootView.findViewById(resourceId);
        if (sixteenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.ct;
        LinearLayout seventeenthSection = rootView.findViewById(resourceId);
        if (seventeenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.dt;
        LinearLayout eighteenthSection = rootView.findViewById(resourceId);
        if (eighteenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.cw;
        LinearLayout nineteenthSection = rootView.findViewById(resourceId);
        if (nineteenthSection == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // Panels are checked after all sections, so a layout missing both a section and a panel
        // reports the section.
        resourceId = R.id.iB;
        RelativeLayout topPanel = rootView.findViewById(resourceId);
        if (topPanel == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.lB;
        RelativeLayout middlePanel = rootView.findViewById(resourceId);
        if (middlePanel == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.mB;
        RelativeLayout bottomPanel = rootView.findViewById(resourceId);
        if (bottomPanel == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.nB;
        LinearLayout footerLayout = rootView.findViewById(resourceId);
        if (footerLayout == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // Start of the twenty-one text lookups, in the same order as the text fields and
        // constructor parameters.
        resourceId = R.id.wF;
        TextView firstText = rootView.findViewById(resourceId);
        if (firstText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.jG;
        TextView secondText = rootView.findViewById(resourceId);
        if (secondText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.rG;
        TextView thirdText = rootView.findViewById(resourceId);
        if (thirdText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.gH;
        TextView fourthText = rootView.findViewById(resourceId);
        if (fourthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.rH;
        TextView fifthText = rootView.findViewById(resourceId);
        if (fifthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.sH;
        TextView sixthText = rootView.findViewById(resourceId);
        if (sixthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.tH;
        TextView seventhText = rootView.findViewById(resourceId);
        if (seventhText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.uH;
        TextView eighthText = rootView.findViewById(resourceId);
        if (eighthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.HH;
        TextView ninthText = rootView.findViewById(resourceId);
        if (ninthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.KH;
        TextView tenthText = rootView.findViewById(resourceId);
        if (tenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.PH;
        TextView eleventhText = rootView.findViewById(resourceId);
        if (eleventhText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.dI;
        TextView twelfthText = rootView.findViewById(resourceId);
        if (twelfthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.aJ;
        TextView thirteenthText = rootView.findViewById(resourceId);
        if (thirteenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.bJ;
        TextView fourteenthText = rootView.findViewById(resourceId);
        if (fourteenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // The id order here does not follow the naming of the neighbouring ids; only the field it
        // is stored in matters to callers.
        resourceId = R.id.AF;
        TextView fifteenthText = rootView.findViewById(resourceId);
        if (fifteenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.XJ;
        TextView sixteenthText = rootView.findViewById(resourceId);
        if (sixteenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.YJ;
        TextView seventeenthText = rootView.findViewById(resourceId);
        if (seventeenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.aK;
        TextView eighteenthText = rootView.findViewById(resourceId);
        if (eighteenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.bK;
        TextView nineteenthText = rootView.findViewById(resourceId);
        if (nineteenthText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.cK;
        TextView twentiethText = rootView.findViewById(resourceId);
        if (twentiethText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        resourceId = R.id.jK;
        TextView twentyFirstText = rootView.findViewById(resourceId);
        if (twentyFirstText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // The trailing icon must be an ImageView; any ImageView subclass also passes the cast.
        resourceId = R.id.kK;
        ImageView trailingIcon = rootView.findViewById(resourceId);
        if (trailingIcon == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // Last lookup; passing this check means every required id was found.
        resourceId = R.id.nK;
        TextView trailingText = rootView.findViewById(resourceId);
        if (trailingText == null) {
            return throwMissingViewException(rootView, resourceId);
        }

        // rootView is cast only after all lookups succeed. A root whose class is not LinearLayout
        // therefore throws a ClassCastException only when every child id is present; otherwise the
        // missing-view exception comes first.
        return new ViewHolderAlmanacNewInfoBinding((LinearLayout) rootView,
                leftIcon, leftText, rightIcon, topRow, middleRow, bottomRow,
                customLayout, hourTitleText, hourView, hourIcon, hourLabel,
                firstSection, secondSection, thirdSection, fourthSection, fifthSection, sixthSection, seventhSection, eighthSection,
                ninthSection, tenthSection, eleventhSection, twelfthSection, thirteenthSection, fourteenthSection, fifteenthSection, sixteenthSection,
                seventeenthSection, eighteenthSection, nineteenthSection, topPanel, middlePanel, bottomPanel, footerLayout,
                firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText,
                ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText,
                sixteenthText, seventeenthText, eighteenthText, nineteenthText, twentiethText, twentyFirstText,
                trailingIcon, trailingText);
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
     * nowhere; the caller is responsible for adding it.
     */
    @NonNull
    public static ViewHolderAlmanacNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ViewHolderAlmanacNewInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build LayoutParams
        // matching the parent's type, while attaching happens separately below.
        View root = inflater.inflate(com.dorromex.weather.R.layout.xa, parent, false);
        // When attachToParent is true, parent is dereferenced here, so that combination requires a
        // non-null parent.
        if (attachToParent) {
            // addView uses the LayoutParams produced during inflation, so the root keeps the sizes
            // from the layout file. bind still receives the inflated root, not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Declared to return the binding type so callers can write return before the call. It always
     * throws, turning the id into its full package:type/entry resource name so the message
     * identifies the exact missing view.
     */
    @NonNull
    private static ViewHolderAlmanacNewInfoBinding throwMissingViewException(@NonNull View rootView, int resourceId) {
        // getResourceName needs rootView's Resources because the int alone does not carry its
        // name. The id came from the same R class the layout was inflated with.
        String missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored root, typed as LinearLayout, which narrows the View return type of the
     * ViewBinding interface.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
