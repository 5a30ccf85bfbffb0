/*
 * Binds a ConstraintLayout root from R.layout.L1 to eight required children: two plain views,
 * photo and photograph icons with labels, a photograph click target and a text view. inflate
 * builds the tree and delegates to bind. bind resolves the children in a fixed order, mixing IDs
 * from com.dorromex.weather.R and com.qiguan.cloudweather.R, and throws naming the first absent
 * one. A successful bind means every public field is non-null.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogMineInfoHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget class under R.id.yu binds without a cast failure; callers needing
   * ImageView methods must cast.
   */
  @NonNull
  public final View imageView;

  /**
   * Holds the view found under com.qiguan.cloudweather.R.id.mine_info_head_photo_click, typed as
   * plain View.
   */
  @NonNull
  public final View imageView1;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final View photographClick;

  @NonNull
  public final ImageView photographIcon;

  @NonNull
  public final TextView photographLabel;

  @NonNull
  public final TextView textView;

  private DialogMineInfoHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View imageView,
      @NonNull View imageView1, @NonNull ImageView photoIcon, @NonNull TextView photoLabel,
      @NonNull View photographClick, @NonNull ImageView photographIcon,
      @NonNull TextView photographLabel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.photoIcon = photoIcon;
    this.photoLabel = photoLabel;
    this.photographClick = photographClick;
    this.photographIcon = photographIcon;
    this.photographLabel = photographLabel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the imported com.dorromex.weather R, while two click targets use
    // com.qiguan.cloudweather IDs.
    View root = inflater.inflate(R.layout.L1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineInfoHeadBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.yu;
      View imageView = rootView.findViewById(R.id.yu);
      if (imageView == null) {
        break missingId;
      }

      // Order of lookups sets the reported ID. If yu exists but this view does not, the error
      // names mine_info_head_photo_click.
      id = com.qiguan.cloudweather.R.id.mine_info_head_photo_click;
      View imageView1 = rootView.findViewById(com.qiguan.cloudweather.R.id.mine_info_head_photo_click);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.Au;
      // A view under Au that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView photoIcon = rootView.findViewById(R.id.Au);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.Bu;
      TextView photoLabel = rootView.findViewById(R.id.Bu);
      if (photoLabel == null) {
        break missingId;
      }

      id = com.qiguan.cloudweather.R.id.mine_info_head_photograph_click;
      View photographClick = rootView.findViewById(com.qiguan.cloudweather.R.id.mine_info_head_photograph_click);
      if (photographClick == null) {
        break missingId;
      }

      id = R.id.Du;
      ImageView photographIcon = rootView.findViewById(R.id.Du);
      if (photographIcon == null) {
        break missingId;
      }

      id = R.id.Eu;
      TextView photographLabel = rootView.findViewById(R.id.Eu);
      if (photographLabel == null) {
        break missingId;
      }

      id = R.id.Fu;
      TextView textView = rootView.findViewById(R.id.Fu);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The constructor arguments follow the field
      // order, with imageView1 holding the photo click view.
      return new DialogMineInfoHeadBinding((ConstraintLayout) rootView, imageView, imageView1,
          photoIcon, photoLabel, photographClick, photographIcon, photographLabel, textView);
    }
    // id is set before every lookup, so after a break it names the view that failed, from
    // whichever R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
