/*
 * Gives typed access to the two buttons, three images and five text views of one inflated layout.
 * The inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind finds every child up front and only then calls the private constructor, so an instance
 * exists only when all ten views were found and the root is a ConstraintLayout. Callers who
 * already hold an inflated root call bind directly.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogNotificationHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogConfirmButton;

  @NonNull
  public final Button dialogMsgCancel;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvMsgH1;

  @NonNull
  public final TextView tvMsgH3;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private DialogNotificationHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogConfirmButton, @NonNull Button dialogMsgCancel,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull TextView tvFirst, @NonNull TextView tvMsgH1, @NonNull TextView tvMsgH3,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.dialogConfirmButton = dialogConfirmButton;
    this.dialogMsgCancel = dialogMsgCancel;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.tvFirst = tvFirst;
    this.tvMsgH1 = tvMsgH1;
    this.tvMsgH3 = tvMsgH3;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent only supplies layout params, and attaching
    // happens through addView so that bind receives the layout's own root. With attachToParent
    // true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, and the first null result breaks out of the labeled block
   * with that id still held. For example, if both buttons and all three images are found but
   * R.id.ow is absent, the break leaves id equal to R.id.ow and the remaining four views are never
   * looked up.
   */
  @NonNull
  public static DialogNotificationHintBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.jw;
      Button dialogConfirmButton = rootView.findViewById(id);
      if (dialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.kw;
      Button dialogMsgCancel = rootView.findViewById(id);
      if (dialogMsgCancel == null) {
        break missingId;
      }

      id = R.id.lw;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.mw;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.nw;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ow;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.pw;
      TextView tvMsgH1 = rootView.findViewById(id);
      if (tvMsgH1 == null) {
        break missingId;
      }

      id = R.id.qw;
      TextView tvMsgH3 = rootView.findViewById(id);
      if (tvMsgH3 == null) {
        break missingId;
      }

      id = R.id.rw;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.sw;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new DialogNotificationHintBinding((ConstraintLayout) rootView, dialogConfirmButton,
          dialogMsgCancel, firstImage, secondImage, thirdImage, tvFirst, tvMsgH1, tvMsgH3,
          tvSecond, tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
