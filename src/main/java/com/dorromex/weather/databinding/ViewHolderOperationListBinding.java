/*
 * Binds R.layout.Ab, a LinearLayout containing an ImageView and title and description TextViews.
 * Both inflate overloads reach bind, which resolves the icon, title and description in that order
 * and constructs the holder when all three exist; on the first absent child it throws a
 * NullPointerException with that child's resource name.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderOperationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  private ViewHolderOperationListBinding(@NonNull LinearLayout rootView,
              @NonNull TextView descriptionText, @NonNull ImageView icon,
              @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.Ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOperationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the icon is looked up first, a layout missing both R.id.C9 and R.id.lJ reports
      // R.id.C9.
      id = R.id.C9;
      ImageView icon = (ImageView) rootView.findViewById(R.id.C9);
      if (icon == null) {
        break missingId;
      }

      id = R.id.gG;
      TextView titleText = (TextView) rootView.findViewById(R.id.gG);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView descriptionText = (TextView) rootView.findViewById(R.id.lJ);
      if (descriptionText == null) {
        break missingId;
      }

      // Constructor order is description, icon, title, unlike the lookup order; swapping the
      // same-typed TextView arguments here would still compile but mix up the fields.
      return new ViewHolderOperationListBinding((LinearLayout) rootView, descriptionText, icon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
