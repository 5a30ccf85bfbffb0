/*
 * Holds typed references to the views of layout R.layout.D0, whose root is a LinearLayout, so
 * callers reach each widget through a final public field instead of looking it up. Either inflate
 * method builds the view tree and hands it to bind. bind finds all twenty-one child views by id,
 * in the order the fields are declared, and passes them with the root to the private constructor.
 * bind stops at the first id it cannot find and throws, so a returned binding always has every
 * field set.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

/**
 * 选择地点添加 Activity 的 viewbinding
 */
public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Root of the wrapped tree and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so it only accepts a tree whose root is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout hotCityLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView hotCityList;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, which has already checked every view; this just
   * stores the references.
   */
  private ActivitySelectCityBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull EditText searchInput, @NonNull ImageView clearIcon, @NonNull ImageView backIcon,
      @NonNull ImageView searchIcon, @NonNull LinearLayout hotCityLayout,
      @NonNull LinearLayout historyLayout, @NonNull RecyclerView hotCityList,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout loadingLayout,
      @NonNull RelativeLayout errorLayout, @NonNull RecyclerView cityList,
      @NonNull TextView titleText, @NonNull LinearLayout resultLayout,
      @NonNull RecyclerView searchResultList, @NonNull TextView tipText,
      @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView hintText,
      @NonNull TextView footerText, @NonNull View divider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.hotCityLayout = hotCityLayout;
    this.historyLayout = historyLayout;
    this.hotCityList = hotCityList;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
    this.cityList = cityList;
    this.titleText = titleText;
    this.resultLayout = resultLayout;
    this.searchResultList = searchResultList;
    this.tipText = tipText;
    this.countText = countText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params for the root from, and the
   * new tree stays detached.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToParent false, so the root gets layout params suited
   * to that parent, then adds it by hand only when asked. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D0, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the inflated root, not the parent,
      // as the value handed to bind, which casts it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as its root is a LinearLayout
   * and every required id is present somewhere under it.
   */
  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so control falls
    // through to the exception below; lookups after the failed one are never tried.
    missingId: {
      id = R.id.d3;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; the result is assigned straight to the field's widget type.
      Button confirmButton = rootView.findViewById(R.id.d3);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.G5;
      EditText searchInput = rootView.findViewById(R.id.G5);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.a9;
      ImageView clearIcon = rootView.findViewById(R.id.a9);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.k9;
      ImageView backIcon = rootView.findViewById(R.id.k9);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.H9;
      ImageView searchIcon = rootView.findViewById(R.id.H9);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ws;
      LinearLayout hotCityLayout = rootView.findViewById(R.id.ws);
      if (hotCityLayout == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout historyLayout = rootView.findViewById(R.id.Ms);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.Dz;
      RecyclerView hotCityList = rootView.findViewById(R.id.Dz);
      if (hotCityList == null) {
        break missingId;
      }

      id = R.id.qA;
      RelativeLayout emptyLayout = rootView.findViewById(R.id.qA);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.FA;
      RelativeLayout loadingLayout = rootView.findViewById(R.id.FA);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.GA;
      RelativeLayout errorLayout = rootView.findViewById(R.id.GA);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.SB;
      RecyclerView cityList = rootView.findViewById(R.id.SB);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.TB;
      TextView titleText = rootView.findViewById(R.id.TB);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.UB;
      LinearLayout resultLayout = rootView.findViewById(R.id.UB);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.VB;
      RecyclerView searchResultList = rootView.findViewById(R.id.VB);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.WB;
      TextView tipText = rootView.findViewById(R.id.WB);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.YB;
      TextView countText = rootView.findViewById(R.id.YB);
      if (countText == null) {
        break missingId;
      }

      id = R.id.ZB;
      TextView statusText = rootView.findViewById(R.id.ZB);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.lG;
      TextView hintText = rootView.findViewById(R.id.lG);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.XH;
      TextView footerText = rootView.findViewById(R.id.XH);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.NL;
      View divider = rootView.findViewById(R.id.NL);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySelectCityBinding((LinearLayout) rootView, confirmButton, searchInput,
          clearIcon, backIcon, searchIcon, hotCityLayout, historyLayout, hotCityList, emptyLayout,
          loadingLayout, errorLayout, cityList, titleText, resultLayout, searchResultList, tipText,
          countText, statusText, hintText, footerText, divider);
    }
    // Example: if the search input is absent, id still holds R.id.G5, so the message carries that
    // entry's full name in the form package:type/entry, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
