/*
 * Binds layout f0, a LinearLayout-rooted view with three image views, five text views and an inner
 * LinearLayout, to typed fields. Inflation always runs through bind. bind resolves the nine
 * children in order, from h8 and then mC through tC, and throws a NullPointerException naming the
 * first one it cannot find. On success it passes them to the private constructor in that same
 * order.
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

public final class ActivityHomeShareBinding implements ViewBinding {
  /**
   * The tree's top-level view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * A LinearLayout inside the root, separate from rootView; it is found under R.id.qC.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private ActivityHomeShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout container, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView3 = imageView3;
    this.container = container;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back rather than the parent because attachToRoot is false. Attaching
    // is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShareBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored, so a null result breaks out with that id ready for the
    // error message.
    missingId: {
      // h8 is also the image view id in ActivityHomeHelpBinding. Lookups stay inside this
      // rootView, so the reuse does not cross layouts.
      id = R.id.h8;
      ImageView imageView1 = rootView.findViewById(R.id.h8);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.mC;
      ImageView imageView2 = rootView.findViewById(R.id.mC);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nC;
      TextView textView1 = rootView.findViewById(R.id.nC);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.oC;
      TextView textView2 = rootView.findViewById(R.id.oC);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.pC;
      ImageView imageView3 = rootView.findViewById(R.id.pC);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.qC;
      LinearLayout container = rootView.findViewById(R.id.qC);
      if (container == null) {
        break missingId;
      }

      id = R.id.rC;
      TextView textView3 = rootView.findViewById(R.id.rC);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.sC;
      TextView textView4 = rootView.findViewById(R.id.sC);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tC;
      TextView textView5 = rootView.findViewById(R.id.tC);
      if (textView5 == null) {
        break missingId;
      }

      // Argument order must match the constructor. Five TextViews and three ImageViews share
      // types, so a swapped pair would still compile.
      return new ActivityHomeShareBinding((LinearLayout) rootView, imageView1, imageView2, textView1,
          textView2, imageView3, container, textView3, textView4, textView5);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
