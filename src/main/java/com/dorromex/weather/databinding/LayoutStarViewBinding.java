/*
 * Binds a layout whose only referenced view is its root. bind casts the root to LinearLayout and
 * stores it twice, as rootView and as starContainer, so both fields and getRoot return the same
 * object.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class LayoutStarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout starContainer;

  private LayoutStarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout starContainer) {
    this.rootView = rootView;
    this.starContainer = starContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.Q7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would surface only later, because no findViewById call runs
    // here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place. A root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout starContainer = (LinearLayout) rootView;

    return new LayoutStarViewBinding((LinearLayout) rootView, starContainer);
  }
}
