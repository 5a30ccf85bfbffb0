/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout and one more view, reached
 * through getRoot and two public fields. inflate loads R.layout.U and passes its root to bind,
 * which looks up both children and throws, naming the first one missing.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityAlmanacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View dividerView;

  /**
   * Private, so every instance comes from bind with both children non-null.
   */
  private ActivityAlmanacBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.contentFrame = contentFrame;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself, which bind then casts
    // to LinearLayout. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A miss on R.id.v7 breaks out with id still R.id.v7, so R.id.UL is never looked up and the
    // message names R.id.v7.
    missingId: {
      id = R.id.v7;
      FrameLayout contentFrame = rootView.findViewById(R.id.v7);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.UL;
      View dividerView = rootView.findViewById(R.id.UL);
      if (dividerView == null) {
        break missingId;
      }

      return new ActivityAlmanacBinding((LinearLayout) rootView, contentFrame, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
