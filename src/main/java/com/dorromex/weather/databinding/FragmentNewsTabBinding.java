/*
 * Binds layout R.layout.u2, a LinearLayout root holding a MagicIndicator, a ViewPager and a
 * divider view, into an object with final fields. inflate creates the layout and passes the root
 * to bind, which resolves the three children by id and throws NullPointerException naming the
 * first one missing.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View divider;

  private FragmentNewsTabBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the LinearLayout root; when
    // attachToParent is true, the parent, which must then be non-null, receives it through
    // addView.
    View root = inflater.inflate(R.layout.u2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checked in field order with id updated before each test, so the exception names the earliest
    // missing view. R.id.NL is also looked up by the fourth-tab binding, but the search stays
    // inside this rootView.
    missingId: {
      id = R.id.HD;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tL;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.NL;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all three children are found; a root
      // of another type throws ClassCastException here instead of the missing-view exception.
      return new FragmentNewsTabBinding((LinearLayout) rootView, indicator, viewPager, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
