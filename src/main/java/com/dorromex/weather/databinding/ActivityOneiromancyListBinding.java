/*
 * Binds a layout with a LinearLayout root to seven required children: a ClearEditText, the
 * platform's empty-view LinearLayout, an ImageView, two RecyclerViews, a TextView and a plain
 * View. inflate creates the tree from the layout resource and defers to bind, which resolves the
 * children in the order they are declared and throws NullPointerException naming the first absent
 * ID. The fields are final and set once by the private constructor, so the references never change
 * for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennovel.kmwnl.module.calendar.weight.ClearEditText;
import com.dorromex.weather.R;

public final class ActivityOneiromancyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View spacerView;

  private ActivityOneiromancyListBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText clearEditText,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView imageView, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull TextView textView, @NonNull View spacerView) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.textView = textView;
    this.spacerView = spacerView;
  }

  @NonNull
  public static ActivityOneiromancyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u5;
      ClearEditText clearEditText = (ClearEditText) rootView.findViewById(id);
      if (clearEditText == null) {
        break missingId;
      }

      // This ID comes from the platform's android.R rather than the app's R, so the layout must
      // declare its empty view with that framework ID.
      id = android.R.id.empty;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.Y8;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mz;
      // Each cast assumes the view under that ID has the declared type; a view of a different
      // class throws ClassCastException here instead of returning null.
      RecyclerView firstRecycler = (RecyclerView) rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.nz;
      RecyclerView secondRecycler = (RecyclerView) rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.UL;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root itself must be a LinearLayout or
      // this cast fails.
      return new ActivityOneiromancyListBinding((LinearLayout) rootView, clearEditText, emptyLayout,
          imageView, firstRecycler, secondRecycler, textView, spacerView);
    }
    // Converts the failed numeric ID into its resource name so the exception message is readable;
    // the name reflects whichever lookup broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOneiromancyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneiromancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
