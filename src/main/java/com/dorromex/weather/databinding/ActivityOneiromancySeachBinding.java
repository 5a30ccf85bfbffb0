/*
 * Binds a layout with a LinearLayout root to nine required children, among them a
 * NestedScrollView, a ClearEditText, the platform empty view and three RecyclerViews. bind looks
 * each one up by ID in declaration order and, on the first absent one, leaves the labelled block
 * and throws NullPointerException with that ID's resource name. inflate only produces the view
 * tree from the layout resource and delegates to bind, so both entry points enforce the same
 * required set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennovel.kmwnl.module.calendar.weight.ClearEditText;
import com.dorromex.weather.R;

public final class ActivityOneiromancySeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View spacerView;

  private ActivityOneiromancySeachBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ClearEditText clearEditText, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull RecyclerView thirdRecycler, @NonNull TextView textView, @NonNull View spacerView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.clearEditText = clearEditText;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.textView = textView;
    this.spacerView = spacerView;
  }

  @NonNull
  public static ActivityOneiromancySeachBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read it; every
    // break happens right after an assignment, so its last value is the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.C;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this child may sit at any
      // depth, including inside the scroll view found above.
      id = R.id.t5;
      ClearEditText clearEditText = (ClearEditText) rootView.findViewById(id);
      if (clearEditText == null) {
        break missingId;
      }

      id = android.R.id.empty;
      // android.R.id.empty is the framework ID, not one from the app's R; a layout using an
      // app-defined ID instead makes this lookup return null.
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.Y8;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mz;
      RecyclerView firstRecycler = (RecyclerView) rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.oz;
      RecyclerView secondRecycler = (RecyclerView) rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.pz;
      RecyclerView thirdRecycler = (RecyclerView) rootView.findViewById(id);
      if (thirdRecycler == null) {
        break missingId;
      }

      id = R.id.lJ;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.UL;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the constructor receives them in the order the fields are
      // declared, and the root cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ActivityOneiromancySeachBinding((LinearLayout) rootView, scrollView, clearEditText,
          emptyLayout, imageView, firstRecycler, secondRecycler, thirdRecycler, textView, spacerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOneiromancySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneiromancySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent; attaching is done
    // below instead, after which bind still receives the inflated root.
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null here this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the view given to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
