/*
 * Binds layout R.layout.I0, which has a LinearLayout root and three required children: a
 * FrameLayout found by R.id.F7, an ImageView by R.id.M9 and a TextView by R.id.lJ. The inflate
 * methods build the tree and pass it to bind. bind looks the children up in that order and throws,
 * naming the id, at the first one not found.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is stored; this binding puts nothing into the container.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout webContainer, @NonNull ImageView backIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.F7;
      FrameLayout webContainer = rootView.findViewById(R.id.F7);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.M9;
      ImageView backIcon = rootView.findViewById(R.id.M9);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView titleText = rootView.findViewById(R.id.lJ);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, webContainer, backIcon,
          titleText);
    }
    // id still holds whichever of F7, M9 or lJ was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
