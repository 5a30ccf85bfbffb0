/*
 * Binds a ConstraintLayout root from com.dorromex.weather.R.layout.H1 to four required text views.
 * inflate builds the tree and hands it to bind. bind checks the cancel and confirm IDs first, then
 * L5 and M5, and throws naming the first one not found. A successful bind means every field is
 * non-null.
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

/**
 * Binds four required text views; the cancel and confirm IDs come from the com.qiguan.cloudweather
 * R class and the other two from com.dorromex.weather.
 */
public final class DialogExitLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private DialogExitLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R is com.qiguan.cloudweather. The inflated layout must
    // contain views for all four IDs that bind looks up.
    View root = inflater.inflate(com.dorromex.weather.R.layout.H1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLoginBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order sets which ID the error names. With cancel present but both confirm and L5
      // missing, only exit_login_confirm is reported.
      id = R.id.exit_login_cancel;
      TextView cancelText = rootView.findViewById(R.id.exit_login_cancel);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.exit_login_confirm;
      TextView confirmText = rootView.findViewById(R.id.exit_login_confirm);
      if (confirmText == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.L5;
      TextView textView3 = rootView.findViewById(com.dorromex.weather.R.id.L5);
      if (textView3 == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.M5;
      TextView textView4 = rootView.findViewById(com.dorromex.weather.R.id.M5);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // after all four lookups succeed.
      return new DialogExitLoginBinding((ConstraintLayout) rootView, cancelText, confirmText,
          textView3, textView4);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is not known to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
