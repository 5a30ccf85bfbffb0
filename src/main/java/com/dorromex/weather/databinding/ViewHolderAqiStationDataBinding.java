/*
 * Binds a header layout with an icon, a list, a title row and title text, so callers get each
 * child as a typed field without repeating lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child once by id and either returns a binding with
 * every field set or throws. As a result, no public field is null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderAqiStationDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderAqiStationDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAqiStationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are ignored, so a caller that
    // adds the root to a container later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAqiStationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, so the returned root is always the layout's own top view and never
    // the parent.
    View root = inflater.inflate(R.layout.Ha, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAqiStationDataBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.B9;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.zz;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.AA;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.bI;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ViewHolderAqiStationDataBinding((RelativeLayout) rootView, ivIcon, recyclerView,
          titleLayout, tvTitle);
    }
    // id still holds the id of the lookup that failed, so the message names that view. For
    // example, if the title text is absent, the first three lookups pass and the resource name of
    // R.id.bI is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
