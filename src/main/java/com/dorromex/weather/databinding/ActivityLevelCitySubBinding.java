/*
 * Wraps the inflated layout i0, a LinearLayout root with a RecyclerView and a plain View, in an
 * object that exposes them as final fields. The IDs come from two generated R classes: the
 * RecyclerView's ID from the imported one, and the layout and NL from the fully qualified one.
 * Both IDs must be present in the view tree passed to bind. inflate produces that tree and bind
 * checks it.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class ActivityLevelCitySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView levelCityList;

  private ActivityLevelCitySubBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull RecyclerView levelCityList) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.levelCityList = levelCityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelCitySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelCitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorromex.weather.R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelCitySubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before NL even though the constructor takes bottomView first; the
      // order here decides which ID a failure reports.
      id = R.id.search_page_level_city;
      RecyclerView levelCityList = (RecyclerView) rootView.findViewById(id);
      if (levelCityList == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.NL;
      // No cast is needed because this field is typed as View, so any view that carries ID NL is
      // accepted.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      return new ActivityLevelCitySubBinding((LinearLayout) rootView, bottomView, levelCityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
