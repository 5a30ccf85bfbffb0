/*
 * Binds a layout whose root is a RelativeLayout to sixteen required children, including a
 * CalendarLayout and CalendarView from the com.haibin.calendarview library, a NestedScrollView, a
 * RecyclerView, four ImageViews and four TextViews. inflate builds the view tree from the layout
 * resource and hands its root to bind, which is also callable on an existing view. bind resolves
 * the children in field order and throws NullPointerException naming the first ID it cannot find;
 * otherwise the private constructor stores all of them in final fields.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dorromex.weather.R;

public final class ActivityRemindListBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so bind casts to that type and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * calendarLayout and calendarView are found independently by ID; bind does not check that the
   * calendar sits inside the layout.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A RelativeLayout child held separately from rootView; bind finds it by its own ID, so it is
   * whichever view in the tree carries that ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View spacerView;

  /**
   * Private and called only from bind, after all sixteen lookups have succeeded.
   */
  private ActivityRemindListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView scrollView, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull View spacerView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.frameLayout = frameLayout;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.spacerView = spacerView;
  }

  @NonNull
  public static ActivityRemindListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so when a lookup returns null the break leaves id at
    // that lookup's value; with R.id.x3 missing, for example, the message names that ID even
    // though the calendar layout above was found.
    missingId: {
      id = R.id.l;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.w3;
      CalendarLayout calendarLayout = (CalendarLayout) rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.x3;
      // The cast accepts the library's CalendarView or a subclass; any other class under this ID
      // throws ClassCastException rather than breaking out.
      CalendarView calendarView = (CalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.g7;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.t8;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.Y8;
      ImageView fourthImage = (ImageView) rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.bs;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.aw;
      // Found anywhere under the root, since findViewById searches the whole hierarchy, not only
      // direct children.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.kB;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.uB;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.JG;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.EH;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.LH;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.eK;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.UL;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as two of the TextViews, would still compile but put the wrong views in those fields.
      return new ActivityRemindListBinding((RelativeLayout) rootView, firstImage, secondImage, calendarLayout,
          calendarView, frameLayout, thirdImage, fourthImage, linearLayout, scrollView, relativeLayout,
          recyclerView, firstText, secondText, thirdText, fourthText, spacerView);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRemindListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind; passing parent still
    // lets the root's layout parameters be generated for it.
    View root = inflater.inflate(R.layout.t0, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
