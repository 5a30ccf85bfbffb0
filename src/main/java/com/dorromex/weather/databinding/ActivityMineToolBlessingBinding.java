/*
 * Wraps layout o0, a LinearLayout root holding a SmartRefreshLayout and a RecyclerView, so callers
 * get both as typed fields. inflate builds the tree and defers to bind, which finds
 * mine_blessing_refresh and then mine_tool_blessing_recycler and creates the binding only when
 * both exist. The layout ID comes from the fully qualified R class, and the two view IDs come from
 * the imported one.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineToolBlessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mineToolBlessingRecycler;

  @NonNull
  public final SmartRefreshLayout mineBlessingRefresh;

  private ActivityMineToolBlessingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mineToolBlessingRecycler,
      @NonNull SmartRefreshLayout mineBlessingRefresh) {
    this.rootView = rootView;
    this.mineToolBlessingRecycler = mineToolBlessingRecycler;
    this.mineBlessingRefresh = mineBlessingRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineToolBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineToolBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater; the addView branch attaches when asked and needs
    // a non-null parent.
    View root = inflater.inflate(com.dorromex.weather.R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineToolBlessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is checked before the list, so if both are absent the error names
      // mine_blessing_refresh.
      id = R.id.mine_blessing_refresh;
      SmartRefreshLayout mineBlessingRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mineBlessingRefresh == null) {
        break missingId;
      }

      id = R.id.mine_tool_blessing_recycler;
      RecyclerView mineToolBlessingRecycler = (RecyclerView) rootView.findViewById(id);
      if (mineToolBlessingRecycler == null) {
        break missingId;
      }

      // The constructor takes the RecyclerView before the refresh layout, the reverse of the
      // lookup order; the casts require the found views to be of these types or their subclasses.
      return new ActivityMineToolBlessingBinding((LinearLayout) rootView,
          mineToolBlessingRecycler, mineBlessingRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
