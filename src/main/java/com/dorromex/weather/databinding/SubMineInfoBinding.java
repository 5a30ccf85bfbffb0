/*
 * Binds a group of views that is inflated directly into a caller-supplied parent instead of having
 * a root of its own: a shaped head image, an icon, two text views and a divider. The single
 * inflate overload adds the views into the parent and then binds against the parent, so the parent
 * becomes the binding's root. bind finds the five children by id in order and throws, naming the
 * id, at the first that is missing.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorromex.weather.R;

public final class SubMineInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvTip;

  private SubMineInfoBinding(@NonNull View rootView, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivIcon, @NonNull TextView tvClean, @NonNull View tvDivider,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.tvClean = tvClean;
    this.tvDivider = tvDivider;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated views are added straight into it. A null parent is
    // rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, LayoutInflater attaches the inflated views to parent. For
    // that reason bind runs on parent and searches parent's whole subtree.
    inflater.inflate(R.layout.F9, parent);
    return bind(parent);
  }

  @NonNull
  public static SubMineInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.Gu;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.Hu;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.Iu;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.Ju;
      View tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.Ku;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is passed without a cast, since any View can act as the root here.
      return new SubMineInfoBinding(rootView, ivHead, ivIcon, tvClean, tvDivider, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
