/*
 * Binds the I2 layout: a ConstraintLayout root holding a title TextView, a hint TextView and a
 * RecyclerView. inflate builds the tree and defers to bind, which finds the three children in the
 * order hint, recycler, title and stores them. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID. The binding only holds references; it sets no
 * adapter or text itself.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class ItemBlessingBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ItemBlessingBinderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlessingBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlessingBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the com.dorromex.weather R class, while the view IDs come from the
    // imported com.qiguan.cloudweather R class.
    View root = inflater.inflate(com.dorromex.weather.R.layout.I2, parent, false);
    // When attachToParent is true, the root is added to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlessingBinderBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress: if tool_blessing_hint is found but tool_blessing_recycler
    // is not, the break leaves id at tool_blessing_recycler and the message names that ID.
    missingId: {
      id = R.id.tool_blessing_hint;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tool_blessing_recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_blessing_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemBlessingBinderBinding((ConstraintLayout) rootView, hintText, recyclerView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
