/*
 * Binds a LinearLayout-rooted layout with six required children: four warning_detail_* views
 * looked up in the imported R class and two dividers whose ids come from the other resource class.
 * bind checks them in field order: hint, icon, level, level name, top divider, bottom divider. The
 * first one missing ends the lookups with an exception.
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
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

/**
 * View binding for the warning detail layout; view ids come from com.qiguan.cloudweather.R while
 * the layout and divider ids come from com.dorromex.weather.R.
 */
public final class ActivityWarningDetailBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout, so layouts with another root type
   * are rejected.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelNameText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ActivityWarningDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintText, @NonNull ImageView iconImage, @NonNull TextView levelText,
      @NonNull TextView levelNameText, @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.levelText = levelText;
    this.levelNameText = levelNameText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout comes from the com.dorromex.weather resource class. Adds to parent only on request, so
   * parent must be non-null then.
   */
  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorromex.weather.R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the imported R is the other class, so unqualified ids resolve there and the weather
      // class must be written in full, the reverse of ActivityTempRankBinding.
      id = R.id.warning_detail_hint;
      TextView hintText = rootView.findViewById(R.id.warning_detail_hint);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.warning_detail_icon;
      ImageView iconImage = rootView.findViewById(R.id.warning_detail_icon);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.warning_detail_level;
      TextView levelText = rootView.findViewById(R.id.warning_detail_level);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.warning_detail_level_name;
      TextView levelNameText = rootView.findViewById(R.id.warning_detail_level_name);
      if (levelNameText == null) {
        break missingId;
      }

      // GL and NL are two separate required views, and the top one is checked first, so a layout
      // lacking both reports GL.
      id = com.dorromex.weather.R.id.GL;
      View topDivider = rootView.findViewById(com.dorromex.weather.R.id.GL);
      if (topDivider == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.NL;
      View bottomDivider = rootView.findViewById(com.dorromex.weather.R.id.NL);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new ActivityWarningDetailBinding((LinearLayout) rootView, hintText, iconImage,
          levelText, levelNameText, topDivider, bottomDivider);
    }
    // Example: if only the level name view is absent, the breaks leave id at
    // R.id.warning_detail_level_name, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
