/*
 * Binds a small operation bar with one text view and one image under a RelativeLayout root.
 * inflate builds it and passes the root to bind. bind finds the image first and then the text. It
 * returns the binding only if both are found, and otherwise throws naming the missing one.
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

public final class ViewHolderCalendarLunarOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lunarOperationTv;

  @NonNull
  public final ImageView lunarOperationX;

  private ViewHolderCalendarLunarOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lunarOperationTv, @NonNull ImageView lunarOperationX) {
    this.rootView = rootView;
    this.lunarOperationTv = lunarOperationTv;
    this.lunarOperationX = lunarOperationX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCalendarLunarOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are dropped until a caller
    // attaches it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCalendarLunarOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is separate, so the returned view is the bar
    // root and never the parent.
    View root = inflater.inflate(R.layout.Pa, parent, false);
    if (attachToParent) {
      // Throws here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCalendarLunarOperationBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up before the text, so if both are absent the error names R.id.t9.
      id = R.id.t9;
      ImageView lunarOperationX = (ImageView) rootView.findViewById(id);
      if (lunarOperationX == null) {
        break missingId;
      }

      id = R.id.DF;
      TextView lunarOperationTv = (TextView) rootView.findViewById(id);
      if (lunarOperationTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHolderCalendarLunarOperationBinding((RelativeLayout) rootView, lunarOperationTv,
          lunarOperationX);
    }
    // id still holds the failing lookup, so the message names the view that was not found in the
    // root's subtree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
