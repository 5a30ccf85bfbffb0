/*
 * Binds R.layout.xb, a LinearLayout-rooted layout, and exposes its title and content TextViews as
 * final fields. inflate builds the view tree and hands the root to bind, which resolves the
 * children in order and either returns a filled holder or throws with the resource name of the
 * first missing id.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderModernYiJiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private ViewHolderModernYiJiBinding(@NonNull LinearLayout rootView,
              @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderModernYiJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderModernYiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView, so a null parent is allowed only when
    // it is false.
    View root = inflater.inflate(R.layout.xb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderModernYiJiBinding bind(@NonNull View rootView) {
    int id;
    // R.id.UG is checked before R.id.wH, so when both are absent the error reports R.id.UG.
    missingId: {
      id = R.id.UG;
      TextView titleText = (TextView) rootView.findViewById(R.id.UG);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wH;
      TextView contentText = (TextView) rootView.findViewById(R.id.wH);
      if (contentText == null) {
        break missingId;
      }

      return new ViewHolderModernYiJiBinding((LinearLayout) rootView, contentText, titleText);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
