/*
 * Wraps one inflated row layout, a LinearLayout with one ImageView and four TextViews, in an
 * object whose public final fields reach those views without further lookups. inflate creates the
 * tree from a layout resource and always hands it to bind. bind looks the views up by ID in a
 * fixed order and builds the holder only once every one is found. Otherwise it throws a
 * NullPointerException naming the first absent ID, so dropping one of these IDs from the layout
 * fails at bind time.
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

public final class ViewHolderFortyRainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftSubTv;

  @NonNull
  public final TextView leftSub2Tv;

  @NonNull
  public final TextView leftSub3Tv;

  @NonNull
  public final TextView leftSub4Tv;

  /**
   * Private, so a holder exists only after bind has found every view; the argument order must
   * match the call at the end of bind.
   */
  private ViewHolderFortyRainBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
      @NonNull TextView leftSubTv, @NonNull TextView leftSub2Tv, @NonNull TextView leftSub3Tv,
      @NonNull TextView leftSub4Tv) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.leftSubTv = leftSubTv;
    this.leftSub2Tv = leftSub2Tv;
    this.leftSub3Tv = leftSub3Tv;
    this.leftSub4Tv = leftSub4Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFortyRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFortyRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent. Attaching stays under the caller's flag, and bind still receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFortyRainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, so the throw below runs only
    // when some view is absent.
    missingId: {
      id = R.id.Ca;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.kI;
      TextView leftSubTv = rootView.findViewById(id);
      if (leftSubTv == null) {
        break missingId;
      }

      id = R.id.mI;
      TextView leftSub2Tv = rootView.findViewById(id);
      if (leftSub2Tv == null) {
        break missingId;
      }

      id = R.id.qI;
      TextView leftSub3Tv = rootView.findViewById(id);
      if (leftSub3Tv == null) {
        break missingId;
      }

      id = R.id.rI;
      TextView leftSub4Tv = rootView.findViewById(id);
      if (leftSub4Tv == null) {
        break missingId;
      }

      return new ViewHolderFortyRainBinding((LinearLayout) rootView, leftIv, leftSubTv, leftSub2Tv,
          leftSub3Tv, leftSub4Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
