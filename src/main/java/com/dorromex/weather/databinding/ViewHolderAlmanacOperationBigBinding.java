/*
 * Turns a layout whose LinearLayout root contains one ImageView and one TextView into an object
 * holding both as final fields. The inflate overloads inflate the layout and call bind. bind
 * checks the two ids in order, throws a NullPointerException naming the first one missing, and
 * otherwise builds the binding.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderAlmanacOperationBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  private ViewHolderAlmanacOperationBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftIcon, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAlmanacOperationBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAlmanacOperationBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAlmanacOperationBigBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a helper method. Any break jumps to the code after the block with
    // id still holding the id that failed, while a full pass returns from inside the block.
    missingId: {
      id = R.id.O8;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      return new ViewHolderAlmanacOperationBigBinding((LinearLayout) rootView, leftIcon,
          leftText);
    }
    // Reached only by a break, so id is always the one just looked up. Its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
