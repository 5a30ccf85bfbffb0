/*
 * Binds layout R.layout.Y to six image views and a divider under a LinearLayout root. Callers
 * either let an inflate overload create the tree or pass an existing tree to bind. Both paths end
 * in bind, which checks the seven ids in order. It throws on the first one not found, so a
 * returned binding always holds all seven views.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityAqiDetailBinding implements ViewBinding {
  /**
   * The root handed to bind after a LinearLayout cast; any other root type raises
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View dividerView;

  private ActivityAqiDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to, so the returned view is the
    // inflated root. The later addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id. On a null result the break carries that id to the error
    // below, so only the first missing view is named.
    missingId: {
      id = R.id.S8;
      ImageView imageView1 = rootView.findViewById(R.id.S8);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.T8;
      ImageView imageView2 = rootView.findViewById(R.id.T8);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.U8;
      ImageView imageView3 = rootView.findViewById(R.id.U8);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.V8;
      ImageView imageView4 = rootView.findViewById(R.id.V8);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.W8;
      ImageView imageView5 = rootView.findViewById(R.id.W8);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.X8;
      ImageView imageView6 = rootView.findViewById(R.id.X8);
      if (imageView6 == null) {
        break missingId;
      }

      // R.id.NL also serves as a divider id in ActivityAqiCityRankBinding. findViewById searches
      // only rootView's subtree, so the shared id does not mix the two layouts.
      id = R.id.NL;
      View dividerView = rootView.findViewById(R.id.NL);
      if (dividerView == null) {
        break missingId;
      }

      // The six image views are passed in the same numeric order as their ids S8 through X8 were
      // looked up.
      return new ActivityAqiDetailBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
