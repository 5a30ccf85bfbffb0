/*
 * Exposes the two buttons of layout k0, found by IDs login_but and Dt, together with the
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which checks login_but
 * first and Dt second and throws on the first missing one.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button altButton;

  @NonNull
  public final Button loginBut;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button altButton,
      @NonNull Button loginBut) {
    this.rootView = rootView;
    this.altButton = altButton;
    this.loginBut = loginBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorromex.weather.R.layout.k0, parent, false);
    // attachToParent must be true only when parent is non-null, since parent.addView would
    // otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_but;
      Button loginBut = (Button) rootView.findViewById(id);
      if (loginBut == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.Dt;
      Button altButton = (Button) rootView.findViewById(id);
      if (altButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; altButton is passed before loginBut to
      // match the constructor's parameter order.
      return new ActivityLoginBinding((ConstraintLayout) rootView, altButton, loginBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
