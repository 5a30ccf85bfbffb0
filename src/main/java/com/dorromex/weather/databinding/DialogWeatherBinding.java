/*
 * Binds a RelativeLayout root containing a BlurringView, a button, an icon image and two text
 * views. bind resolves each id in turn and returns a new binding only when all five are found. On
 * the first miss it throws with the resource name of that id. inflate is the usual entry, turning
 * R.layout.P1 into views before calling bind.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

public final class DialogWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BlurringView, so the view with R.id.O2 in this layout must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final ImageView icWarnIcon;

  @NonNull
  public final TextView viewNoticeDesc;

  @NonNull
  public final TextView viewTitleDesc;

  private DialogWeatherBinding(@NonNull RelativeLayout rootView, @NonNull BlurringView blurView,
      @NonNull Button firstButton, @NonNull ImageView icWarnIcon,
      @NonNull TextView viewNoticeDesc, @NonNull TextView viewTitleDesc) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.firstButton = firstButton;
    this.icWarnIcon = icWarnIcon;
    this.viewNoticeDesc = viewNoticeDesc;
    this.viewTitleDesc = viewTitleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the view handed to bind is the layout's root, and its five
    // children can be found beneath it.
    View root = inflater.inflate(R.layout.P1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.O2;
      BlurringView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      // firstButton is found by R.id.b3; a layout that gives its button a different id fails at
      // this step.
      id = R.id.b3;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.t9;
      ImageView icWarnIcon = rootView.findViewById(id);
      if (icWarnIcon == null) {
        break missingId;
      }

      id = R.id.GG;
      TextView viewNoticeDesc = rootView.findViewById(id);
      if (viewNoticeDesc == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView viewTitleDesc = rootView.findViewById(id);
      if (viewTitleDesc == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded, so no field of the result is null.
      return new DialogWeatherBinding((RelativeLayout) rootView, blurView, firstButton, icWarnIcon,
          viewNoticeDesc, viewTitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
