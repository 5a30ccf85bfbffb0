/*
 * Binds R.layout.Db, a RelativeLayout hosting a single ExoPlayer PlayerView. inflate builds the
 * view and passes it to bind, which finds the player by R.id.Ja and returns the holder, or throws
 * a NullPointerException with that id's resource name when it is absent.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorromex.weather.R;

public final class ViewHolderVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerView;

  private ViewHolderVideoBinding(@NonNull RelativeLayout rootView,
              @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the explicit addView attaches it when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.Db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Ja;
      // The cast assumes the view under R.id.Ja is a PlayerView; a view of another type throws
      // ClassCastException.
      PlayerView playerView = (PlayerView) rootView.findViewById(R.id.Ja);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the player has been found.
      return new ViewHolderVideoBinding((RelativeLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
