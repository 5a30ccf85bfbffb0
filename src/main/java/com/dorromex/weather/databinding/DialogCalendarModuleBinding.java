/*
 * Binds a RelativeLayout root from R.layout.F1 with two required image views, and exposes that
 * same root a second time as the layout field. inflate builds the tree and delegates to bind. bind
 * checks Q8 and then U9 and throws on the first one that is missing.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogCalendarModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Refers to the same object as rootView, so layout and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout layout;

  private DialogCalendarModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarModuleBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Q8;
      ImageView imageView1 = rootView.findViewById(R.id.Q8);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.U9;
      ImageView imageView2 = rootView.findViewById(R.id.U9);
      if (imageView2 == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast, so it can never be missing and
      // id is not set for it.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new DialogCalendarModuleBinding((RelativeLayout) rootView, imageView1, imageView2,
          layout);
    }
    // Only Q8 or U9 can appear in this message, since the layout field needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
