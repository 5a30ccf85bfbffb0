/*
 * Turns one inflated layout, rooted in a RelativeLayout, into a typed holder for twenty-nine of
 * its child views. Both inflate overloads inflate the layout and pass the new root to bind. bind
 * looks up each child by id in a fixed order and, only if all are found, hands them with the root
 * to the private constructor. The first view that is not found stops the lookups and raises an
 * exception naming its id. Callers then reach the children through the public final fields, and
 * the root through getRoot.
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
 * Every field is assigned once, in the private constructor, and bind is its only caller here, so
 * any instance comes from a root whose twenty-nine lookups all succeeded.
 */
public final class ViewHolderHeaderBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout because bind casts the root to that type; a root of any other class
   * makes that cast throw ClassCastException, so no instance is built from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  /**
   * findViewById is generic, so if the view under this id is not a CircleProgress, the assignment
   * in bind throws ClassCastException instead of leaving the field null.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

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

  /**
   * This is the last lookup in bind, so it is reached only after all twenty-eight earlier views
   * have been found.
   */
  @NonNull
  public final WeatherWarningView weatherWarningView;

  /**
   * Only stores references and checks nothing itself; the non-null promise on each field rests on
   * bind having tested every view before this call.
   */
  private ViewHolderHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull CircleProgress circleProgress, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull LinearLayout fourthLinearLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull RelativeLayout thirdRelativeLayout, @NonNull RelativeLayout fourthRelativeLayout,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText,
      @NonNull TextView twelfthText, @NonNull TextView thirteenthText,
      @NonNull TextView fourteenthText, @NonNull TextView fifteenthText,
      @NonNull TextView sixteenthText, @NonNull TextView seventeenthText,
      @NonNull WeatherWarningView weatherWarningView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.circleProgress = circleProgress;
    this.firstRelativeLayout = firstRelativeLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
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
    this.weatherWarningView = weatherWarningView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container
   * from which to build the root's layout params.
   */
  @NonNull
  public static ViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater make layout params for the root without
    // adding it, and makes inflate return the layout's own root rather than the parent, which is
    // what bind must search and cast.
    View root = inflater.inflate(R.layout.hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, so the throw after it runs only when
    // a lookup failed, with id still holding that lookup's id.
    missingId: {
      id = R.id.F9;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.aa;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      // Example: if both images are found but this lookup returns null, id stays R.id.hs, the
      // break jumps to the throw, the message names this id, and none of the later views are
      // looked up.
      id = R.id.hs;
      LinearLayout firstLinearLayout = rootView.findViewById(id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.ss;
      LinearLayout secondLinearLayout = rootView.findViewById(id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.Vs;
      LinearLayout thirdLinearLayout = rootView.findViewById(id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.wx;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.mA;
      RelativeLayout firstRelativeLayout = rootView.findViewById(id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.CA;
      LinearLayout fourthLinearLayout = rootView.findViewById(id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.QA;
      RelativeLayout secondRelativeLayout = rootView.findViewById(id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.RA;
      RelativeLayout thirdRelativeLayout = rootView.findViewById(id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.SA;
      RelativeLayout fourthRelativeLayout = rootView.findViewById(id);
      if (fourthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.KF;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.MF;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.VF;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.WF;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.GH;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.nI;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.QI;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.fJ;
      TextView eighthText = rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.gJ;
      TextView ninthText = rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.qJ;
      TextView tenthText = rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.rJ;
      TextView eleventhText = rootView.findViewById(id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.sJ;
      TextView twelfthText = rootView.findViewById(id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.tJ;
      TextView thirteenthText = rootView.findViewById(id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.uJ;
      TextView fourteenthText = rootView.findViewById(id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.vJ;
      TextView fifteenthText = rootView.findViewById(id);
      if (fifteenthText == null) {
        break missingId;
      }

      id = R.id.OJ;
      TextView sixteenthText = rootView.findViewById(id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = R.id.UJ;
      TextView seventeenthText = rootView.findViewById(id);
      if (seventeenthText == null) {
        break missingId;
      }

      id = R.id.HL;
      WeatherWarningView weatherWarningView = rootView.findViewById(id);
      if (weatherWarningView == null) {
        break missingId;
      }

      // The root's class is checked only here: a root that is not a RelativeLayout throws
      // ClassCastException even though all twenty-nine lookups succeeded.
      return new ViewHolderHeaderBinding((RelativeLayout) rootView, firstImage, secondImage,
          firstLinearLayout, secondLinearLayout, thirdLinearLayout, circleProgress,
          firstRelativeLayout, fourthLinearLayout, secondRelativeLayout, thirdRelativeLayout,
          fourthRelativeLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText,
          fourteenthText, fifteenthText, sixteenthText, seventeenthText, weatherWarningView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so a caller never holds an instance with
    // some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
