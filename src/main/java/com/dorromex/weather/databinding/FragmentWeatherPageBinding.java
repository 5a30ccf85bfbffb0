/*
 * Binds layout B2, whose root must be a RelativeLayout, and exposes six required children,
 * including the app's WeatherFloatAdView and ParentRecyclerView types. inflate builds the tree and
 * calls bind; bind looks up each ID in order and throws, naming the first one missing. Only a
 * fully resolved set of views produces a binding.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.baselib.widget.nestrecyclerview.ParentRecyclerView;
import com.dorromex.weather.R;
import com.dorromex.weather.mid.ad.sdk.floatad.WeatherFloatAdView;

public final class FragmentWeatherPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WeatherFloatAdView floatAdView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * Found by ID fA under the root. Unlike the root-typed bindings, it is a separate view from
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  private FragmentWeatherPageBinding(@NonNull RelativeLayout rootView,
      @NonNull WeatherFloatAdView floatAdView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ParentRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.floatAdView = floatAdView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching. addView then runs only when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.B2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If a view with ID z7 exists but is not a WeatherFloatAdView, the assignment throws
      // ClassCastException instead of reaching the missing-view message. The same holds for the
      // ParentRecyclerView under Yz.
      id = R.id.z7;
      WeatherFloatAdView floatAdView = rootView.findViewById(id);
      if (floatAdView == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.q9;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Yz;
      ParentRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are absent. If both fA and DA
      // are missing, the message names fA.
      id = R.id.fA;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.DA;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The RelativeLayout cast on the
      // root happens only at this point.
      return new FragmentWeatherPageBinding((RelativeLayout) rootView, floatAdView, firstImage,
          secondImage, recyclerView, refreshLayout, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
