/*
 * Maps layout j0 onto six typed fields under a LinearLayout root: a CardView, an ImageView, two
 * TextViews and two untyped Views. The hint, icon and level-name IDs come from the imported R
 * class; the layout and the ht, kt and NL IDs come from the fully qualified one. inflate builds
 * the tree and delegates to bind, which resolves the six IDs one by one and throws on the first
 * one that is absent, so only a fully resolved tree yields an instance. All fields are final, so a
 * binding always points at the views found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class ActivityLivingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View detailFooter;

  @NonNull
  public final View detailSpacer;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final ImageView livingDetailIcon;

  @NonNull
  public final TextView livingDetailHint;

  @NonNull
  public final TextView livingDetailLevelName;

  private ActivityLivingDetailBinding(@NonNull LinearLayout rootView, @NonNull View detailFooter,
      @NonNull View detailSpacer, @NonNull CardView detailCard, @NonNull ImageView livingDetailIcon,
      @NonNull TextView livingDetailHint, @NonNull TextView livingDetailLevelName) {
    this.rootView = rootView;
    this.detailFooter = detailFooter;
    this.detailSpacer = detailSpacer;
    this.detailCard = detailCard;
    this.livingDetailIcon = livingDetailIcon;
    this.livingDetailHint = livingDetailHint;
    this.livingDetailLevelName = livingDetailLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; adding the root is left to the
    // addView branch.
    View root = inflater.inflate(com.dorromex.weather.R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivingDetailBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order hint, ht, icon, level name, kt, NL; e.g. a tree lacking
    // both kt and NL reports kt, because the block breaks at the first null.
    missingId: {
      id = R.id.living_detail_hint;
      TextView livingDetailHint = (TextView) rootView.findViewById(id);
      if (livingDetailHint == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.ht;
      CardView detailCard = (CardView) rootView.findViewById(id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.living_detail_icon;
      ImageView livingDetailIcon = (ImageView) rootView.findViewById(id);
      if (livingDetailIcon == null) {
        break missingId;
      }

      id = R.id.living_detail_level_name;
      TextView livingDetailLevelName = (TextView) rootView.findViewById(id);
      if (livingDetailLevelName == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.kt;
      // detailSpacer and detailFooter are taken as plain Views, so their IDs need only exist, with
      // no type requirement.
      View detailSpacer = rootView.findViewById(id);
      if (detailSpacer == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.NL;
      View detailFooter = rootView.findViewById(id);
      if (detailFooter == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order above; swapping two arguments
      // of the same type, such as the two Views or the two TextViews, would still compile but bind
      // the wrong view.
      return new ActivityLivingDetailBinding((LinearLayout) rootView, detailFooter, detailSpacer, detailCard,
          livingDetailIcon, livingDetailHint, livingDetailLevelName);
    }
    // id still holds the last ID tried, which is the one that failed, because it is reassigned
    // before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
