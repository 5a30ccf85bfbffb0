/*
 * Wraps a layout whose root is a ConstraintLayout and which has two required children, a
 * RelativeLayout and a FrameLayout, and exposes them as final fields. The inflate methods build
 * the tree from R.layout.F0 and pass it to bind. bind looks up R.id.nA, then R.id.PC, and throws
 * on the first one that is missing, naming it.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySplash2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the root is added to it below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nA;
      RelativeLayout contentLayout = rootView.findViewById(R.id.nA);
      if (contentLayout == null) {
        break missingId;
      }

      // Unlike ActivitySplashBinding, the container id here is R.id.PC, and it is checked after
      // contentLayout.
      id = R.id.PC;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.PC);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout.
      return new ActivitySplash2Binding((ConstraintLayout) rootView, contentLayout,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
