/*
 * Binds a RelativeLayout root holding a BlurringView, two buttons and a text view. inflate turns
 * R.layout.U1 into views and calls bind. bind resolves the four children in order, and the private
 * constructor runs only when all are non-null, so callers never see a partly bound instance.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

public final class DialogWeatherLocationFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView viewNoticeDesc;

  private DialogWeatherLocationFailBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurringView blurView, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull TextView viewNoticeDesc) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.viewNoticeDesc = viewNoticeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherLocationFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherLocationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true and a null parent, the addView call
    // throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.U1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherLocationFailBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.O2;
      BlurringView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      // The buttons use R.id.a3 and R.id.e3 rather than the Z2 and b3 pair read by the agreement
      // and exit bindings.
      id = R.id.a3;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.e3;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // viewNoticeDesc is found by R.id.lJ, the id other bindings here read as a title view; a
      // field's name does not constrain which id it uses.
      id = R.id.lJ;
      TextView viewNoticeDesc = rootView.findViewById(id);
      if (viewNoticeDesc == null) {
        break missingId;
      }

      return new DialogWeatherLocationFailBinding((RelativeLayout) rootView, blurView, firstButton,
          secondButton, viewNoticeDesc);
    }
    // id holds R.id.lJ here only when the first three views were found and the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
