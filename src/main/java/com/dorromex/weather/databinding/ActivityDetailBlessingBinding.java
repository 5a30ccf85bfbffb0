/*
 * Binds layout a0 with a ConstraintLayout root to a save button, a clickable user area, a rounded
 * avatar image, name and content text, and an ExoPlayer StyledPlayerView. It draws ids from two R
 * classes: the imported one for the blessing_* ids and the fully qualified one for a0 and K2. bind
 * checks the six children in order and throws on the first that is absent. Otherwise it returns a
 * holder whose getRoot gives back the ConstraintLayout.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.qiguan.cloudweather.R;

public final class ActivityDetailBlessingBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, bind casts the root to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView saveButton;

  /**
   * Typed as plain View, so any view type under blessing_detail_user_click satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View userClickArea;

  @NonNull
  public final ShapeableImageView userHeadImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final StyledPlayerView playerView;

  private ActivityDetailBlessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView saveButton, @NonNull View userClickArea,
      @NonNull ShapeableImageView userHeadImage, @NonNull TextView userNameText,
      @NonNull TextView contentText, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.userClickArea = userClickArea;
    this.userHeadImage = userHeadImage;
    this.userNameText = userNameText;
    this.contentText = contentText;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the fully qualified R class because the imported R here is a
    // different one.
    View root = inflater.inflate(com.dorromex.weather.R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBlessingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break out of the block leaves the first missing
    // view's id in id.
    missingId: {
      id = R.id.blessing_detail_save;
      TextView saveButton = rootView.findViewById(R.id.blessing_detail_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.blessing_detail_user_click;
      View userClickArea = rootView.findViewById(R.id.blessing_detail_user_click);
      if (userClickArea == null) {
        break missingId;
      }

      id = R.id.blessing_detail_user_head;
      ShapeableImageView userHeadImage = rootView.findViewById(R.id.blessing_detail_user_head);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.blessing_detail_user_name;
      TextView userNameText = rootView.findViewById(R.id.blessing_detail_user_name);
      if (userNameText == null) {
        break missingId;
      }

      // The only child id taken from the fully qualified R class; the other five use the imported
      // R.
      id = com.dorromex.weather.R.id.K2;
      TextView contentText = rootView.findViewById(com.dorromex.weather.R.id.K2);
      if (contentText == null) {
        break missingId;
      }

      // The player view must be a StyledPlayerView; this binding only finds it and attaches no
      // player.
      id = R.id.blessing_player_view;
      StyledPlayerView playerView = rootView.findViewById(R.id.blessing_player_view);
      if (playerView == null) {
        break missingId;
      }

      // Parameters follow the lookup order. saveButton, userNameText and contentText are all
      // TextViews, so a swap would still compile.
      return new ActivityDetailBlessingBinding((ConstraintLayout) rootView, saveButton,
          userClickArea, userHeadImage, userNameText, contentText, playerView);
    }
    // The resource name of the missing id forms the message, for example the entry name
    // blessing_player_view if the player view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
