/*
 * Binds layout R.layout.G0, which has a LinearLayout root and eleven required children, among them
 * a RecyclerView, a TitleBar and several TextViews. The inflate methods build the tree and pass it
 * to bind. bind finds each child by id in field order and builds the binding only when all are
 * present. Most ids come from the imported R class, but the two AQI text views use ids from a
 * second resource class written out in full. Any missing view stops bind with an exception naming
 * its id.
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

import com.dorromex.baselib.widget.TitleBar;
import com.dorromex.weather.R;

/**
 * 温度排行 viewbinding
 */
public final class ActivityTempRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rankList;

  /**
   * TitleBar is a custom view class; the lookup result is assigned to this type, so a view of
   * another class under R.id.GE fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView badCityAqiText;

  @NonNull
  public final TextView badCityText;

  @NonNull
  public final TextView bestCityText;

  @NonNull
  public final TextView bestCityAqiText;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final TextView rankHintText;

  @NonNull
  public final View divider;

  private ActivityTempRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rankList,
      @NonNull TitleBar titleBar, @NonNull TextView badCityAqiText, @NonNull TextView badCityText,
      @NonNull TextView bestCityText, @NonNull TextView bestCityAqiText,
      @NonNull TextView rankTitleText, @NonNull TextView rankHintText, @NonNull View divider) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.rankList = rankList;
    this.titleBar = titleBar;
    this.badCityAqiText = badCityAqiText;
    this.badCityText = badCityText;
    this.bestCityText = bestCityText;
    this.bestCityAqiText = bestCityAqiText;
    this.rankTitleText = rankTitleText;
    this.rankHintText = rankHintText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; parent must be non-null when attachToParent
    // is true, since it is attached by hand below.
    View root = inflater.inflate(R.layout.G0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e9;
      ImageView backIcon = rootView.findViewById(R.id.e9);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ms;
      LinearLayout contentLayout = rootView.findViewById(R.id.ms);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Xz;
      RecyclerView rankList = rootView.findViewById(R.id.Xz);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.GE;
      TitleBar titleBar = rootView.findViewById(R.id.GE);
      if (titleBar == null) {
        break missingId;
      }

      // These two ids are read from a second resource class named in full, while the rest use the
      // imported R. The id variable and the lookup must name the same class, or a failure would
      // report an entry other than the one searched for.
      id = com.qiguan.cloudweather.R.id.tv_bad_city_aqi;
      TextView badCityAqiText = rootView.findViewById(com.qiguan.cloudweather.R.id.tv_bad_city_aqi);
      if (badCityAqiText == null) {
        break missingId;
      }

      id = R.id.aG;
      TextView badCityText = rootView.findViewById(R.id.aG);
      if (badCityText == null) {
        break missingId;
      }

      id = R.id.bG;
      TextView bestCityText = rootView.findViewById(R.id.bG);
      if (bestCityText == null) {
        break missingId;
      }

      id = com.qiguan.cloudweather.R.id.tv_best_city_aqi;
      TextView bestCityAqiText = rootView.findViewById(com.qiguan.cloudweather.R.id.tv_best_city_aqi);
      if (bestCityAqiText == null) {
        break missingId;
      }

      id = R.id.eG;
      TextView rankTitleText = rootView.findViewById(R.id.eG);
      if (rankTitleText == null) {
        break missingId;
      }

      id = R.id.fG;
      TextView rankHintText = rootView.findViewById(R.id.fG);
      if (rankHintText == null) {
        break missingId;
      }

      // findViewById searches only within rootView, so the fact that R.id.NL is also used by other
      // bindings does not affect this lookup.
      id = R.id.NL;
      View divider = rootView.findViewById(R.id.NL);
      if (divider == null) {
        break missingId;
      }

      return new ActivityTempRankBinding((LinearLayout) rootView, backIcon, contentLayout,
          rankList, titleBar, badCityAqiText, badCityText, bestCityText, bestCityAqiText,
          rankTitleText, rankHintText, divider);
    }
    // The failing id may belong to either resource class; getResourceName resolves it through the
    // view's Resources in both cases.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
