/*
 * Gives typed access to the two TextViews of layout R.layout.wb, which has a LinearLayout root.
 * Both inflate overloads end in bind, which finds each required child by id and builds the holder
 * only if all are present, else throws a NullPointerException naming the missing resource.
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

public final class ViewHolderModernOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private ViewHolderModernOtherBinding(@NonNull LinearLayout rootView,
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
  public static ViewHolderModernOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderModernOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the root joins parent only through the addView below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderModernOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failed lookup: if R.id.UG resolves but R.id.wH does not, the
    // message names R.id.wH.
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

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new ViewHolderModernOtherBinding((LinearLayout) rootView, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
