/*
 * Gives typed access to layout e0: an image view and an ExoPlayer StyledPlayerView under a
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind checks
 * h8, then i8, and throws on the first missing one, so a returned instance never holds null
 * fields.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorromex.weather.R;

public final class ActivityHomeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Located under R.id.i8 and must be a StyledPlayerView. No player is assigned to it here.
   */
  @NonNull
  public final StyledPlayerView playerView;

  private ActivityHomeHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false, which keeps the returned
    // view as the root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHelpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view about to be looked up, so a break reports h8 or i8, whichever was missing
    // first.
    missingId: {
      id = R.id.h8;
      ImageView imageView = rootView.findViewById(R.id.h8);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.i8;
      StyledPlayerView playerView = rootView.findViewById(R.id.i8);
      if (playerView == null) {
        break missingId;
      }

      // Builds the holder only after both views have been found; the root cast requires a
      // LinearLayout.
      return new ActivityHomeHelpBinding((LinearLayout) rootView, imageView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
