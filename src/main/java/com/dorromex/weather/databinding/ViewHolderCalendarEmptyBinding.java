/*
 * Wraps a layout whose only needed view is its LinearLayout root, so bind does no child lookups.
 * It only null-checks and casts the root; the inflate overloads build the tree and pass it to
 * bind.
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

public final class ViewHolderCalendarEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHolderCalendarEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are ignored until the caller
    // adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the root is attached separately, so it is what
    // gets returned.
    View root = inflater.inflate(R.layout.Na, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCalendarEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewHolderCalendarEmptyBinding((LinearLayout) rootView);
  }
}
