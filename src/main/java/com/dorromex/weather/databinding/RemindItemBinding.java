/*
 * Wraps the views of one layout as typed final fields, so callers need no repeated lookups. The
 * layout's LinearLayout root holds an icon, a LinearLayout container and eight text views. Callers
 * either use an inflate overload, which always ends in bind, or pass an existing root to bind
 * directly. bind looks up each child by id in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws, naming the first id it could not find.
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

public final class RemindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourFormat;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteformat;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private RemindItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvAppName, @NonNull TextView tvContent,
      @NonNull TextView tvHour, @NonNull TextView tvHourFormat, @NonNull TextView tvMinute,
      @NonNull TextView tvMinuteformat, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvHour = tvHour;
    this.tvHourFormat = tvHourFormat;
    this.tvMinute = tvMinute;
    this.tvMinuteformat = tvMinuteformat;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // so a caller adding the root elsewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching, because inflate with attach true
    // returns the parent instead of the layout root, and bind needs the root. A non-null parent
    // still supplies LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.p9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw below,
    // with id still holding the id whose lookup returned null. For example, if the fifth lookup
    // fails, the message names that fifth id and the remaining five are never searched.
    missingId: {
      id = R.id.S9;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pt;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.hG;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.iG;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.GG;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.oH;
      TextView tvHourFormat = rootView.findViewById(id);
      if (tvHourFormat == null) {
        break missingId;
      }

      id = R.id.MH;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.WH;
      TextView tvMinuteformat = rootView.findViewById(id);
      if (tvMinuteformat == null) {
        break missingId;
      }

      id = R.id.TJ;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.iK;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new RemindItemBinding((LinearLayout) rootView, ivIcon, llContent, tvAppName, tvContent,
          tvHour, tvHourFormat, tvMinute, tvMinuteformat, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
