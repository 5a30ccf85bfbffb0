/*
 * Holds typed references to the views of layout R.layout.Z: two image views, a Material TabLayout,
 * three text views, a ViewPager and a divider under a LinearLayout root. Inflation goes through
 * bind, which validates every id in order before constructing the binding. Nothing here connects
 * the tabs to the pager or fills any view; the class only locates them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorromex.weather.R;

public final class ActivityConstellationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View dividerView;

  private ActivityConstellationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TabLayout tabLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ViewPager viewPager, @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewPager = viewPager;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachToRoot false keeps the return value as
    // the inflated root. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so breaking out leaves the first missing view's id
    // for the exception message.
    missingId: {
      id = R.id.Y8;
      ImageView imageView1 = rootView.findViewById(R.id.Y8);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.t9;
      ImageView imageView2 = rootView.findViewById(R.id.t9);
      if (imageView2 == null) {
        break missingId;
      }

      // The result must be an instance of the Material TabLayout; the assignment is an unchecked
      // generic cast, so a different view type under VD surfaces as a ClassCastException.
      id = R.id.VD;
      TabLayout tabLayout = rootView.findViewById(R.id.VD);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.UG;
      TextView textView1 = rootView.findViewById(R.id.UG);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.OH;
      TextView textView2 = rootView.findViewById(R.id.OH);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView textView3 = rootView.findViewById(R.id.lJ);
      if (textView3 == null) {
        break missingId;
      }

      // Found independently of tabLayout; nothing in this binding links the two.
      id = R.id.qL;
      ViewPager viewPager = rootView.findViewById(R.id.qL);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.UL;
      View dividerView = rootView.findViewById(R.id.UL);
      if (dividerView == null) {
        break missingId;
      }

      // The constructor takes the views in exactly this lookup order, with the three TextViews
      // adjacent. Reordering them would compile but mislabel fields.
      return new ActivityConstellationBinding((LinearLayout) rootView, imageView1, imageView2,
          tabLayout, textView1, textView2, textView3, viewPager, dividerView);
    }
    // Resolves the int id to its resource name so the message identifies the view by name. For
    // example, if qL is missing, the name of qL is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
