/*
 * Binds R.layout.Eb, a RelativeLayout with title, content and action TextViews and a LinearLayout
 * container. Both inflate overloads lead to bind, which resolves the four children in a fixed
 * order and builds the holder only if each is present; otherwise it throws a NullPointerException
 * with the first missing child's resource name.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private ViewHolderWarningBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull LinearLayout container, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.container = container;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the root is added to parent here, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.Eb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWarningBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is n7, o7, p7, Ts; if both o7 and Ts are absent the message reports o7, the
    // first to fail.
    missingId: {
      id = R.id.n7;
      TextView titleText = (TextView) rootView.findViewById(R.id.n7);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.o7;
      TextView contentText = (TextView) rootView.findViewById(R.id.o7);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.p7;
      TextView actionText = (TextView) rootView.findViewById(R.id.p7);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.Ts;
      LinearLayout container = (LinearLayout) rootView.findViewById(R.id.Ts);
      if (container == null) {
        break missingId;
      }

      // Arguments go in constructor order, action first, which differs from the lookup order; the
      // three TextViews share a type, so a swap would go unnoticed by the compiler.
      return new ViewHolderWarningBinding((RelativeLayout) rootView, actionText, container,
          contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
