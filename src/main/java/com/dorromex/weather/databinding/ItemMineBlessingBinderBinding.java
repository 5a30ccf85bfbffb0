/*
 * Binds the L2 layout: a CardView root holding a ShapeableImageView and a TextView. bind finds the
 * image, takes the root itself as cardView, then finds the text, and throws a NullPointerException
 * naming the first absent ID. Its shape matches the tool-item bindings, with a CardView instead of
 * a LinearLayout as the root.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qiguan.cloudweather.R;

public final class ItemMineBlessingBinderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The same object as rootView, filled by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  private ItemMineBlessingBinderBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageView, @NonNull CardView cardView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBlessingBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBlessingBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dorromex.weather.R, while the IDs come from the imported
    // com.qiguan.cloudweather.R.
    View root = inflater.inflate(com.dorromex.weather.R.layout.L2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBlessingBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first; if it is absent, the error names item_mint_blessing_img and
      // the root type is never checked.
      id = R.id.item_mint_blessing_img;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // If the image was found but the root is not a CardView, this throws ClassCastException
      // before the text lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.item_mint_blessing_txt;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts yield the same
      // object.
      return new ItemMineBlessingBinderBinding((CardView) rootView, imageView, cardView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
