/*
 * Wraps the RelativeLayout from R.layout.bc with two ImageViews, a LinearLayout, a RelativeLayout,
 * two TextClocks and three TextViews, all exposed as final fields. inflate builds the tree and
 * passes its root to bind, which resolves nine ids in a fixed order and returns a binding only
 * when every one is found; otherwise it throws with the name of the first absent id.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class WidgetWeather41Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextClock firstClock;

  @NonNull
  public final TextClock secondClock;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Argument order must match bind's call exactly; the TextClocks and TextViews are assignable to
   * each other's TextView parameters, so a swapped pair compiles and binds the wrong views.
   */
  private WidgetWeather41Binding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout linearContainer,
      @NonNull RelativeLayout relativeContainer, @NonNull TextClock firstClock,
      @NonNull TextClock secondClock, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.linearContainer = linearContainer;
    this.relativeContainer = relativeContainer;
    this.firstClock = firstClock;
    this.secondClock = secondClock;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeather41Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeather41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, which bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeather41Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so at a break id holds the one that failed: with
    // E9 and U9 found but ns missing, the message names ns and the later six ids are never
    // searched.
    missingId: {
      id = R.id.E9;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.U9;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ns;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.OA;
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.OG;
      // The lookup result is cast to TextClock on assignment, so a view with id OG of another
      // class throws ClassCastException rather than the missing-view NullPointerException.
      TextClock firstClock = rootView.findViewById(id);
      if (firstClock == null) {
        break missingId;
      }

      id = R.id.iJ;
      TextClock secondClock = rootView.findViewById(id);
      if (secondClock == null) {
        break missingId;
      }

      id = R.id.EJ;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.GJ;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.NJ;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      return new WidgetWeather41Binding((RelativeLayout) rootView, firstImage, secondImage,
          linearContainer, relativeContainer, firstClock, secondClock, firstText, secondText,
          thirdText);
    }
    // getResourceName turns the int id into its full resource name, which the NullPointerException
    // carries so the absent view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
