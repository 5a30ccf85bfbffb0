/*
 * Holds typed references to a LinearLayout root and the three views under it with IDs h8, v9 and
 * CH, so callers need no repeated findViewById calls. Callers get an instance from inflate, which
 * inflates layout g0 and passes the root to bind, or they call bind directly on a tree that is
 * already inflated. The private constructor is reached only from bind, which checks the IDs in a
 * fixed order and fails fast on the first missing one.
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

public final class ActivityHomeWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView warningText;

  private ActivityHomeWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView warningIcon,
      @NonNull ImageView secondaryIcon, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningIcon = warningIcon;
    this.secondaryIcon = secondaryIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent only supplies layout params and
    // attaching happens in the addView step below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; e.g. if h8 and v9 resolve but CH does not, the message
    // names CH's resource.
    missingId: {
      id = R.id.h8;
      ImageView warningIcon = (ImageView) rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.v9;
      ImageView secondaryIcon = (ImageView) rootView.findViewById(id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.CH;
      TextView warningText = (TextView) rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top of the tree is not a LinearLayout, and it
      // runs only after all child lookups have passed.
      return new ActivityHomeWarningBinding((LinearLayout) rootView, warningIcon, secondaryIcon, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
