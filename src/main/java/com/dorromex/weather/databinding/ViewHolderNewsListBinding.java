/*
 * Binds R.layout.yb, whose RelativeLayout root holds a placeholder view, a nested RelativeLayout
 * container, a MagicIndicator and a ViewPager. inflate builds the tree and passes its root to
 * bind, which looks up the four children in a fixed order and returns a holder only when all
 * exist; the first absent one stops the search and becomes the NullPointerException message.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewHolderNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed as plain View, so whatever widget carries R.id.p8 is accepted without a cast.
   */
  @NonNull
  public final View placeholderView;

  private ViewHolderNewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MagicIndicator indicator,
      @NonNull ViewPager pager, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.yb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is p8, eA, HD, oL; with eA and oL both missing, the message names eA.
      id = R.id.p8;
      View placeholderView = rootView.findViewById(R.id.p8);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.eA;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(R.id.eA);
      if (container == null) {
        break missingId;
      }

      id = R.id.HD;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(R.id.HD);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.oL;
      ViewPager pager = (ViewPager) rootView.findViewById(R.id.oL);
      if (pager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the root is cast to
      // RelativeLayout only here.
      return new ViewHolderNewsListBinding((RelativeLayout) rootView, container, indicator, pager,
          placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
