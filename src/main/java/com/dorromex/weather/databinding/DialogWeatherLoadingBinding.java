/*
 * Binds a RelativeLayout root holding a ProgressBar and one text view. inflate builds it from
 * R.layout.S1, or bind works from an existing root. bind hands both views to the private
 * constructor only after neither lookup returns null.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogWeatherLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView viewNoticeDesc;

  private DialogWeatherLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView viewNoticeDesc) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewNoticeDesc = viewNoticeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView so that bind
    // gets this layout's root.
    View root = inflater.inflate(R.layout.S1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherLoadingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // progressBar is checked first, so a tree lacking both views is reported by R.id.vx.
      id = R.id.vx;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // viewNoticeDesc is found by R.id.CE, a different id from those that other bindings here use
      // for a field of that name.
      id = R.id.CE;
      TextView viewNoticeDesc = rootView.findViewById(id);
      if (viewNoticeDesc == null) {
        break missingId;
      }

      return new DialogWeatherLoadingBinding((RelativeLayout) rootView, progressBar,
          viewNoticeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
