/*
 * Binds a LinearLayout-rooted layout to typed view references. inflate expands the layout resource
 * and hands the root to bind, which looks up each of the twelve child views by id and fails fast
 * if any is absent. Callers reach the views through the public final fields and the root through
 * getRoot. Every field is final, so a binding always reflects the views found at bind time.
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
import com.dorromex.weather.weight.SimpleSwitch;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SimpleSwitch switchView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View dividerView;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull SimpleSwitch switchView, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout secondLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout fourthLayout, @NonNull RelativeLayout fifthLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.switchView = switchView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: with no parent, the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout params and the returned view is the layout root rather than the parent; attaching is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.S, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this labeled block straight to the error path
    // below; the order of checks decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.w9;
      ImageView imageView = rootView.findViewById(R.id.w9);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wu;
      TextView titleView = rootView.findViewById(R.id.wu);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.Lu;
      TextView subtitleView = rootView.findViewById(R.id.Lu);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.yA;
      SimpleSwitch switchView = rootView.findViewById(R.id.yA);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.zA;
      RelativeLayout firstLayout = rootView.findViewById(R.id.zA);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.BA;
      RelativeLayout secondLayout = rootView.findViewById(R.id.BA);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.JA;
      RelativeLayout thirdLayout = rootView.findViewById(R.id.JA);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.KA;
      RelativeLayout fourthLayout = rootView.findViewById(R.id.KA);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.MA;
      RelativeLayout fifthLayout = rootView.findViewById(R.id.MA);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.HF;
      TextView firstTextView = rootView.findViewById(R.id.HF);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.BJ;
      TextView secondTextView = rootView.findViewById(R.id.BJ);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.NL;
      View dividerView = rootView.findViewById(R.id.NL);
      if (dividerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAboutBinding((LinearLayout) rootView, imageView, titleView, subtitleView,
          switchView, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
          firstTextView, secondTextView, dividerView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
