/*
 * Binds a row layout holding four text views, exposed as first to fourth, onto a RelativeLayout
 * root. inflate builds the row and hands its root to bind. bind finds the four views by id in that
 * order and builds the binding only when all four are present; otherwise it throws. Row adapters
 * can keep one instance per row and write to the fields directly.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderAqiStationDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  private ViewHolderAqiStationDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull TextView tvFourth) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAqiStationDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout params from the layout file are dropped; code that
    // adds the root to a list later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAqiStationDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root params that fit the parent, and it keeps
    // the returned view the row root rather than the parent.
    View root = inflater.inflate(R.layout.Ia, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAqiStationDataItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order first, second, third, fourth, and stop at the first view not
      // found in the root's subtree.
      id = R.id.SI;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.TI;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.UI;
      TextView tvThird = (TextView) rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.VI;
      TextView tvFourth = (TextView) rootView.findViewById(id);
      if (tvFourth == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHolderAqiStationDataItemBinding((RelativeLayout) rootView, tvFirst, tvSecond,
          tvThird, tvFourth);
    }
    // id names the view whose lookup failed. For example, a missing fourth text view reports the
    // resource name of R.id.VI after the other three are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
