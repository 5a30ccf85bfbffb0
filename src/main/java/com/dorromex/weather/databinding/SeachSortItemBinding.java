/*
 * Binds a layout rooted at a SquareFrameLayout that contains an icon image and a text label. The
 * flow matches the other item bindings: inflate unattached, optionally add the root to the parent,
 * then bind. bind looks up both children by id and throws, naming the first one it cannot find.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.kmwnl.module.calendar.weight.SquareFrameLayout;
import com.dorromex.weather.R;

public final class SeachSortItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private SeachSortItemBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeachSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeachSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeachSortItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The icon uses the platform id android.R.id.icon rather than an app-defined id, so a
      // missing icon is reported under the android package name.
      id = android.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kH;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Both children are confirmed before the root is cast to SquareFrameLayout. A root of
      // another type fails here with ClassCastException.
      return new SeachSortItemBinding((SquareFrameLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
