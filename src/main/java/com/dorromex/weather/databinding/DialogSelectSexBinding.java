/*
 * Binds a dialog layout of five text views under a ConstraintLayout root. inflate builds the tree
 * and defers to bind, which must resolve all five before the private constructor runs. The ids are
 * read from two R classes, and findViewById matches only exact integer values. If the inflated
 * layout carries a different value for any looked-up id, that lookup returns null and bind throws
 * instead of returning a binding.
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

import com.qiguan.cloudweather.R;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineSexSelectCancel;

  @NonNull
  public final TextView mineSexSelectConfirm;

  @NonNull
  public final TextView mineSexSelectNan;

  @NonNull
  public final TextView mineSexSelectNv;

  @NonNull
  public final TextView mineSexSelectTitle;

  private DialogSelectSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineSexSelectCancel, @NonNull TextView mineSexSelectConfirm,
      @NonNull TextView mineSexSelectNan, @NonNull TextView mineSexSelectNv,
      @NonNull TextView mineSexSelectTitle) {
    this.rootView = rootView;
    this.mineSexSelectCancel = mineSexSelectCancel;
    this.mineSexSelectConfirm = mineSexSelectConfirm;
    this.mineSexSelectNan = mineSexSelectNan;
    this.mineSexSelectNv = mineSexSelectNv;
    this.mineSexSelectTitle = mineSexSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.dorromex.weather.R, while most of the ids below come from the
    // imported com.qiguan.cloudweather.R.
    View root = inflater.inflate(com.dorromex.weather.R.layout.O1, parent, false);
    // The inflater call above never attaches, so addView is the only place the root joins the
    // parent, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancel, confirm, mineSexSelectNan, mineSexSelectNv and then the title, and stops at
   * the first one not found. If only the title is absent, all four earlier lookups succeed and the
   * message names com.dorromex.weather.R.id.Tu.
   */
  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mine_sex_select_cancel;
      TextView mineSexSelectCancel = rootView.findViewById(id);
      if (mineSexSelectCancel == null) {
        break missingId;
      }

      id = R.id.mine_sex_select_confirm;
      TextView mineSexSelectConfirm = rootView.findViewById(id);
      if (mineSexSelectConfirm == null) {
        break missingId;
      }

      id = R.id.mine_sex_select_nan;
      TextView mineSexSelectNan = rootView.findViewById(id);
      if (mineSexSelectNan == null) {
        break missingId;
      }

      id = R.id.mine_sex_select_nv;
      TextView mineSexSelectNv = rootView.findViewById(id);
      if (mineSexSelectNv == null) {
        break missingId;
      }

      // The title id alone is taken from com.dorromex.weather.R, unlike the ids above.
      id = com.dorromex.weather.R.id.Tu;
      TextView mineSexSelectTitle = rootView.findViewById(id);
      if (mineSexSelectTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogSelectSexBinding((ConstraintLayout) rootView, mineSexSelectCancel,
          mineSexSelectConfirm, mineSexSelectNan, mineSexSelectNv, mineSexSelectTitle);
    }
    // getResourceName resolves the failing id against the root's resources, whichever R class it
    // came from. If that id is unknown there, Resources.NotFoundException is thrown in place of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
