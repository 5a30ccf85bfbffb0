/*
 * Binds a RelativeLayout root with three buttons, a LinearLayout container and two text views.
 * inflate creates the tree from R.layout.Q1 and hands it to bind. bind resolves the six children
 * in declaration order and constructs the binding only when every one is present. If a child is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogWeatherAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final LinearLayout viewBtnContainer;

  @NonNull
  public final TextView viewNotice;

  @NonNull
  public final TextView viewTitle;

  private DialogWeatherAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull LinearLayout viewBtnContainer, @NonNull TextView viewNotice,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.viewBtnContainer = viewBtnContainer;
    this.viewNotice = viewNotice;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, lends its layout params to the root; attaching is left to the addView call
    // so the inflater returns the root itself.
    View root = inflater.inflate(R.layout.Q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherAgreementBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Z2;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      // R.id.b3 is read here as secondButton, while DialogWeatherBinding reads the same id as its
      // firstButton. Lookups are scoped to this root, so only this layout's view with that id is
      // found.
      id = R.id.b3;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.c3;
      Button thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.ps;
      // findViewById's generic result is cast on assignment, so the view under R.id.ps must be a
      // LinearLayout or this line throws ClassCastException.
      LinearLayout viewBtnContainer = rootView.findViewById(id);
      if (viewBtnContainer == null) {
        break missingId;
      }

      id = R.id.GG;
      TextView viewNotice = rootView.findViewById(id);
      if (viewNotice == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed.
      return new DialogWeatherAgreementBinding((RelativeLayout) rootView, firstButton, secondButton,
          thirdButton, viewBtnContainer, viewNotice, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
