/*
 * Turns one grid cell layout into an object holding typed references to its views. The inflate
 * methods build the view tree from a layout resource and pass its root to bind. bind finds one
 * ImageView and three TextViews by ID and keeps them, with the root, in final fields. bind can
 * also be used on its own with a view inflated elsewhere. A missing view ends it with a
 * NullPointerException that names the absent ID.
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

public final class ViewHolderFortyGridItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridIv;

  @NonNull
  public final TextView gridNo;

  @NonNull
  public final TextView gridTv1;

  @NonNull
  public final TextView gridTv2;

  private ViewHolderFortyGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridIv, @NonNull TextView gridNo, @NonNull TextView gridTv1,
      @NonNull TextView gridTv2) {
    this.rootView = rootView;
    this.gridIv = gridIv;
    this.gridNo = gridNo;
    this.gridTv1 = gridTv1;
    this.gridTv2 = gridTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFortyGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root gets none
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFortyGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb, parent, false);
    // A true flag needs a non-null parent; the null passed by the one-argument overload is only
    // safe because that overload also passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFortyGridItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.Ga;
      ImageView gridIv = rootView.findViewById(id);
      if (gridIv == null) {
        break missingId;
      }

      id = R.id.HJ;
      TextView gridNo = rootView.findViewById(id);
      if (gridNo == null) {
        break missingId;
      }

      id = R.id.KJ;
      TextView gridTv1 = rootView.findViewById(id);
      if (gridTv1 == null) {
        break missingId;
      }

      id = R.id.LJ;
      TextView gridTv2 = rootView.findViewById(id);
      if (gridTv2 == null) {
        break missingId;
      }

      return new ViewHolderFortyGridItemBinding((LinearLayout) rootView, gridIv, gridNo, gridTv1,
          gridTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
