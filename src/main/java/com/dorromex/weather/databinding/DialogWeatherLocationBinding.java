/*
 * Binds a RelativeLayout root with a BlurringView, an icon image and a text view. inflate produces
 * the tree from R.layout.T1 and passes it to bind. bind locates the three children in order and
 * builds the binding only if all exist; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

public final class DialogWeatherLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final ImageView icWarnIcon;

  @NonNull
  public final TextView viewNoticeDesc;

  private DialogWeatherLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurringView blurView, @NonNull ImageView icWarnIcon,
      @NonNull TextView viewNoticeDesc) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.icWarnIcon = icWarnIcon;
    this.viewNoticeDesc = viewNoticeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs;
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.T1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherLocationBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.O2;
      BlurringView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      // icWarnIcon is found by R.id.v9 here, whereas DialogWeatherBinding uses R.id.t9 for its
      // field of the same name; each binding only searches its own root.
      id = R.id.v9;
      ImageView icWarnIcon = rootView.findViewById(id);
      if (icWarnIcon == null) {
        break missingId;
      }

      id = R.id.mE;
      TextView viewNoticeDesc = rootView.findViewById(id);
      if (viewNoticeDesc == null) {
        break missingId;
      }

      // Reached only when the blur view, the icon and the text were all found.
      return new DialogWeatherLocationBinding((RelativeLayout) rootView, blurView, icWarnIcon,
          viewNoticeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
