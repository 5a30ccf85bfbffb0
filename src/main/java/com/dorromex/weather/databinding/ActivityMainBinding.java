/*
 * Binds layout m0 to final fields: a LinearLayout root containing a DrawerLayout, a FrameLayout
 * and a BottomNavigationViewEx from the project's weight package. inflate produces the tree, and
 * bind resolves W2, k5 and C7 in that order, throwing on the first absent ID. Every ID here comes
 * from the single imported R class.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BottomNavigationViewEx;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull BottomNavigationViewEx bottomNavigation, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so attachToParent must stay false there to
    // avoid a NullPointerException.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root joins it in the addView step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The custom BottomNavigationViewEx is checked first; if the layout held a different view
      // type at W2, the cast would throw ClassCastException before any null check.
      id = R.id.W2;
      BottomNavigationViewEx bottomNavigation = (BottomNavigationViewEx) rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.k5;
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.C7;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The argument order here matches the constructor, which takes fragmentContainer first even
      // though it is looked up last.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, bottomNavigation, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
