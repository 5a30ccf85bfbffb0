/*
 * Binds layout y2, whose root must be a SmartRefreshLayout, and exposes eleven children found by
 * ID plus the root itself as refreshLayout. inflate builds the tree and calls bind, or callers
 * call bind directly. bind checks each ID in order and throws, naming the first one missing, so a
 * binding is built only when every view exists.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qiguan.cloudweather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds layout y2. Most IDs come from com.qiguan.cloudweather.R, while the layout and the cv ID
 * come from com.dorromex.weather.R, so both resource classes must hold these entries.
 */
public final class FragmentTabMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final TextView headNameText;

  @NonNull
  public final TextView headNameHintText;

  @NonNull
  public final TextView integralButton;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView toolRecyclerView;

  @NonNull
  public final ConstraintLayout aqiConstraintLayout;

  @NonNull
  public final View statusBarView;

  private FragmentTabMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout adFrameLayout, @NonNull ShapeableImageView headImage,
      @NonNull TextView headNameText, @NonNull TextView headNameHintText,
      @NonNull TextView integralButton, @NonNull ImageView settingImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView toolRecyclerView, @NonNull ConstraintLayout aqiConstraintLayout,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.adFrameLayout = adFrameLayout;
    this.headImage = headImage;
    this.headNameText = headNameText;
    this.headNameHintText = headNameHintText;
    this.integralButton = integralButton;
    this.settingImage = settingImage;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.toolRecyclerView = toolRecyclerView;
    this.aqiConstraintLayout = aqiConstraintLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it. addView then attaches it only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(com.dorromex.weather.R.layout.y2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each null lookup breaks to the throw below with id still set to that lookup's ID. For
      // example, if the ad card is absent, the message names mine_tab_ad_card_layout and no later
      // IDs are checked.
      id = R.id.mine_tab_ad_card_layout;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mine_tab_ad_frame_layout;
      FrameLayout adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.mine_tab_head_img;
      ShapeableImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mine_tab_head_name;
      TextView headNameText = rootView.findViewById(id);
      if (headNameText == null) {
        break missingId;
      }

      id = R.id.mine_tab_head_name_hint;
      TextView headNameHintText = rootView.findViewById(id);
      if (headNameHintText == null) {
        break missingId;
      }

      id = R.id.mine_tab_integral_but;
      TextView integralButton = rootView.findViewById(id);
      if (integralButton == null) {
        break missingId;
      }

      id = R.id.mine_tab_setting_img;
      ImageView settingImage = rootView.findViewById(id);
      if (settingImage == null) {
        break missingId;
      }

      // This view is not looked up by ID: the root is cast directly. A root of another type
      // therefore throws ClassCastException here, before cv and the later IDs are tried, rather
      // than producing the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // This one ID comes from com.dorromex.weather.R. A missing cv is reported through the same
      // break and throw as the others.
      id = com.dorromex.weather.R.id.cv;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mine_tab_tool_recycler;
      RecyclerView toolRecyclerView = rootView.findViewById(id);
      if (toolRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_aqi;
      ConstraintLayout aqiConstraintLayout = rootView.findViewById(id);
      if (aqiConstraintLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. rootView and refreshLayout
      // are passed as the same object.
      return new FragmentTabMineBinding((SmartRefreshLayout) rootView, cardView, adFrameLayout,
          headImage, headNameText, headNameHintText, integralButton, settingImage, refreshLayout,
          contentLayout, toolRecyclerView, aqiConstraintLayout, statusBarView);
    }
    // The name comes from the ID left in id by the failing lookup, so it always matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
