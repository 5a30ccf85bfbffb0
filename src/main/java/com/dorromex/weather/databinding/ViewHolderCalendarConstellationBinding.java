/*
 * Binds a constellation card whose seven children hang off a LinearLayout root: a frame, a star
 * view, an image and four text views. inflate builds the card and gives its root to bind. bind
 * looks each child up by id, in an order that differs from the field order, and returns a fully
 * set binding or throws naming the first child not found. Callers read and update the children
 * through the public fields.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.kmwnl.module.calendar.weight.ConstellationStarView;
import com.dorromex.weather.R;

public final class ViewHolderCalendarConstellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstellationStarView cssView;

  @NonNull
  public final FrameLayout flCss;

  @NonNull
  public final ImageView ivXingzuo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJinri;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZong;

  private ViewHolderCalendarConstellationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstellationStarView cssView, @NonNull FrameLayout flCss,
      @NonNull ImageView ivXingzuo, @NonNull TextView tvDate, @NonNull TextView tvJinri,
      @NonNull TextView tvName, @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.cssView = cssView;
    this.flCss = flCss;
    this.ivXingzuo = ivXingzuo;
    this.tvDate = tvDate;
    this.tvJinri = tvJinri;
    this.tvName = tvName;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCalendarConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's root layout params from the layout file are ignored, so whoever
    // adds the root later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCalendarConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params. Not attaching here keeps
    // the return value as the card root rather than the parent.
    View root = inflater.inflate(R.layout.Ma, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCalendarConstellationBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is flCss, ivXingzuo, cssView, tvDate, tvJinri, tvName, tvZong, which differs
      // from the field and constructor order. The error therefore names the first miss in this
      // sequence.
      id = R.id.E7;
      FrameLayout flCss = (FrameLayout) rootView.findViewById(id);
      if (flCss == null) {
        break missingId;
      }

      id = R.id.h9;
      ImageView ivXingzuo = (ImageView) rootView.findViewById(id);
      if (ivXingzuo == null) {
        break missingId;
      }

      id = R.id.fD;
      // This cast throws ClassCastException if the view found under this id is not a
      // ConstellationStarView.
      ConstellationStarView cssView = (ConstellationStarView) rootView.findViewById(id);
      if (cssView == null) {
        break missingId;
      }

      id = R.id.nG;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.EG;
      TextView tvJinri = (TextView) rootView.findViewById(id);
      if (tvJinri == null) {
        break missingId;
      }

      id = R.id.FG;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.UG;
      TextView tvZong = (TextView) rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewHolderCalendarConstellationBinding((LinearLayout) rootView, cssView, flCss,
          ivXingzuo, tvDate, tvJinri, tvName, tvZong);
    }
    // id holds the failing lookup. For example, if both tvName and tvZong are absent, only the
    // resource name of R.id.FG is reported, because lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
