/*
 * Binds layout h0, a LinearLayout root holding a FrameLayout with ID D7 and a RelativeLayout with
 * ID nA, to typed final fields. Both inflate overloads lead into bind, which resolves the two IDs
 * in order and either builds the binding through the private constructor or throws, naming the
 * first absent ID.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityHotSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final RelativeLayout splashLayout;

  private ActivityHotSplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout splashContainer,
      @NonNull RelativeLayout splashLayout) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps attaching in one place: the root is added only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSplashBinding bind(@NonNull View rootView) {
    int id;
    // D7 is checked before nA, so when both are missing the exception names D7.
    missingId: {
      id = R.id.D7;
      FrameLayout splashContainer = (FrameLayout) rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.nA;
      RelativeLayout splashLayout = (RelativeLayout) rootView.findViewById(id);
      if (splashLayout == null) {
        break missingId;
      }

      // Reaching here means both children exist; each cast also requires the found view to be of
      // the stated class, otherwise ClassCastException replaces the missing-ID error.
      return new ActivityHotSplashBinding((LinearLayout) rootView, splashContainer, splashLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID back into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
