/*
 * Gives typed access to the five child views of layout R.layout.s2: a ChildRecyclerView, a
 * SmartRefreshLayout, a nested RelativeLayout and two TextViews under a RelativeLayout root. The
 * flow is the same as the other bindings: inflate builds the tree and always ends in bind. bind
 * checks each id in turn and throws NullPointerException naming the first absent view, so callers
 * never receive a partly bound object.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.dorromex.weather.R;

public final class FragmentNewsCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ChildRecyclerView childRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Takes the already-resolved views from bind and stores them unchanged; nothing else can call
   * it.
   */
  private FragmentNewsCustomBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChildRecyclerView childRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout containerLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.childRecyclerView = childRecyclerView;
    this.refreshLayout = refreshLayout;
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNewsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching, if requested, happens afterwards through parent.addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order. Because each one sets id before its null check, a layout missing
    // both R.id.fA and R.id.dH reports only fA, the earlier of the two.
    missingId: {
      id = R.id.Uz;
      ChildRecyclerView childRecyclerView = rootView.findViewById(id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.fA;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sA;
      // Typed as RelativeLayout; if the view with R.id.sA is a different class, the assignment
      // throws ClassCastException rather than breaking out to the missing-view message.
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dH;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fH;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // All five lookups have succeeded by here, so the constructor receives only non-null views;
      // the root itself must be a RelativeLayout for the cast to succeed.
      return new FragmentNewsCustomBinding((RelativeLayout) rootView, childRecyclerView,
          refreshLayout, containerLayout, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
