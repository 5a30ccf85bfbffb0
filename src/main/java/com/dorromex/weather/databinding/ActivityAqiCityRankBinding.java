/*
 * Binds layout R.layout.X, an air-quality ranking screen, to typed fields: a TitleBar, a
 * RecyclerView, a container, an image view, six text views and a divider. The inflate overloads
 * only create the root and delegate to bind. bind resolves the children in a fixed order and stops
 * at the first missing one. That id's resource name is reported in a NullPointerException.
 * Otherwise all twelve references are handed to the private constructor, so every field of a
 * returned instance is non-null.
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

public final class ActivityAqiCityRankBinding implements ViewBinding {
  /**
   * Always the view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView badCityAqiText;

  @NonNull
  public final TextView cityAqiText1;

  @NonNull
  public final TextView cityAqiText2;

  @NonNull
  public final TextView bestCityAqiText;

  @NonNull
  public final TextView cityAqiText3;

  @NonNull
  public final TextView cityAqiText4;

  @NonNull
  public final View dividerView;

  private ActivityAqiCityRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView badCityAqiText, @NonNull TextView cityAqiText1,
      @NonNull TextView cityAqiText2, @NonNull TextView bestCityAqiText,
      @NonNull TextView cityAqiText3, @NonNull TextView cityAqiText4, @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.badCityAqiText = badCityAqiText;
    this.cityAqiText1 = cityAqiText1;
    this.cityAqiText2 = cityAqiText2;
    this.bestCityAqiText = bestCityAqiText;
    this.cityAqiText3 = cityAqiText3;
    this.cityAqiText4 = cityAqiText4;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqiCityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves. With no parent, the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqiCityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the inflated root, not the parent. Attaching
    // happens in a separate step, and it needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqiCityRankBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view's id. A full match
    // returns from inside the block.
    missingId: {
      id = R.id.e9;
      ImageView imageView = rootView.findViewById(R.id.e9);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ms;
      LinearLayout container = rootView.findViewById(R.id.ms);
      if (container == null) {
        break missingId;
      }

      id = R.id.Cz;
      RecyclerView recyclerView = rootView.findViewById(R.id.Cz);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.GE;
      TitleBar titleBar = rootView.findViewById(R.id.GE);
      if (titleBar == null) {
        break missingId;
      }

      // This id and tv_best_city_aqi come from an R class referenced by its full name, while the
      // other ids use the imported R. Each must still match a view inside this same root.
      id = com.qiguan.cloudweather.R.id.tv_bad_city_aqi;
      TextView badCityAqiText = rootView.findViewById(com.qiguan.cloudweather.R.id.tv_bad_city_aqi);
      if (badCityAqiText == null) {
        break missingId;
      }

      id = R.id.aG;
      TextView cityAqiText1 = rootView.findViewById(R.id.aG);
      if (cityAqiText1 == null) {
        break missingId;
      }

      id = R.id.bG;
      TextView cityAqiText2 = rootView.findViewById(R.id.bG);
      if (cityAqiText2 == null) {
        break missingId;
      }

      id = com.qiguan.cloudweather.R.id.tv_best_city_aqi;
      TextView bestCityAqiText = rootView.findViewById(com.qiguan.cloudweather.R.id.tv_best_city_aqi);
      if (bestCityAqiText == null) {
        break missingId;
      }

      id = R.id.eG;
      TextView cityAqiText3 = rootView.findViewById(R.id.eG);
      if (cityAqiText3 == null) {
        break missingId;
      }

      id = R.id.fG;
      TextView cityAqiText4 = rootView.findViewById(R.id.fG);
      if (cityAqiText4 == null) {
        break missingId;
      }

      id = R.id.NL;
      View dividerView = rootView.findViewById(R.id.NL);
      if (dividerView == null) {
        break missingId;
      }

      // Six arguments share the TextView type, so the compiler will not catch a swapped pair. This
      // order has to stay matched to the constructor's parameter list.
      return new ActivityAqiCityRankBinding((LinearLayout) rootView, imageView, container,
          recyclerView, titleBar, badCityAqiText, cityAqiText1, cityAqiText2, bestCityAqiText,
          cityAqiText3, cityAqiText4, dividerView);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
