/*
 * Wraps a ConstraintLayout root from R.layout.D1 together with one text view and three image
 * views. The inflate overloads build the tree and delegate to bind. bind resolves F1, G1, H1 and
 * I1 in that order and constructs the binding only when all four are found. Later code reads the
 * children through the public final fields.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class DialogAppUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  private DialogAppUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflated root as the value
    // handed to bind. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.D1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.F1;
      TextView textView = rootView.findViewById(R.id.F1);
      if (textView == null) {
        break missingId;
      }

      id = R.id.G1;
      ImageView imageView1 = rootView.findViewById(R.id.G1);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.H1;
      ImageView imageView2 = rootView.findViewById(R.id.H1);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.I1;
      ImageView imageView3 = rootView.findViewById(R.id.I1);
      if (imageView3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException even when all four children exist.
      return new DialogAppUpBinding((ConstraintLayout) rootView, textView, imageView1, imageView2,
          imageView3);
    }
    // getResourceName turns the failing ID into its package:type/entry form for the message. For
    // example, a tree holding F1 and G1 but missing H1 reports H1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
