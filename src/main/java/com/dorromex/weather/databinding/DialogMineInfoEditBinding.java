/*
 * Binds a ConstraintLayout root from com.dorromex.weather.R.layout.K1 to an edit dialog's
 * children: cancel and confirm texts, a close icon, an edit field, a hint and one more text view.
 * inflate creates the tree and passes it to bind, which resolves the six children in declaration
 * order. The binding is returned only when all six are present. Otherwise a NullPointerException
 * names the first absent ID, so callers can use every public field without null checks.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

/**
 * Binds an edit dialog with six required children; five IDs come from the com.qiguan.cloudweather
 * R class and one from com.dorromex.weather.
 */
public final class DialogMineInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView textView;

  private DialogMineInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView closeIcon, @NonNull TextView confirmText,
      @NonNull AppCompatEditText contentEdit, @NonNull TextView hintText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.contentEdit = contentEdit;
    this.hintText = hintText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is from com.dorromex.weather, unlike most view IDs checked in bind.
    View root = inflater.inflate(com.dorromex.weather.R.layout.K1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineInfoEditBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order matters only for the error. With cancel missing, the message names
      // mine_info_edit_cancel even if later views are also absent.
      id = R.id.mine_info_edit_cancel;
      TextView cancelText = rootView.findViewById(R.id.mine_info_edit_cancel);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mine_info_edit_close;
      ImageView closeIcon = rootView.findViewById(R.id.mine_info_edit_close);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mine_info_edit_confirm;
      TextView confirmText = rootView.findViewById(R.id.mine_info_edit_confirm);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.mine_info_edit_content;
      // A view that exists under this ID but is not an AppCompatEditText fails with
      // ClassCastException at this assignment, not with the missing-view error.
      AppCompatEditText contentEdit = rootView.findViewById(R.id.mine_info_edit_content);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.mine_info_edit_hint;
      TextView hintText = rootView.findViewById(R.id.mine_info_edit_hint);
      if (hintText == null) {
        break missingId;
      }

      // This ID is the only one taken from com.dorromex.weather.R; changing its import changes
      // which view is found.
      id = com.dorromex.weather.R.id.vu;
      TextView textView = rootView.findViewById(com.dorromex.weather.R.id.vu);
      if (textView == null) {
        break missingId;
      }

      // All six children are non-null here; the root must still be a ConstraintLayout for the cast
      // to pass.
      return new DialogMineInfoEditBinding((ConstraintLayout) rootView, cancelText, closeIcon,
          confirmText, contentEdit, hintText, textView);
    }
    // Reached only through a break, so id is always the ID of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
