/*
 * Collects typed references to the children of the R.layout.kb layout, whose root is a
 * ConstraintLayout, into one holder. It is built the same way as the other header binding: the
 * inflate overloads inflate the layout and then call bind. bind resolves 37 child IDs in a fixed
 * order and passes them to the private constructor. Many IDs are shared with that binding, but
 * some are cast to different classes here, so each binding's casts must match its own layout. A
 * missing child throws an exception naming the first absent ID.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.CircleProgress;

public final class ViewHolderHeader3Binding implements ViewBinding {
  /**
   * Root of the inflated tree, typed ConstraintLayout because bind casts the root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final CircleProgress progressCircle;

  @NonNull
  public final RelativeLayout layoutFourth;

  /**
   * Found under R.id.CA and typed ConstraintLayout here. ViewHolderHeader2Binding casts the same
   * ID to LinearLayout, which works only because the two bindings read different layouts.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final RelativeLayout layoutSixth;

  @NonNull
  public final RelativeLayout layoutSeventh;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout layoutEighth;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textEighteenth;

  /**
   * Space is a lightweight view that is measured but does not draw; it is bound by ID like the
   * others and must exist in the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textNineteenth;

  @NonNull
  public final LinearLayout layoutNinth;

  /**
   * Private, so the only way to create an instance is through bind, which has already null-checked
   * every argument. The constructor only copies the 38 references, root included, into final
   * fields.
   */
  private ViewHolderHeader3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull CircleProgress progressCircle, @NonNull RelativeLayout layoutFourth,
      @NonNull ConstraintLayout containerLayout, @NonNull RelativeLayout layoutFifth,
      @NonNull RelativeLayout layoutSixth, @NonNull RelativeLayout layoutSeventh,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull ImageView thirdImage, @NonNull LinearLayout layoutEighth,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull View dividerView,
      @NonNull ImageView fourthImage, @NonNull TextView textNinth, @NonNull TextView textTenth,
      @NonNull TextView textEleventh, @NonNull TextView textTwelfth,
      @NonNull TextView textThirteenth, @NonNull TextView textFourteenth,
      @NonNull TextView textFifteenth, @NonNull TextView textSixteenth,
      @NonNull TextView textSeventeenth, @NonNull TextView textEighteenth, @NonNull Space spacer,
      @NonNull TextView textNineteenth, @NonNull LinearLayout layoutNinth) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.progressCircle = progressCircle;
    this.layoutFourth = layoutFourth;
    this.containerLayout = containerLayout;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.thirdImage = thirdImage;
    this.layoutEighth = layoutEighth;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.dividerView = dividerView;
    this.fourthImage = fourthImage;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.spacer = spacer;
    this.textNineteenth = textNineteenth;
    this.layoutNinth = layoutNinth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // that suit the parent's type. Attaching is done by the explicit addView below, so this call
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a child is missing the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewHolderHeader3Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup assigns id first and breaks out on null, so the reported ID is the first missing
    // one in this order. Example: if every lookup through R.id.nI succeeds but R.id.oI is absent,
    // id equals R.id.oI and no later ID is looked up.
    missingId: {
      id = R.id.e8;
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.F9;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.aa;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.hs;
      LinearLayout layoutFirst = (LinearLayout) rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ss;
      LinearLayout layoutSecond = (LinearLayout) rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.Vs;
      LinearLayout layoutThird = (LinearLayout) rootView.findViewById(id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.wx;
      CircleProgress progressCircle = (CircleProgress) rootView.findViewById(id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.mA;
      RelativeLayout layoutFourth = (RelativeLayout) rootView.findViewById(id);
      if (layoutFourth == null) {
        break missingId;
      }

      // Same ID as the other binding's layoutFifth, but cast to ConstraintLayout here; if the view
      // under this ID in R.layout.kb is not a ConstraintLayout, this cast throws.
      id = R.id.CA;
      ConstraintLayout containerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.QA;
      RelativeLayout layoutFifth = (RelativeLayout) rootView.findViewById(id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.RA;
      RelativeLayout layoutSixth = (RelativeLayout) rootView.findViewById(id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.SA;
      RelativeLayout layoutSeventh = (RelativeLayout) rootView.findViewById(id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = R.id.KF;
      TextView textFirst = (TextView) rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.MF;
      TextView textSecond = (TextView) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.OF;
      TextView textThird = (TextView) rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.PF;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.QF;
      LinearLayout layoutEighth = (LinearLayout) rootView.findViewById(id);
      if (layoutEighth == null) {
        break missingId;
      }

      id = R.id.RF;
      TextView textFourth = (TextView) rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.VF;
      TextView textFifth = (TextView) rootView.findViewById(id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.WF;
      TextView textSixth = (TextView) rootView.findViewById(id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.iI;
      TextView textSeventh = (TextView) rootView.findViewById(id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.nI;
      TextView textEighth = (TextView) rootView.findViewById(id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.oI;
      // No cast here, so only absence can fail this lookup.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pI;
      ImageView fourthImage = (ImageView) rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.QI;
      TextView textNinth = (TextView) rootView.findViewById(id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.fJ;
      TextView textTenth = (TextView) rootView.findViewById(id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.gJ;
      TextView textEleventh = (TextView) rootView.findViewById(id);
      if (textEleventh == null) {
        break missingId;
      }

      id = R.id.qJ;
      TextView textTwelfth = (TextView) rootView.findViewById(id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = R.id.rJ;
      TextView textThirteenth = (TextView) rootView.findViewById(id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = R.id.sJ;
      TextView textFourteenth = (TextView) rootView.findViewById(id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = R.id.tJ;
      TextView textFifteenth = (TextView) rootView.findViewById(id);
      if (textFifteenth == null) {
        break missingId;
      }

      id = R.id.uJ;
      TextView textSixteenth = (TextView) rootView.findViewById(id);
      if (textSixteenth == null) {
        break missingId;
      }

      id = R.id.vJ;
      TextView textSeventeenth = (TextView) rootView.findViewById(id);
      if (textSeventeenth == null) {
        break missingId;
      }

      id = R.id.OJ;
      TextView textEighteenth = (TextView) rootView.findViewById(id);
      if (textEighteenth == null) {
        break missingId;
      }

      // Looked up between R.id.OJ and R.id.UJ, which the other binding reads back to back; a
      // layout missing R.id.PJ fails here before R.id.UJ is checked.
      id = R.id.PJ;
      Space spacer = (Space) rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.UJ;
      TextView textNineteenth = (TextView) rootView.findViewById(id);
      if (textNineteenth == null) {
        break missingId;
      }

      id = R.id.IL;
      LinearLayout layoutNinth = (LinearLayout) rootView.findViewById(id);
      if (layoutNinth == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The arguments must follow the
      // constructor's parameter order exactly, since adjacent TextView and ImageView parameters
      // would accept a swapped argument without a compile error.
      return new ViewHolderHeader3Binding((ConstraintLayout) rootView, leftLayout, firstImage,
          secondImage, layoutFirst, layoutSecond, layoutThird, progressCircle, layoutFourth,
          containerLayout, layoutFifth, layoutSixth, layoutSeventh, textFirst, textSecond, textThird,
          thirdImage, layoutEighth, textFourth, textFifth, textSixth, textSeventh, textEighth,
          dividerView, fourthImage, textNinth, textTenth, textEleventh, textTwelfth, textThirteenth,
          textFourteenth, textFifteenth, textSixteenth, textSeventeenth, textEighteenth, spacer,
          textNineteenth, layoutNinth);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a holder is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
