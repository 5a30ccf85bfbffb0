/*
 * Binds a LinearLayout root from R.layout.J1 to a message text view and a progress bar. inflate
 * builds the tree and delegates to bind, which finds both children by platform IDs and throws if
 * either is absent.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // android.R.id.message and android.R.id.progress are platform IDs, so the layout must assign
      // those ids rather than app-defined ones.
      id = android.R.id.message;
      TextView messageText = rootView.findViewById(android.R.id.message);
      if (messageText == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progressBar = rootView.findViewById(android.R.id.progress);
      if (progressBar == null) {
        break missingId;
      }

      // Both children were found, so the only failure left here is ClassCastException if the root
      // is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, messageText, progressBar);
    }
    // For platform IDs getResourceName returns a name in the android package, for example
    // android:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
