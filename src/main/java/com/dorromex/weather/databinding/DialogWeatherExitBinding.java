/*
 * Binds a RelativeLayout root with a BlurringView, two buttons, two FrameLayouts and a text view.
 * inflate builds R.layout.R1 and defers to bind, which looks up the six children in order and
 * throws on the first one absent. The private constructor only stores references that bind has
 * already checked, so a binding obtained here has every field set.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

public final class DialogWeatherExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * bind only locates this container; it adds nothing to it.
   */
  @NonNull
  public final FrameLayout splashNativeContainer;

  @NonNull
  public final FrameLayout splashNativeContainer2;

  @NonNull
  public final TextView viewTitleDesc;

  private DialogWeatherExitBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurringView blurView, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull FrameLayout splashNativeContainer, @NonNull FrameLayout splashNativeContainer2,
      @NonNull TextView viewTitleDesc) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.splashNativeContainer = splashNativeContainer;
    this.splashNativeContainer2 = splashNativeContainer2;
    this.viewTitleDesc = viewTitleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.R1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherExitBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.O2;
      BlurringView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      // Z2 and b3 are read here as the first and second buttons. This is the same pairing the
      // agreement binding uses, so both layouts can share these button ids.
      id = R.id.Z2;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.b3;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // The two containers are looked up back to back; if the first is absent, the exception names
      // R.id.x7 and R.id.y7 is never checked.
      id = R.id.x7;
      FrameLayout splashNativeContainer = rootView.findViewById(id);
      if (splashNativeContainer == null) {
        break missingId;
      }

      id = R.id.y7;
      FrameLayout splashNativeContainer2 = rootView.findViewById(id);
      if (splashNativeContainer2 == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView viewTitleDesc = rootView.findViewById(id);
      if (viewTitleDesc == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all six lookups, so a wrong root type is reported
      // only when every child is present.
      return new DialogWeatherExitBinding((RelativeLayout) rootView, blurView, firstButton,
          secondButton, splashNativeContainer, splashNativeContainer2, viewTitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
