/*
 * Binds layout R.layout.K0, which has a RelativeLayout root, four FrameLayout children and one
 * TextView. The inflate methods build the tree and pass it to bind. bind finds the children by
 * R.id.k2, l2, m2, A7 and oK, in that order, and constructs the binding only when all five exist.
 * Otherwise it throws an exception naming the first id that is missing.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityXmSdkActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four FrameLayout fields differ only by id; bind assigns k2, l2, m2 and A7 to them in
   * declaration order, so swapping ids there swaps which field gets which container.
   */
  @NonNull
  public final FrameLayout adContainerTop;

  @NonNull
  public final FrameLayout adContainerMiddle;

  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final FrameLayout adContainerFloat;

  @NonNull
  public final TextView skipText;

  private ActivityXmSdkActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerTop, @NonNull FrameLayout adContainerMiddle,
      @NonNull FrameLayout adContainerBottom, @NonNull FrameLayout adContainerFloat,
      @NonNull TextView skipText) {
    this.rootView = rootView;
    this.adContainerTop = adContainerTop;
    this.adContainerMiddle = adContainerMiddle;
    this.adContainerBottom = adContainerBottom;
    this.adContainerFloat = adContainerFloat;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmSdkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmSdkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.K0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXmSdkActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k2;
      FrameLayout adContainerTop = rootView.findViewById(R.id.k2);
      if (adContainerTop == null) {
        break missingId;
      }

      id = R.id.l2;
      FrameLayout adContainerMiddle = rootView.findViewById(R.id.l2);
      if (adContainerMiddle == null) {
        break missingId;
      }

      id = R.id.m2;
      FrameLayout adContainerBottom = rootView.findViewById(R.id.m2);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.A7;
      FrameLayout adContainerFloat = rootView.findViewById(R.id.A7);
      if (adContainerFloat == null) {
        break missingId;
      }

      id = R.id.oK;
      TextView skipText = rootView.findViewById(R.id.oK);
      if (skipText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityXmSdkActivityBinding((RelativeLayout) rootView, adContainerTop,
          adContainerMiddle, adContainerBottom, adContainerFloat, skipText);
    }
    // If, for example, only the TextView is missing, all four FrameLayout lookups pass and id is
    // left at R.id.oK for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
