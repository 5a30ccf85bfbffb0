/*
 * Binds R.layout.zb, a RelativeLayout holding an ImageView icon and a TextView label. inflate
 * produces the view and calls bind, which finds the icon, then the label, and builds the holder
 * only if both are present; a missing one leads to a NullPointerException carrying its resource
 * name.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderOperationGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ViewHolderOperationGridBinding(@NonNull RelativeLayout rootView,
              @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOperationGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOperationGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOperationGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path below knows which one failed, for example
    // R.id.DF when the icon exists but the label does not.
    missingId: {
      id = R.id.t9;
      ImageView icon = (ImageView) rootView.findViewById(R.id.t9);
      if (icon == null) {
        break missingId;
      }

      id = R.id.DF;
      TextView label = (TextView) rootView.findViewById(R.id.DF);
      if (label == null) {
        break missingId;
      }

      return new ViewHolderOperationGridBinding((RelativeLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
