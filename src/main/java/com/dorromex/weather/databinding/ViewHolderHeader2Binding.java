/*
 * Collects typed references to the children of the R.layout.jb layout into one holder, so callers
 * reach each view without repeated lookups. An instance can come only from bind, which the inflate
 * overloads call after inflating the layout. bind looks up 32 child IDs in a fixed order and
 * passes them, with the root, to the private constructor. Every reference is final and set once,
 * so the holder stays valid for as long as the inflated tree is kept. A missing child stops
 * construction with an exception naming the first absent ID.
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

public final class ViewHolderHeader2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private so callers reach it through getRoot, and it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is non-null for the
   * life of the holder, because bind never constructs with a null child.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final CircleProgress progressCircle;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final RelativeLayout layoutSixth;

  @NonNull
  public final RelativeLayout layoutSeventh;

  @NonNull
  public final RelativeLayout layoutEighth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final WeatherWarningView warningView;

  /**
   * Private, so bind is the only way to create an instance, and bind has already null-checked
   * every argument. The constructor itself only stores references and does no checks.
   */
  private ViewHolderHeader2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout leftLayout,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView iconImage,
      @NonNull ImageView avatarImage, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull CircleProgress progressCircle, @NonNull RelativeLayout layoutFourth,
      @NonNull LinearLayout layoutFifth, @NonNull RelativeLayout layoutSixth,
      @NonNull RelativeLayout layoutSeventh, @NonNull RelativeLayout layoutEighth,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull TextView textNinth,
      @NonNull TextView textTenth, @NonNull TextView textEleventh, @NonNull TextView textTwelfth,
      @NonNull TextView textThirteenth, @NonNull TextView textFourteenth,
      @NonNull TextView textFifteenth, @NonNull TextView textSixteenth,
      @NonNull TextView textSeventeenth, @NonNull TextView textEighteenth,
      @NonNull WeatherWarningView warningView) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.progressCircle = progressCircle;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // that suit the parent's type. Attaching is left to the explicit addView below, so the view
    // returned here is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.jb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderHeader2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the first absent ID in
    // this fixed order is the one reported, and later IDs are never looked up. Example: if R.id.e8
    // and R.id.f8 resolve but R.id.F9 does not, id equals R.id.F9 when the block exits.
    missingId: {
      id = R.id.e8;
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.f8;
      RelativeLayout containerLayout = (RelativeLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.F9;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.aa;
      ImageView avatarImage = (ImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.hs;
      LinearLayout layoutFirst = (LinearLayout) rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ss;
      LinearLayout layoutSecond = (LinearLayout) rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.Vs;
      LinearLayout layoutThird = (LinearLayout) rootView.findViewById(id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.wx;
      CircleProgress progressCircle = (CircleProgress) rootView.findViewById(id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.mA;
      RelativeLayout layoutFourth = (RelativeLayout) rootView.findViewById(id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.CA;
      LinearLayout layoutFifth = (LinearLayout) rootView.findViewById(id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.QA;
      RelativeLayout layoutSixth = (RelativeLayout) rootView.findViewById(id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.RA;
      RelativeLayout layoutSeventh = (RelativeLayout) rootView.findViewById(id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = R.id.SA;
      RelativeLayout layoutEighth = (RelativeLayout) rootView.findViewById(id);
      if (layoutEighth == null) {
        break missingId;
      }

      id = R.id.KF;
      TextView textFirst = (TextView) rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.MF;
      TextView textSecond = (TextView) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.VF;
      TextView textThird = (TextView) rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.WF;
      TextView textFourth = (TextView) rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.GH;
      TextView textFifth = (TextView) rootView.findViewById(id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.iI;
      TextView textSixth = (TextView) rootView.findViewById(id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.nI;
      TextView textSeventh = (TextView) rootView.findViewById(id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.QI;
      TextView textEighth = (TextView) rootView.findViewById(id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.fJ;
      TextView textNinth = (TextView) rootView.findViewById(id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.gJ;
      TextView textTenth = (TextView) rootView.findViewById(id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.qJ;
      TextView textEleventh = (TextView) rootView.findViewById(id);
      if (textEleventh == null) {
        break missingId;
      }

      id = R.id.rJ;
      TextView textTwelfth = (TextView) rootView.findViewById(id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = R.id.sJ;
      TextView textThirteenth = (TextView) rootView.findViewById(id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = R.id.tJ;
      TextView textFourteenth = (TextView) rootView.findViewById(id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = R.id.uJ;
      TextView textFifteenth = (TextView) rootView.findViewById(id);
      if (textFifteenth == null) {
        break missingId;
      }

      id = R.id.vJ;
      TextView textSixteenth = (TextView) rootView.findViewById(id);
      if (textSixteenth == null) {
        break missingId;
      }

      id = R.id.OJ;
      TextView textSeventeenth = (TextView) rootView.findViewById(id);
      if (textSeventeenth == null) {
        break missingId;
      }

      id = R.id.UJ;
      TextView textEighteenth = (TextView) rootView.findViewById(id);
      if (textEighteenth == null) {
        break missingId;
      }

      id = R.id.HL;
      WeatherWarningView warningView = (WeatherWarningView) rootView.findViewById(id);
      if (warningView == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null, which meets the constructor's @NonNull
      // contract. The arguments must stay in the constructor's parameter order, since several
      // neighbours share a type and a swap would still compile.
      return new ViewHolderHeader2Binding((RelativeLayout) rootView, leftLayout, containerLayout,
          iconImage, avatarImage, layoutFirst, layoutSecond, layoutThird, progressCircle,
          layoutFourth, layoutFifth, layoutSixth, layoutSeventh, layoutEighth, textFirst, textSecond,
          textThird, textFourth, textFifth, textSixth, textSeventh, textEighth, textNinth,
          textTenth, textEleventh, textTwelfth, textThirteenth, textFourteenth, textFifteenth,
          textSixteenth, textSeventeenth, textEighteenth, warningView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so no holder is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
