/*
 * Wraps a layout whose only needed view is its LinearLayout root. Because bind does no child
 * lookups, it only checks and casts the root. The inflate overloads build the tree and pass it to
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

public final class ViewHolderAqiSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHolderAqiSuggestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAqiSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAqiSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; attaching is a separate step, so
    // the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.Ja, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAqiSuggestBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, rather than later when the binding is
    // used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewHolderAqiSuggestBinding((LinearLayout) rootView);
  }
}
