/*
 * Holds typed references to the four image buttons of layout R.layout.k1 under a RelativeLayout
 * root. Either inflate overload creates the view tree and hands it to bind. bind looks up every
 * button by ID and builds the instance only when all four are present, otherwise it throws.
 * Callers then reach the buttons through the public final fields and the whole tree through
 * getRoot.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class CustomPlaybackControlMinimalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final ImageButton button4;

  private CustomPlaybackControlMinimalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton button1, @NonNull ImageButton button2, @NonNull ImageButton button3,
      @NonNull ImageButton button4) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaybackControlMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root that is inflated without any parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackControlMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only supplies layout parameters. Attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackControlMinimalBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.k6;
      ImageButton button1 = rootView.findViewById(R.id.k6);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.o6;
      ImageButton button2 = rootView.findViewById(R.id.o6);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageButton button3 = rootView.findViewById(R.id.p6);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.t6;
      ImageButton button4 = rootView.findViewById(R.id.t6);
      if (button4 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomPlaybackControlMinimalBinding((RelativeLayout) rootView, button1, button2,
          button3, button4);
    }
    // id still holds the last ID tried, so the message names the first absent button. For example,
    // it reports R.id.o6 when button1 exists but button2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
