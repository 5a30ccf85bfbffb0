/*
 * Gives typed access to the views of one inflated layout, so callers never look up ids themselves.
 * Callers either use an inflate method, which inflates R.layout.T and hands its root to bind, or
 * call bind on a root they already hold. bind looks up each required child by id in a fixed order
 * and builds an instance only when every lookup succeeds. Otherwise it throws, naming the first id
 * it could not find. A built instance only holds references, and getRoot returns the same root
 * view that bind received.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

/**
 * Every field is final, so an instance stays tied to the view tree it was built from. Inflating
 * again produces a new instance with new views rather than updating this one.
 */
public final class ActivityAddTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed by the cast in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each public field below is filled by one findViewById lookup in bind, declared in the same
   * order as those lookups and the constructor parameters. None of them can be null on a built
   * instance.
   */
  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutE;

  /**
   * imageF is found under R.id.Y8, the same id ActivityAlmanacCompassBinding uses for iconImage.
   * The two lookups don't interfere because each searches only under its own root.
   */
  @NonNull
  public final ImageView imageF;

  @NonNull
  public final ImageView imageG;

  @NonNull
  public final RadioButton radioH;

  @NonNull
  public final CheckBox checkBoxI;

  @NonNull
  public final CheckBox checkBoxJ;

  @NonNull
  public final EditText editTextK;

  @NonNull
  public final EditText editTextL;

  /**
   * From layoutM on, the fields match the ids R.id.uy through R.id.Zy in bind, in order. The one
   * jump is textZ, which takes R.id.Iy directly after layoutY's R.id.Gy.
   */
  @NonNull
  public final LinearLayout layoutM;

  @NonNull
  public final LinearLayout layoutN;

  @NonNull
  public final LinearLayout layoutO;

  @NonNull
  public final LinearLayout layoutP;

  @NonNull
  public final TextView textQ;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView textS;

  @NonNull
  public final TextView textT;

  @NonNull
  public final RadioButton radioU;

  @NonNull
  public final CheckBox checkBoxV;

  @NonNull
  public final EditText editTextW;

  @NonNull
  public final LinearLayout layoutX;

  @NonNull
  public final LinearLayout layoutY;

  @NonNull
  public final TextView textZ;

  @NonNull
  public final TextView textCapA;

  @NonNull
  public final RadioButton radioCapB;

  @NonNull
  public final CheckBox checkBoxCapC;

  @NonNull
  public final EditText editTextCapD;

  @NonNull
  public final LinearLayout layoutCapE;

  @NonNull
  public final LinearLayout layoutCapF;

  @NonNull
  public final TextView textCapG;

  @NonNull
  public final TextView textCapH;

  @NonNull
  public final RadioButton radioCapI;

  @NonNull
  public final CheckBox checkBoxCapJ;

  @NonNull
  public final EditText editTextCapK;

  @NonNull
  public final LinearLayout layoutCapL;

  @NonNull
  public final LinearLayout layoutCapM;

  @NonNull
  public final LinearLayout layoutCapN;

  @NonNull
  public final TextView textCapO;

  @NonNull
  public final TextView textCapP;

  @NonNull
  public final TextView textCapQ;

  /**
   * Typed only as View, so any widget under R.id.UL satisfies bind. The same id is also looked up
   * in ActivityAlmanacBinding and ActivityAlmanacCompassBinding.
   */
  @NonNull
  public final View dividerView;

  /**
   * Private, so bind is the only way to build an instance, and that is what guarantees every field
   * is non-null. Arguments are positional and many share a type. Swapping two LinearLayout or
   * TextView arguments in bind would still compile but would point the fields at the wrong views.
   */
  private ActivityAddTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutB,
      @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutD, @NonNull LinearLayout layoutE,
      @NonNull ImageView imageF, @NonNull ImageView imageG, @NonNull RadioButton radioH,
      @NonNull CheckBox checkBoxI, @NonNull CheckBox checkBoxJ, @NonNull EditText editTextK,
      @NonNull EditText editTextL, @NonNull LinearLayout layoutM, @NonNull LinearLayout layoutN,
      @NonNull LinearLayout layoutO, @NonNull LinearLayout layoutP, @NonNull TextView textQ,
      @NonNull TextView textR, @NonNull TextView textS, @NonNull TextView textT,
      @NonNull RadioButton radioU, @NonNull CheckBox checkBoxV, @NonNull EditText editTextW,
      @NonNull LinearLayout layoutX, @NonNull LinearLayout layoutY, @NonNull TextView textZ,
      @NonNull TextView textCapA, @NonNull RadioButton radioCapB,
      @NonNull CheckBox checkBoxCapC, @NonNull EditText editTextCapD,
      @NonNull LinearLayout layoutCapE, @NonNull LinearLayout layoutCapF,
      @NonNull TextView textCapG, @NonNull TextView textCapH, @NonNull RadioButton radioCapI,
      @NonNull CheckBox checkBoxCapJ, @NonNull EditText editTextCapK,
      @NonNull LinearLayout layoutCapL, @NonNull LinearLayout layoutCapM,
      @NonNull LinearLayout layoutCapN, @NonNull TextView textCapO, @NonNull TextView textCapP,
      @NonNull TextView textCapQ, @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.imageF = imageF;
    this.imageG = imageG;
    this.radioH = radioH;
    this.checkBoxI = checkBoxI;
    this.checkBoxJ = checkBoxJ;
    this.editTextK = editTextK;
    this.editTextL = editTextL;
    this.layoutM = layoutM;
    this.layoutN = layoutN;
    this.layoutO = layoutO;
    this.layoutP = layoutP;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
    this.textT = textT;
    this.radioU = radioU;
    this.checkBoxV = checkBoxV;
    this.editTextW = editTextW;
    this.layoutX = layoutX;
    this.layoutY = layoutY;
    this.textZ = textZ;
    this.textCapA = textCapA;
    this.radioCapB = radioCapB;
    this.checkBoxCapC = checkBoxCapC;
    this.editTextCapD = editTextCapD;
    this.layoutCapE = layoutCapE;
    this.layoutCapF = layoutCapF;
    this.textCapG = textCapG;
    this.textCapH = textCapH;
    this.radioCapI = radioCapI;
    this.checkBoxCapJ = checkBoxCapJ;
    this.editTextCapK = editTextCapK;
    this.layoutCapL = layoutCapL;
    this.layoutCapM = layoutCapM;
    this.layoutCapN = layoutCapN;
    this.textCapO = textCapO;
    this.textCapP = textCapP;
    this.textCapQ = textCapQ;
    this.dividerView = dividerView;
  }

  /**
   * Returns the very object bind received. The covariant LinearLayout return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as passing a null parent and false. With no parent, LayoutInflater cannot resolve the
   * root's layout params against a container, and nothing is attached.
   */
  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the inflated root. Passing parent still lets
    // layout params for that parent type be generated for the root.
    View root = inflater.inflate(R.layout.T, parent, false);
    // Adding the view afterwards has the same end result as attaching during inflation, while
    // keeping root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works for any root whose tree holds the required ids, whether it came from inflate or from a
   * caller, because findViewById searches the root and its descendants. The root itself must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAddTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, with id still holding the id that failed. Example: if R.id.y, R.id.z and R.id.A are
    // found but R.id.B is not, the break at layoutE leaves id equal to R.id.B.
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest one in
      // this order is reported.
      id = R.id.y;
      LinearLayout layoutB = rootView.findViewById(R.id.y);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.z;
      LinearLayout layoutC = rootView.findViewById(R.id.z);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.A;
      LinearLayout layoutD = rootView.findViewById(R.id.A);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.B;
      LinearLayout layoutE = rootView.findViewById(R.id.B);
      if (layoutE == null) {
        break missingId;
      }

      // findViewById's type is inferred from the local variable. If the view under an id is of
      // another class, the assignment throws ClassCastException instead of taking the null branch.
      id = R.id.Y8;
      ImageView imageF = rootView.findViewById(R.id.Y8);
      if (imageF == null) {
        break missingId;
      }

      id = R.id.G9;
      ImageView imageG = rootView.findViewById(R.id.G9);
      if (imageG == null) {
        break missingId;
      }

      id = R.id.oy;
      RadioButton radioH = rootView.findViewById(R.id.oy);
      if (radioH == null) {
        break missingId;
      }

      id = R.id.py;
      CheckBox checkBoxI = rootView.findViewById(R.id.py);
      if (checkBoxI == null) {
        break missingId;
      }

      id = R.id.qy;
      CheckBox checkBoxJ = rootView.findViewById(R.id.qy);
      if (checkBoxJ == null) {
        break missingId;
      }

      id = R.id.ry;
      EditText editTextK = rootView.findViewById(R.id.ry);
      if (editTextK == null) {
        break missingId;
      }

      id = R.id.sy;
      EditText editTextL = rootView.findViewById(R.id.sy);
      if (editTextL == null) {
        break missingId;
      }

      // The four LinearLayout lookups from here on return the same type as layoutB to layoutE.
      // Only the id keeps each one in its place, so an id moved between them would still compile
      // and run.
      id = R.id.uy;
      LinearLayout layoutM = rootView.findViewById(R.id.uy);
      if (layoutM == null) {
        break missingId;
      }

      id = R.id.vy;
      LinearLayout layoutN = rootView.findViewById(R.id.vy);
      if (layoutN == null) {
        break missingId;
      }

      id = R.id.wy;
      LinearLayout layoutO = rootView.findViewById(R.id.wy);
      if (layoutO == null) {
        break missingId;
      }

      id = R.id.xy;
      LinearLayout layoutP = rootView.findViewById(R.id.xy);
      if (layoutP == null) {
        break missingId;
      }

      id = R.id.yy;
      TextView textQ = rootView.findViewById(R.id.yy);
      if (textQ == null) {
        break missingId;
      }

      id = R.id.zy;
      TextView textR = rootView.findViewById(R.id.zy);
      if (textR == null) {
        break missingId;
      }

      id = R.id.Ay;
      TextView textS = rootView.findViewById(R.id.Ay);
      if (textS == null) {
        break missingId;
      }

      id = R.id.By;
      TextView textT = rootView.findViewById(R.id.By);
      if (textT == null) {
        break missingId;
      }

      id = R.id.Cy;
      RadioButton radioU = rootView.findViewById(R.id.Cy);
      if (radioU == null) {
        break missingId;
      }

      id = R.id.Dy;
      CheckBox checkBoxV = rootView.findViewById(R.id.Dy);
      if (checkBoxV == null) {
        break missingId;
      }

      id = R.id.Ey;
      EditText editTextW = rootView.findViewById(R.id.Ey);
      if (editTextW == null) {
        break missingId;
      }

      id = R.id.Fy;
      LinearLayout layoutX = rootView.findViewById(R.id.Fy);
      if (layoutX == null) {
        break missingId;
      }

      id = R.id.Gy;
      LinearLayout layoutY = rootView.findViewById(R.id.Gy);
      if (layoutY == null) {
        break missingId;
      }

      id = R.id.Iy;
      TextView textZ = rootView.findViewById(R.id.Iy);
      if (textZ == null) {
        break missingId;
      }

      id = R.id.Jy;
      TextView textCapA = rootView.findViewById(R.id.Jy);
      if (textCapA == null) {
        break missingId;
      }

      id = R.id.Ky;
      RadioButton radioCapB = rootView.findViewById(R.id.Ky);
      if (radioCapB == null) {
        break missingId;
      }

      id = R.id.Ly;
      CheckBox checkBoxCapC = rootView.findViewById(R.id.Ly);
      if (checkBoxCapC == null) {
        break missingId;
      }

      id = R.id.My;
      EditText editTextCapD = rootView.findViewById(R.id.My);
      if (editTextCapD == null) {
        break missingId;
      }

      id = R.id.Ny;
      LinearLayout layoutCapE = rootView.findViewById(R.id.Ny);
      if (layoutCapE == null) {
        break missingId;
      }

      id = R.id.Oy;
      LinearLayout layoutCapF = rootView.findViewById(R.id.Oy);
      if (layoutCapF == null) {
        break missingId;
      }

      id = R.id.Py;
      TextView textCapG = rootView.findViewById(R.id.Py);
      if (textCapG == null) {
        break missingId;
      }

      id = R.id.Qy;
      TextView textCapH = rootView.findViewById(R.id.Qy);
      if (textCapH == null) {
        break missingId;
      }

      id = R.id.Ry;
      RadioButton radioCapI = rootView.findViewById(R.id.Ry);
      if (radioCapI == null) {
        break missingId;
      }

      id = R.id.Sy;
      CheckBox checkBoxCapJ = rootView.findViewById(R.id.Sy);
      if (checkBoxCapJ == null) {
        break missingId;
      }

      id = R.id.Ty;
      EditText editTextCapK = rootView.findViewById(R.id.Ty);
      if (editTextCapK == null) {
        break missingId;
      }

      id = R.id.Uy;
      LinearLayout layoutCapL = rootView.findViewById(R.id.Uy);
      if (layoutCapL == null) {
        break missingId;
      }

      id = R.id.Vy;
      LinearLayout layoutCapM = rootView.findViewById(R.id.Vy);
      if (layoutCapM == null) {
        break missingId;
      }

      id = R.id.Wy;
      LinearLayout layoutCapN = rootView.findViewById(R.id.Wy);
      if (layoutCapN == null) {
        break missingId;
      }

      id = R.id.Xy;
      TextView textCapO = rootView.findViewById(R.id.Xy);
      if (textCapO == null) {
        break missingId;
      }

      id = R.id.Yy;
      TextView textCapP = rootView.findViewById(R.id.Yy);
      if (textCapP == null) {
        break missingId;
      }

      id = R.id.Zy;
      TextView textCapQ = rootView.findViewById(R.id.Zy);
      if (textCapQ == null) {
        break missingId;
      }

      // The last lookup. Reaching its null check means all 43 earlier child lookups have already
      // succeeded.
      id = R.id.UL;
      View dividerView = rootView.findViewById(R.id.UL);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast on rootView is the only check made
      // on the root's own type.
      return new ActivityAddTimeBinding((LinearLayout) rootView, layoutB, layoutC, layoutD,
          layoutE, imageF, imageG, radioH, checkBoxI, checkBoxJ, editTextK, editTextL, layoutM,
          layoutN, layoutO, layoutP, textQ, textR, textS, textT, radioU, checkBoxV, editTextW,
          layoutX, layoutY, textZ, textCapA, radioCapB, checkBoxCapC, editTextCapD, layoutCapE,
          layoutCapF, textCapG, textCapH, radioCapI, checkBoxCapJ, editTextCapK, layoutCapL,
          layoutCapM, layoutCapN, textCapO, textCapP, textCapQ, dividerView);
    }
    // Runs only on failure, so successful binds never touch Resources. getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
