/*
 * Wraps a view tree under a LinearLayout root and exposes typed references to a fixed set of its
 * descendants: one hour view, two image views, twenty-one linear layouts and nineteen text views.
 * Either inflate method builds the tree from one layout resource and hands its root to bind. bind
 * looks up every child by resource id in field order and passes them all to the private
 * constructor. Because bind throws as soon as one id cannot be found, any instance it returns
 * holds all forty-three references, so every field can be final and non-null. The instance keeps
 * no other state, and callers read the public fields after creation.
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

import com.fennovel.kmwnl.weight.AlmanacHourView;
import com.dorromex.weather.R;

/**
 * From outside the class, an instance can only come from inflate or bind, because the constructor
 * is private; implementing ViewBinding lets generic code reach the tree through getRoot.
 */
public final class ViewHolderAlmanacInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.s1, the first id bind checks, so a layout without it fails before any other
   * lookup is tried.
   */
  @NonNull
  public final AlmanacHourView hourView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * layout1 to layout21 are numbered by bind's lookup order; only bind says which id each holds,
   * e.g. layout8 is R.id.Cs and layout19 is R.id.bt, the same two ids the modern bindings read for
   * their layout1 and layout2.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final LinearLayout layout13;

  @NonNull
  public final LinearLayout layout14;

  @NonNull
  public final LinearLayout layout15;

  @NonNull
  public final LinearLayout layout16;

  @NonNull
  public final LinearLayout layout17;

  @NonNull
  public final LinearLayout layout18;

  @NonNull
  public final LinearLayout layout19;

  @NonNull
  public final LinearLayout layout20;

  @NonNull
  public final LinearLayout layout21;

  /**
   * textView1 to textView19 are likewise numbered by lookup order, running from R.id.jG to
   * R.id.nK.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Only stores references and checks nothing itself; it relies on bind having already found every
   * view.
   */
  private ViewHolderAlmanacInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AlmanacHourView hourView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull LinearLayout layout7, @NonNull LinearLayout layout8, @NonNull LinearLayout layout9,
      @NonNull LinearLayout layout10, @NonNull LinearLayout layout11, @NonNull LinearLayout layout12,
      @NonNull LinearLayout layout13, @NonNull LinearLayout layout14, @NonNull LinearLayout layout15,
      @NonNull LinearLayout layout16, @NonNull LinearLayout layout17, @NonNull LinearLayout layout18,
      @NonNull LinearLayout layout19, @NonNull LinearLayout layout20, @NonNull LinearLayout layout21,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19) {
    // Adding a view needs a field, a parameter, an assignment here, a lookup in bind and an
    // argument at the matching position in bind's constructor call. Arguments are matched by
    // position only, so swapping two views of the same type still compiles but binds each field to
    // the wrong view.
    this.rootView = rootView;
    this.hourView = hourView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.layout15 = layout15;
    this.layout16 = layout16;
    this.layout17 = layout17;
    this.layout18 = layout18;
    this.layout19 = layout19;
    this.layout20 = layout20;
    this.layout21 = layout21;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, so after inflate it is the inflated view itself, never
    // the parent, even when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ViewHolderAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout parameters for the root, so it has none
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach fixed at false lets the inflater build the root's layout
    // parameters from the parent's type without adding it yet. The optional add follows just
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.ua, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    // Lookups run whether or not the root was attached; a required view missing from the layout
    // surfaces here as bind's NullPointerException.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is itself a LinearLayout and all
   * forty-three ids occur among its descendants.
   */
  @NonNull
  public static ViewHolderAlmanacInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, and later ids are never looked up after a failure, so only the
    // earliest missing view is reported. For example, if both R.id.i9 and R.id.nK are absent, the
    // message names R.id.i9.
    missingId: {
      id = R.id.s1;
      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      AlmanacHourView hourView = rootView.findViewById(id);
      // Null means no view in the tree carries this id; every later null check is handled the same
      // way.
      if (hourView == null) {
        break missingId;
      }

      id = R.id.i9;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.j9;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.es;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.fs;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.gs;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.is;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.ks;
      LinearLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.os;
      LinearLayout layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.ys;
      LinearLayout layout7 = rootView.findViewById(id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.Cs;
      LinearLayout layout8 = rootView.findViewById(id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.Ds;
      LinearLayout layout9 = rootView.findViewById(id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.Es;
      LinearLayout layout10 = rootView.findViewById(id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.Js;
      LinearLayout layout11 = rootView.findViewById(id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.Ks;
      LinearLayout layout12 = rootView.findViewById(id);
      if (layout12 == null) {
        break missingId;
      }

      id = R.id.Rs;
      LinearLayout layout13 = rootView.findViewById(id);
      if (layout13 == null) {
        break missingId;
      }

      id = R.id.Ws;
      LinearLayout layout14 = rootView.findViewById(id);
      if (layout14 == null) {
        break missingId;
      }

      id = R.id.Xs;
      LinearLayout layout15 = rootView.findViewById(id);
      if (layout15 == null) {
        break missingId;
      }

      id = R.id.Ys;
      LinearLayout layout16 = rootView.findViewById(id);
      if (layout16 == null) {
        break missingId;
      }

      id = R.id.Zs;
      LinearLayout layout17 = rootView.findViewById(id);
      if (layout17 == null) {
        break missingId;
      }

      id = R.id.at;
      LinearLayout layout18 = rootView.findViewById(id);
      if (layout18 == null) {
        break missingId;
      }

      id = R.id.bt;
      LinearLayout layout19 = rootView.findViewById(id);
      if (layout19 == null) {
        break missingId;
      }

      id = R.id.ct;
      LinearLayout layout20 = rootView.findViewById(id);
      if (layout20 == null) {
        break missingId;
      }

      id = R.id.dt;
      LinearLayout layout21 = rootView.findViewById(id);
      if (layout21 == null) {
        break missingId;
      }

      // Text view lookups start only after all twenty-one layouts have been found.
      id = R.id.jG;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.rG;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.OG;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.gH;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.rH;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.sH;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tH;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.GH;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.HH;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.dI;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.aJ;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.XJ;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.YJ;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.aK;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.bK;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.cK;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.jK;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.kK;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.nK;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only when all forty-three lookups succeed. The cast still requires rootView itself
      // to be a LinearLayout; any other root type fails here with ClassCastException.
      return new ViewHolderAlmanacInfoBinding((LinearLayout) rootView, hourView, imageView1,
          imageView2, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8,
          layout9, layout10, layout11, layout12, layout13, layout14, layout15, layout16, layout17,
          layout18, layout19, layout20, layout21, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textView10, textView11,
          textView12, textView13, textView14, textView15, textView16, textView17, textView18,
          textView19);
    }
    // Runs only on the failure path, turning the numeric id still held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a missing view, so the fields can be
    // used later without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
