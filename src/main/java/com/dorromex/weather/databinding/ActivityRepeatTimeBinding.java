/*
 * Collects an image and six radio buttons from a LinearLayout root into final fields. The inflate
 * overloads inflate the layout and pass its root to bind, which can also wrap a root inflated
 * elsewhere. bind looks up the seven children in a fixed order; the first one not found stops the
 * search and its resource name goes into a NullPointerException, so a returned binding always has
 * every field set.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityRepeatTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioButton fourthRadio;

  @NonNull
  public final RadioButton fifthRadio;

  @NonNull
  public final RadioButton sixthRadio;

  private ActivityRepeatTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull RadioButton thirdRadio, @NonNull RadioButton fourthRadio,
      @NonNull RadioButton fifthRadio, @NonNull RadioButton sixthRadio) {
    this.rootView = rootView;
    this.image = image;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
    this.fifthRadio = fifthRadio;
    this.sixthRadio = sixthRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.C0, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // For instance, if the first four radio buttons exist but R.id.ez does not, the block exits
    // with id equal to R.id.ez and the sixth button is never looked up.
    missingId: {
      id = R.id.Y8;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.az;
      RadioButton firstRadio = rootView.findViewById(id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.bz;
      RadioButton secondRadio = rootView.findViewById(id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.cz;
      RadioButton thirdRadio = rootView.findViewById(id);
      if (thirdRadio == null) {
        break missingId;
      }

      id = R.id.dz;
      RadioButton fourthRadio = rootView.findViewById(id);
      if (fourthRadio == null) {
        break missingId;
      }

      id = R.id.ez;
      RadioButton fifthRadio = rootView.findViewById(id);
      if (fifthRadio == null) {
        break missingId;
      }

      id = R.id.fz;
      RadioButton sixthRadio = rootView.findViewById(id);
      if (sixthRadio == null) {
        break missingId;
      }

      return new ActivityRepeatTimeBinding((LinearLayout) rootView, image, firstRadio, secondRadio,
          thirdRadio, fourthRadio, fifthRadio, sixthRadio);
    }
    // Converts the ID left by the failed lookup into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
