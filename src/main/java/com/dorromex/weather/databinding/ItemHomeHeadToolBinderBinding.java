/*
 * Binds the J2 layout for a tool item: a LinearLayout root with a ShapeableImageView and a
 * TextView inside. bind looks up the image, takes the root itself as toolLayout, then looks up the
 * text, and throws a NullPointerException naming the first missing ID. It resolves the same view
 * IDs, item_mint_tool_img and item_mint_tool_txt, as ItemMineToolBinderBinding, but inflates J2
 * rather than M2.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qiguan.cloudweather.R;

public final class ItemHomeHeadToolBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The same object as the private rootView.
   */
  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final TextView textView;

  private ItemHomeHeadToolBinderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout toolLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolLayout = toolLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadToolBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadToolBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from com.dorromex.weather.R, while the view IDs in bind come from the
    // imported com.qiguan.cloudweather.R.
    View root = inflater.inflate(com.dorromex.weather.R.layout.J2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadToolBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_mint_tool_img;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing image is reported first, but a root of
      // another type throws ClassCastException before the text lookup runs.
      LinearLayout toolLayout = (LinearLayout) rootView;

      id = R.id.item_mint_tool_txt;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHomeHeadToolBinderBinding((LinearLayout) rootView, imageView, toolLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
