/*
 * Binds R.layout.Fb, a LinearLayout holding a CardView and a FrameLayout. inflate creates the view
 * tree and passes it to bind, which finds the card, then the frame, and builds the holder once
 * both exist; a missing one ends in a NullPointerException naming its resource.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderWeatherAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView adCard;

  private ViewHolderWeatherAdBinding(@NonNull LinearLayout rootView,
              @NonNull FrameLayout adContainer, @NonNull CardView adCard) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adCard = adCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWeatherAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWeatherAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added through addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.Fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWeatherAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked first, so a layout lacking both R.id.D3 and R.id.s7 reports R.id.D3.
      id = R.id.D3;
      CardView adCard = (CardView) rootView.findViewById(R.id.D3);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.s7;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(R.id.s7);
      if (adContainer == null) {
        break missingId;
      }

      // Constructor order puts adContainer before adCard, the reverse of the lookup order.
      return new ViewHolderWeatherAdBinding((LinearLayout) rootView, adContainer, adCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
