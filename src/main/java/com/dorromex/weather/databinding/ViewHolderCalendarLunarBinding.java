/*
 * Binds a lunar calendar header with fourteen children under a RelativeLayout root. The children
 * are a frame for the calendar, previous and next images, date, week, year, month, lunar,
 * stem-branch and suitable-activity texts, a week row, a festival row, an event list and a toolbar
 * background. inflate builds the tree and passes its root to bind. bind looks up every child by id
 * in a fixed order, which differs from the field order, and either returns a binding with all
 * fields set or throws naming the first child not found. Callers update the header only through
 * these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.weather.R;

public final class ViewHolderCalendarLunarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView calendarEventList;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final TextView ganzhiTv;

  @NonNull
  public final LinearLayout llFesti;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView lunarTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView preIv;

  @NonNull
  public final TextView suitableTv;

  @NonNull
  public final RelativeLayout toolbarBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView yearTv;

  private ViewHolderCalendarLunarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendarEventList, @NonNull FrameLayout flCalendar,
      @NonNull TextView ganzhiTv, @NonNull LinearLayout llFesti, @NonNull LinearLayout llWeek,
      @NonNull TextView lunarTv, @NonNull TextView monthTv, @NonNull ImageView nextIv,
      @NonNull ImageView preIv, @NonNull TextView suitableTv,
      @NonNull RelativeLayout toolbarBackground, @NonNull TextView tvDate, @NonNull TextView tvWeek,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.calendarEventList = calendarEventList;
    this.flCalendar = flCalendar;
    this.ganzhiTv = ganzhiTv;
    this.llFesti = llFesti;
    this.llWeek = llWeek;
    this.lunarTv = lunarTv;
    this.monthTv = monthTv;
    this.nextIv = nextIv;
    this.preIv = preIv;
    this.suitableTv = suitableTv;
    this.toolbarBackground = toolbarBackground;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCalendarLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the header root's layout params from the layout file are ignored, so a
    // caller adding it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCalendarLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params. Attaching is done below, so the
    // return value is always the header root.
    View root = inflater.inflate(R.layout.Oa, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCalendarLunarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookup order runs flCalendar, preIv, tvDate, nextIv, tvWeek, llWeek, llFesti,
      // calendarEventList, toolbarBackground, ganzhiTv, suitableTv, lunarTv, yearTv, monthTv. Only
      // the first miss in this order is reported.
      id = R.id.B7;
      FrameLayout flCalendar = (FrameLayout) rootView.findViewById(id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.o9;
      ImageView preIv = (ImageView) rootView.findViewById(id);
      if (preIv == null) {
        break missingId;
      }

      id = R.id.u9;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.x9;
      ImageView nextIv = (ImageView) rootView.findViewById(id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.ca;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.Fs;
      LinearLayout llWeek = (LinearLayout) rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.Gs;
      LinearLayout llFesti = (LinearLayout) rootView.findViewById(id);
      if (llFesti == null) {
        break missingId;
      }

      id = R.id.Pz;
      RecyclerView calendarEventList = (RecyclerView) rootView.findViewById(id);
      if (calendarEventList == null) {
        break missingId;
      }

      id = R.id.tA;
      // toolbarBackground is a RelativeLayout child, not the root; the root is cast separately
      // when the binding is built.
      RelativeLayout toolbarBackground = (RelativeLayout) rootView.findViewById(id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.eH;
      TextView ganzhiTv = (TextView) rootView.findViewById(id);
      if (ganzhiTv == null) {
        break missingId;
      }

      id = R.id.rH;
      TextView suitableTv = (TextView) rootView.findViewById(id);
      if (suitableTv == null) {
        break missingId;
      }

      id = R.id.GH;
      TextView lunarTv = (TextView) rootView.findViewById(id);
      if (lunarTv == null) {
        break missingId;
      }

      id = R.id.IH;
      TextView yearTv = (TextView) rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      id = R.id.jK;
      TextView monthTv = (TextView) rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHolderCalendarLunarBinding((RelativeLayout) rootView, calendarEventList,
          flCalendar, ganzhiTv, llFesti, llWeek, lunarTv, monthTv, nextIv, preIv, suitableTv,
          toolbarBackground, tvDate, tvWeek, yearTv);
    }
    // id holds the lookup that failed. For example, if llFesti is absent, six lookups pass first
    // and the resource name of R.id.Gs is reported, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
