/*
 * Binds a dialog layout with a LinearLayout root. It holds six WheelView pickers for year, month,
 * day, hour, minute and second, a LinearLayout named wheelTime, start and end RadioButtons, and
 * two TextViews, enter and cancle. Instances come from inflate, which inflates the root unattached
 * and may add it to a parent, or from bind. bind resolves eleven children by id and builds the
 * binding only when every lookup succeeds.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.dorromex.weather.R;

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView enter;

  @NonNull
  public final RadioButton rbEndTime;

  @NonNull
  public final RadioButton rbStartTime;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelSecond;

  @NonNull
  public final LinearLayout wheelTime;

  @NonNull
  public final WheelView wheelYear;

  private TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView enter, @NonNull RadioButton rbEndTime, @NonNull RadioButton rbStartTime,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute,
      @NonNull WheelView wheelMonth, @NonNull WheelView wheelSecond,
      @NonNull LinearLayout wheelTime, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.enter = enter;
    this.rbEndTime = rbEndTime;
    this.rbStartTime = rbStartTime;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonth = wheelMonth;
    this.wheelSecond = wheelSecond;
    this.wheelTime = wheelTime;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching, so bind gets the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.V9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups do not follow the field or constructor order. Year, month, day and hour come first,
    // then enter and cancle, the two radio buttons, minute, wheelTime, and second last. The
    // exception names the first missing id in this order, so with second and minute both missing,
    // the minute id is reported.
    missingId: {
      id = R.id.E4;
      WheelView wheelYear = rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      id = R.id.s8;
      WheelView wheelMonth = rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.nu;
      WheelView wheelDay = rootView.findViewById(id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.ov;
      WheelView wheelHour = rootView.findViewById(id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.gx;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.hx;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ty;
      RadioButton rbStartTime = rootView.findViewById(id);
      if (rbStartTime == null) {
        break missingId;
      }

      id = R.id.Hy;
      RadioButton rbEndTime = rootView.findViewById(id);
      if (rbEndTime == null) {
        break missingId;
      }

      id = R.id.eC;
      WheelView wheelMinute = rootView.findViewById(id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.AE;
      LinearLayout wheelTime = rootView.findViewById(id);
      if (wheelTime == null) {
        break missingId;
      }

      id = R.id.gM;
      WheelView wheelSecond = rootView.findViewById(id);
      if (wheelSecond == null) {
        break missingId;
      }

      // Constructor arguments are positional and many share a type. The order must stay cancle,
      // enter, rbEndTime, rbStartTime, then day, hour, minute, month, second, wheelTime, year.
      // Swapping two WheelViews would still compile but bind the wrong wheels.
      return new TimeDialogBinding((LinearLayout) rootView, cancle, enter, rbEndTime, rbStartTime,
          wheelDay, wheelHour, wheelMinute, wheelMonth, wheelSecond, wheelTime, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
