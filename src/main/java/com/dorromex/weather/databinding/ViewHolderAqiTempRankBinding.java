/*
 * Binds a ranking card with two images, a title and two groups of three text views, one group for
 * the bad city and one for the best city, each holding an aqi value, a name and a quality. inflate
 * builds the card and passes its root to bind. bind resolves all nine children by id, in a fixed
 * order, and returns a binding only when every one is found. A missing view ends the lookup and
 * raises an exception that names it, so callers never receive a partly filled binding.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderAqiTempRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvBadCityAqi;

  @NonNull
  public final TextView tvBadCityName;

  @NonNull
  public final TextView tvBadCityQuality;

  @NonNull
  public final TextView tvBestCityAqi;

  @NonNull
  public final TextView tvBestCityName;

  @NonNull
  public final TextView tvBestCityQuality;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderAqiTempRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull TextView tvBadCityAqi,
      @NonNull TextView tvBadCityName, @NonNull TextView tvBadCityQuality,
      @NonNull TextView tvBestCityAqi, @NonNull TextView tvBestCityName,
      @NonNull TextView tvBestCityQuality, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvBadCityAqi = tvBadCityAqi;
    this.tvBadCityName = tvBadCityName;
    this.tvBadCityQuality = tvBadCityQuality;
    this.tvBestCityAqi = tvBestCityAqi;
    this.tvBestCityName = tvBestCityName;
    this.tvBestCityQuality = tvBestCityQuality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAqiTempRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout params from the layout file are ignored until the
    // caller adds the root somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAqiTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens below, so the
    // method always returns the card root itself.
    View root = inflater.inflate(R.layout.Ka, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAqiTempRankBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is the two images, then the bad city's aqi, name and quality, then the best
      // city's aqi, name and quality, then the title; the first miss in this order is the one
      // reported.
      id = R.id.c9;
      ImageView ivFirst = (ImageView) rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.d9;
      ImageView ivSecond = (ImageView) rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      // This id and the best-city aqi id come from a different generated R class than the other
      // lookups. Both must still match views inside this layout, or the lookup returns null and
      // binding fails.
      id = com.qiguan.cloudweather.R.id.tv_bad_city_aqi;
      TextView tvBadCityAqi = (TextView) rootView.findViewById(id);
      if (tvBadCityAqi == null) {
        break missingId;
      }

      id = R.id.aG;
      TextView tvBadCityName = (TextView) rootView.findViewById(id);
      if (tvBadCityName == null) {
        break missingId;
      }

      id = R.id.bG;
      TextView tvBadCityQuality = (TextView) rootView.findViewById(id);
      if (tvBadCityQuality == null) {
        break missingId;
      }

      id = com.qiguan.cloudweather.R.id.tv_best_city_aqi;
      TextView tvBestCityAqi = (TextView) rootView.findViewById(id);
      if (tvBestCityAqi == null) {
        break missingId;
      }

      id = R.id.eG;
      TextView tvBestCityName = (TextView) rootView.findViewById(id);
      if (tvBestCityName == null) {
        break missingId;
      }

      id = R.id.fG;
      TextView tvBestCityQuality = (TextView) rootView.findViewById(id);
      if (tvBestCityQuality == null) {
        break missingId;
      }

      id = R.id.wG;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHolderAqiTempRankBinding((RelativeLayout) rootView, ivFirst, ivSecond,
          tvBadCityAqi, tvBadCityName, tvBadCityQuality, tvBestCityAqi, tvBestCityName,
          tvBestCityQuality, tvTitle);
    }
    // id still holds the failing lookup. For example, if only the title is absent, eight lookups
    // succeed and the resource name of R.id.wG is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
