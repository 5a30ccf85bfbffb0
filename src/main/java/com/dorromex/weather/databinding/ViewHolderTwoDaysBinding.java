/*
 * Binds R.layout.Cb, a LinearLayout-rooted layout with a second LinearLayout, two RelativeLayouts
 * and eight TextViews. Both inflate overloads pass the root to bind, which casts it first, then
 * resolves eleven children in a fixed order and builds the holder only if all are present. The
 * first missing child stops the search, and its resource name goes into a NullPointerException.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderTwoDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind takes it from rootView itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final LinearLayout tomorrowLayout;

  @NonNull
  public final RelativeLayout dayOneLayout;

  @NonNull
  public final RelativeLayout dayTwoLayout;

  /**
   * The eight labels are resolved in field order, from R.id.VF through R.id.vJ.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  /**
   * Several parameters share a type, so their order must match the call in bind exactly; a swap
   * would compile but bind the wrong views.
   */
  private ViewHolderTwoDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout todayLayout, @NonNull LinearLayout tomorrowLayout,
      @NonNull RelativeLayout dayOneLayout, @NonNull RelativeLayout dayTwoLayout,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
      @NonNull TextView seventhLabel, @NonNull TextView eighthLabel) {
    this.rootView = rootView;
    this.todayLayout = todayLayout;
    this.tomorrowLayout = tomorrowLayout;
    this.dayOneLayout = dayOneLayout;
    this.dayTwoLayout = dayTwoLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTwoDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTwoDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent adds the root to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.Cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTwoDaysBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view check is reached.
    LinearLayout todayLayout = (LinearLayout) rootView;
    int id;
    // Each step sets id before its lookup; if R.id.sJ is absent, the search breaks with id equal
    // to R.id.sJ, the seven views found earlier are dropped, and the message names that resource.
    missingId: {
      id = R.id.Vs;
      LinearLayout tomorrowLayout = (LinearLayout) rootView.findViewById(R.id.Vs);
      if (tomorrowLayout == null) {
        break missingId;
      }

      id = R.id.RA;
      RelativeLayout dayOneLayout = (RelativeLayout) rootView.findViewById(R.id.RA);
      if (dayOneLayout == null) {
        break missingId;
      }

      id = R.id.SA;
      RelativeLayout dayTwoLayout = (RelativeLayout) rootView.findViewById(R.id.SA);
      if (dayTwoLayout == null) {
        break missingId;
      }

      id = R.id.VF;
      TextView firstLabel = (TextView) rootView.findViewById(R.id.VF);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.WF;
      TextView secondLabel = (TextView) rootView.findViewById(R.id.WF);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.qJ;
      TextView thirdLabel = (TextView) rootView.findViewById(R.id.qJ);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.rJ;
      TextView fourthLabel = (TextView) rootView.findViewById(R.id.rJ);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.sJ;
      TextView fifthLabel = (TextView) rootView.findViewById(R.id.sJ);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.tJ;
      TextView sixthLabel = (TextView) rootView.findViewById(R.id.tJ);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.uJ;
      TextView seventhLabel = (TextView) rootView.findViewById(R.id.uJ);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.vJ;
      TextView eighthLabel = (TextView) rootView.findViewById(R.id.vJ);
      if (eighthLabel == null) {
        break missingId;
      }

      // rootView and todayLayout are passed as the same view, cast to LinearLayout.
      return new ViewHolderTwoDaysBinding((LinearLayout) rootView, todayLayout, tomorrowLayout,
          dayOneLayout, dayTwoLayout, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel,
          sixthLabel, seventhLabel, eighthLabel);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
