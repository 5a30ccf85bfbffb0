/*
 * Gives typed access to a layout that includes a CompassView. inflate loads R.layout.V, and bind
 * finds the compass, an ImageView, a LinearLayout, seven TextViews and a plain View under the
 * root, in that order. The first missing view stops the lookups and throws, naming its id.
 * Otherwise all eleven references and the root go into a new instance, read through getRoot and
 * the public fields.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.kmwnl.module.almanac.weight.CompassView;
import com.dorromex.weather.R;

public final class ActivityAlmanacCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * bind's inferred cast means the view under R.id.d4 must be a CompassView or a subclass, or
   * ClassCastException is thrown.
   */
  @NonNull
  public final CompassView compassView;

  /**
   * Found under R.id.Y8, the same id ActivityAddTimeBinding uses for imageF. Each lookup searches
   * only its own root.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * textE through textK come from R.id.kG, UG, hH, wH, ZJ, dK and mK in bind, in that order.
   */
  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  @NonNull
  public final View dividerView;

  /**
   * Private, so bind is the only way to build an instance. The seven TextView arguments share a
   * type, so reordering them still compiles but swaps which view each field points at.
   */
  private ActivityAlmanacCompassBinding(@NonNull LinearLayout rootView,
      @NonNull CompassView compassView, @NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView textE, @NonNull TextView textF,
      @NonNull TextView textG, @NonNull TextView textH, @NonNull TextView textI,
      @NonNull TextView textJ, @NonNull TextView textK, @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.compassView = compassView;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAlmanacCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacCompassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Example: if the compass, image and info layout are found but R.id.kG is not, the break
    // leaves id equal to R.id.kG, and the message names that resource.
    missingId: {
      id = R.id.d4;
      CompassView compassView = rootView.findViewById(R.id.d4);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.Y8;
      ImageView iconImage = rootView.findViewById(R.id.Y8);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Os;
      LinearLayout infoLayout = rootView.findViewById(R.id.Os);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.kG;
      TextView textE = rootView.findViewById(R.id.kG);
      if (textE == null) {
        break missingId;
      }

      id = R.id.UG;
      TextView textF = rootView.findViewById(R.id.UG);
      if (textF == null) {
        break missingId;
      }

      id = R.id.hH;
      TextView textG = rootView.findViewById(R.id.hH);
      if (textG == null) {
        break missingId;
      }

      id = R.id.wH;
      TextView textH = rootView.findViewById(R.id.wH);
      if (textH == null) {
        break missingId;
      }

      id = R.id.ZJ;
      TextView textI = rootView.findViewById(R.id.ZJ);
      if (textI == null) {
        break missingId;
      }

      id = R.id.dK;
      TextView textJ = rootView.findViewById(R.id.dK);
      if (textJ == null) {
        break missingId;
      }

      id = R.id.mK;
      TextView textK = rootView.findViewById(R.id.mK);
      if (textK == null) {
        break missingId;
      }

      id = R.id.UL;
      View dividerView = rootView.findViewById(R.id.UL);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that isn't a LinearLayout fails here
      // with ClassCastException.
      return new ActivityAlmanacCompassBinding((LinearLayout) rootView, compassView, iconImage,
          infoLayout, textE, textF, textG, textH, textI, textJ, textK, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
