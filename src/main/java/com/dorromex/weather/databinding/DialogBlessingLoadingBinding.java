/*
 * Binds a LinearLayout root from com.dorromex.weather.R.layout.E1 to its one required text view.
 * inflate creates the tree and passes it to bind. bind resolves the text view with an ID from the
 * imported com.qiguan.cloudweather R class and throws if it is absent.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class DialogBlessingLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  private DialogBlessingLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlessingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlessingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named with its full package because the import brings in the other R class.
    View root = inflater.inflate(com.dorromex.weather.R.layout.E1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlessingLoadingBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The ID is read from com.qiguan.cloudweather.R, so the inflated layout must contain a view
      // with that ID for binding to succeed.
      id = R.id.blessing_loading_text;
      TextView loadingText = rootView.findViewById(R.id.blessing_loading_text);
      if (loadingText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBlessingLoadingBinding((LinearLayout) rootView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
