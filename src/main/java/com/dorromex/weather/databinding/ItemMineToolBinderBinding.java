/*
 * Binds the M2 layout for a tool item: a LinearLayout root with a ShapeableImageView and a
 * TextView. Both inflate overloads end in bind. bind looks up item_mint_tool_img, takes the root
 * as toolLayout, then looks up item_mint_tool_txt; a missing ID produces a NullPointerException
 * naming it. Its fields and lookups match ItemHomeHeadToolBinderBinding; the two differ only in
 * the layout they inflate.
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

public final class ItemMineToolBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final TextView textView;

  private ItemMineToolBinderBinding(@NonNull LinearLayout rootView,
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
  public static ItemMineToolBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from com.dorromex.weather.R, while the IDs in bind come from the
    // imported com.qiguan.cloudweather.R.
    View root = inflater.inflate(com.dorromex.weather.R.layout.M2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_mint_tool_img;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is the tool container itself, so toolLayout and getRoot return the same
      // LinearLayout.
      LinearLayout toolLayout = (LinearLayout) rootView;

      id = R.id.item_mint_tool_txt;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMineToolBinderBinding((LinearLayout) rootView, imageView, toolLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of the ID that stopped the lookups, and the
    // message includes it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
