/*
 * Gives typed access to the views of layout R.layout.W: one image view, two RecyclerViews and a
 * divider, all under a LinearLayout root. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id and returns an immutable holder. If any child is absent, it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ActivityAlmanacModernDetailBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to LinearLayout, so binding a tree with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final View dividerView;

  private ActivityAlmanacModernDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlmanacModernDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacModernDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout params from the
    // parent while the call still returns the root itself rather than the parent. attachToParent
    // is then honoured by a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.W, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacModernDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that came back null.
    // When all four views are found, the method returns inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.Y8;
      ImageView imageView = rootView.findViewById(R.id.Y8);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.uz;
      RecyclerView recyclerView = rootView.findViewById(R.id.uz);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vz;
      RecyclerView secondRecyclerView = rootView.findViewById(R.id.vz);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.UL;
      View dividerView = rootView.findViewById(R.id.UL);
      if (dividerView == null) {
        break missingId;
      }

      return new ActivityAlmanacModernDetailBinding((LinearLayout) rootView, imageView,
          recyclerView, secondRecyclerView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
