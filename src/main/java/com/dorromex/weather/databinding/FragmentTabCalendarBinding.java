/*
 * Exposes the eleven child views of layout R.layout.w2, among them five images, a
 * ParentRecyclerView, two RelativeLayouts and a nested LinearLayout, through typed final fields
 * under a LinearLayout root. Creation always goes through bind, either directly with an existing
 * root or through inflate, which builds the layout first. bind resolves the ids one after another
 * and stops at the first absent view with a NullPointerException naming it, so a returned object
 * has no null fields.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.baselib.widget.nestrecyclerview.ParentRecyclerView;
import com.dorromex.weather.R;

/**
 * Final fields set once by the private constructor; inflate and bind are the only ways to create
 * an instance.
 */
public final class FragmentTabCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Receives views that bind has already resolved and null-checked, and stores them as they are.
   */
  private FragmentTabCalendarBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull LinearLayout containerLayout, @NonNull ParentRecyclerView parentRecyclerView,
      @NonNull RelativeLayout firstRelative, @NonNull RelativeLayout secondRelative,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.containerLayout = containerLayout;
    this.parentRecyclerView = parentRecyclerView;
    this.firstRelative = firstRelative;
    this.secondRelative = secondRelative;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind. A requested
    // attachment uses parent.addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.w2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id and then tests the result, in the same order as the fields. The first null
    // lookup leaves the block with that step's id, and the later lookups are skipped.
    missingId: {
      id = R.id.l;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.q9;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      // R.id.L9 and Q9 also appear in the almanac binding, R.id.UL below does too, and R.id.l here
      // is used as it stands. Each search is confined to this rootView's subtree, so the shared
      // ids stay apart.
      id = R.id.L9;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Q9;
      ImageView fifthImage = rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.Ss;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.Az;
      // If the view with R.id.Az is not a ParentRecyclerView, this assignment throws
      // ClassCastException instead of the missing-view exception.
      ParentRecyclerView parentRecyclerView = rootView.findViewById(id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      id = R.id.pA;
      RelativeLayout firstRelative = rootView.findViewById(id);
      if (firstRelative == null) {
        break missingId;
      }

      id = R.id.DA;
      RelativeLayout secondRelative = rootView.findViewById(id);
      if (secondRelative == null) {
        break missingId;
      }

      id = R.id.mJ;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.UL;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only once all eleven lookups return views; the final cast requires the root itself
      // to be a LinearLayout.
      return new FragmentTabCalendarBinding((LinearLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, fifthImage, containerLayout, parentRecyclerView, firstRelative,
          secondRelative, titleText, divider);
    }
    // Uses the id left by the failed step; for example, if R.id.pA is missing, the exception
    // message carries the resource name for pA rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
