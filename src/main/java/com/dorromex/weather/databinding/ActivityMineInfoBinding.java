/*
 * Holds the LinearLayoutCompat root of layout n0 and five ConstraintLayout children named for
 * birthday, head, name, phone and sex, each found by its own ID. The inflate overloads create the
 * tree and pass it to bind. bind resolves the five IDs in the same order as the fields and the
 * constructor, throwing on the first missing one. The layout ID comes from the fully qualified R
 * class, while the five child IDs come from the imported one.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout mineInfoBirthdayLayout;

  @NonNull
  public final ConstraintLayout mineInfoHeadLayout;

  @NonNull
  public final ConstraintLayout mineInfoNameLayout;

  @NonNull
  public final ConstraintLayout mineInfoPhoneLayout;

  @NonNull
  public final ConstraintLayout mineInfoSexLayout;

  private ActivityMineInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout mineInfoBirthdayLayout,
      @NonNull ConstraintLayout mineInfoHeadLayout,
      @NonNull ConstraintLayout mineInfoNameLayout,
      @NonNull ConstraintLayout mineInfoPhoneLayout,
      @NonNull ConstraintLayout mineInfoSexLayout) {
    this.rootView = rootView;
    this.mineInfoBirthdayLayout = mineInfoBirthdayLayout;
    this.mineInfoHeadLayout = mineInfoHeadLayout;
    this.mineInfoNameLayout = mineInfoNameLayout;
    this.mineInfoPhoneLayout = mineInfoPhoneLayout;
    this.mineInfoSexLayout = mineInfoSexLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params; attaching happens below if
    // attachToParent is true.
    View root = inflater.inflate(com.dorromex.weather.R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned to id before its lookup, so on a break the message names exactly the
    // failing view, e.g. mine_info_name_layout when the first two resolve and it does not.
    missingId: {
      id = R.id.mine_info_birthday_layout;
      ConstraintLayout mineInfoBirthdayLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mineInfoBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.mine_info_head_layout;
      ConstraintLayout mineInfoHeadLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mineInfoHeadLayout == null) {
        break missingId;
      }

      id = R.id.mine_info_name_layout;
      ConstraintLayout mineInfoNameLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mineInfoNameLayout == null) {
        break missingId;
      }

      id = R.id.mine_info_phone_layout;
      ConstraintLayout mineInfoPhoneLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mineInfoPhoneLayout == null) {
        break missingId;
      }

      id = R.id.mine_info_sex_layout;
      ConstraintLayout mineInfoSexLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mineInfoSexLayout == null) {
        break missingId;
      }

      // All five children share one type, so a reordered argument here would still compile but
      // bind views to the wrong fields; the root must also be a LinearLayoutCompat for this cast.
      return new ActivityMineInfoBinding((LinearLayoutCompat) rootView, mineInfoBirthdayLayout,
          mineInfoHeadLayout, mineInfoNameLayout, mineInfoPhoneLayout, mineInfoSexLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException built from the resource name, not a null
    // dereference, so its message identifies which required view the tree lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
