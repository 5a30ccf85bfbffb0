/*
 * Collects the seven child views of layout R.layout.v2 under a LinearLayout root into one object
 * with typed final fields. inflate is a front end to bind: it builds the tree, optionally adds it
 * to a parent, and then binds it. bind walks the ids in field order and either returns with every
 * field set or throws NullPointerException carrying the resource name of the first view it could
 * not find.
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

import com.dorromex.weather.R;

public final class FragmentTabAlmanacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Also a LinearLayout, like the root. It is resolved through R.id.fs, so it is whichever view in
   * the subtree carries that id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private FragmentTabAlmanacBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTabAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, because attachToRoot is
    // false. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAlmanacBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // R.id.L9, Q9 and UL are shared with the calendar binding, and findViewById keeps each lookup
    // within rootView's own subtree. If several views in this tree carried the same id, the first
    // one found would be bound.
    missingId: {
      id = R.id.Y8;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.L9;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Q9;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      // Declared as LinearLayout; a view of another class under R.id.fs throws ClassCastException
      // at this assignment, before the null check can run.
      id = R.id.fs;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tz;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.OG;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.UL;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Only reached with all seven views non-null. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentTabAlmanacBinding((LinearLayout) rootView, firstImage, secondImage,
          thirdImage, containerLayout, recyclerView, titleText, divider);
    }
    // id still holds the failed lookup; for example, a missing R.id.tz makes the message carry
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
