/*
 * Binds a layout with a LinearLayout root to seventeen required children: two FrameLayouts, an
 * ImageView, the app's MinutePrecipitationView, a LinearLayout, eleven TextViews and a plain View.
 * Instances come only from bind, which inflate calls after building the tree from the layout
 * resource. bind checks each child in the order the fields are declared and stops at the first
 * absent ID, so the constructor is reached only with every reference non-null.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.MinutePrecipitationView;

public final class ActivityRainWarningBinding implements ViewBinding {
  /**
   * The view bind received, held privately and returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ImageView imageView;

  /**
   * A custom view class; the cast in bind requires the view declared under its ID to be this class
   * or a subclass.
   */
  @NonNull
  public final MinutePrecipitationView precipitationView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The eleven TextViews are named only by their order of lookup in bind, firstText for the first
   * ID checked through eleventhText for the last; where they appear on screen is decided by the
   * layout.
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
  public final View spacerView;

  /**
   * Private, so bind is the only way to create an instance and every field is set when one exists.
   */
  private ActivityRainWarningBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull ImageView imageView, @NonNull MinutePrecipitationView precipitationView,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText,
      @NonNull View spacerView) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.imageView = imageView;
    this.precipitationView = precipitationView;
    this.linearLayout = linearLayout;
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
    this.spacerView = spacerView;
  }

  @NonNull
  public static ActivityRainWarningBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: store the ID, search the root's hierarchy, and break
    // out on null, so across seventeen lookups the reported ID is whichever fails first in this
    // order.
    missingId: {
      id = R.id.s7;
      FrameLayout firstFrame = (FrameLayout) rootView.findViewById(id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.u7;
      FrameLayout secondFrame = (FrameLayout) rootView.findViewById(id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.U9;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.gv;
      // If the view under this ID is a different class, the cast throws ClassCastException before
      // the null check, so the error path below does not name it.
      MinutePrecipitationView precipitationView = (MinutePrecipitationView) rootView.findViewById(id);
      if (precipitationView == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.EF;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.mH;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.lI;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.QI;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fJ;
      TextView fifthText = (TextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.gJ;
      TextView sixthText = (TextView) rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.xJ;
      TextView seventhText = (TextView) rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.CJ;
      TextView eighthText = (TextView) rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.OJ;
      TextView ninthText = (TextView) rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.VJ;
      TextView tenthText = (TextView) rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.WJ;
      TextView eleventhText = (TextView) rootView.findViewById(id);
      if (eleventhText == null) {
        break missingId;
      }

      // The last required child; a null here still reports R.id.NL because id was set just above.
      id = R.id.NL;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ActivityRainWarningBinding((LinearLayout) rootView, firstFrame, secondFrame, imageView,
          precipitationView, linearLayout, firstText, secondText, thirdText, fourthText, fifthText,
          sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, spacerView);
    }
    // getResourceName maps the stored numeric ID back to its package, type and entry name, which
    // concat appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRainWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's root; when attachToParent
    // is set, the root is added to parent in the next step instead.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      // parent must be non-null in that case or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
