/*
 * Binds the H2 layout for an ad item, whose CardView root contains a FrameLayout with ID
 * R.id.blessing_ad_layout. The layout ID comes from com.dorromex.weather.R and the view ID from
 * the imported com.qiguan.cloudweather.R. bind uses the same labelled-block pattern as the other
 * bindings and throws a NullPointerException naming the missing ID.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class ItemBlessingAdBinderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, filled in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout adLayout;

  private ItemBlessingAdBinderBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlessingAdBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlessingAdBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorromex.weather.R.layout.H2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlessingAdBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.blessing_ad_layout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      // Both CardView arguments are the same root object, cast twice.
      return new ItemBlessingAdBinderBinding((CardView) rootView, cardView, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
