/*
 * Wraps the RelativeLayout from R.layout.Vb and the single LooperView with id Et that it must
 * contain. inflate creates the tree, and bind performs the one lookup, returning the binding or
 * throwing with the resource name of Et.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.looper.LooperView;

public final class ViewWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LooperView looperView;

  private ViewWarningBinding(@NonNull RelativeLayout rootView, @NonNull LooperView looperView) {
    this.rootView = rootView;
    this.looperView = looperView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; with attachToParent true, parent
    // must be non-null and is only then given the view.
    View root = inflater.inflate(R.layout.Vb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Et;
      LooperView looperView = rootView.findViewById(id);
      if (looperView == null) {
        break missingId;
      }

      return new ViewWarningBinding((RelativeLayout) rootView, looperView);
    }
    // getResourceName gives the full package, type and entry form, so the message names the
    // missing view rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
