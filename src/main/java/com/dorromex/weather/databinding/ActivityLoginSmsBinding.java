/*
 * Gives typed access to the six views of layout l0 under a ConstraintLayout root: two
 * AppCompatEditText inputs, two AppCompatTextView controls and two TextViews. The q5 ID and the
 * layout come from the fully qualified R class, and the rest come from the imported one. Both
 * inflate overloads end in bind, which resolves each ID in sequence and hands the views to the
 * private constructor only when all six are found. A missing view stops the lookup at once and
 * raises NullPointerException naming that view's resource.
 */
package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qiguan.cloudweather.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetVerifyCode;

  @NonNull
  public final AppCompatEditText editMobile;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final AppCompatEditText editSmsCode;

  @NonNull
  public final TextView mobileLoginAgreementBtn;

  @NonNull
  public final AppCompatTextView mobileLoginBtn;

  private ActivityLoginSmsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnGetVerifyCode,
      @NonNull AppCompatEditText editMobile, @NonNull TextView mobileLabel, @NonNull AppCompatEditText editSmsCode,
      @NonNull TextView mobileLoginAgreementBtn, @NonNull AppCompatTextView mobileLoginBtn) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.editMobile = editMobile;
    this.mobileLabel = mobileLabel;
    this.editSmsCode = editSmsCode;
    this.mobileLoginAgreementBtn = mobileLoginAgreementBtn;
    this.mobileLoginBtn = mobileLoginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflating and attaching separate; the optional addView below does the
    // attaching.
    View root = inflater.inflate(com.dorromex.weather.R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is verify-code button, mobile field, q5, SMS-code field, agreement text,
      // login button; this order, not the field order, decides which ID a failure reports.
      id = R.id.btn_get_verify_code;
      AppCompatTextView btnGetVerifyCode = (AppCompatTextView) rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      AppCompatEditText editMobile = (AppCompatEditText) rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = com.dorromex.weather.R.id.q5;
      // The view that carries q5 must be a TextView or a subclass of it, such as
      // AppCompatTextView, or the cast throws ClassCastException.
      TextView mobileLabel = (TextView) rootView.findViewById(id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      AppCompatEditText editSmsCode = (AppCompatEditText) rootView.findViewById(id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.mobile_login_agreement_btn;
      TextView mobileLoginAgreementBtn = (TextView) rootView.findViewById(id);
      if (mobileLoginAgreementBtn == null) {
        break missingId;
      }

      id = R.id.mobile_login_btn;
      AppCompatTextView mobileLoginBtn = (AppCompatTextView) rootView.findViewById(id);
      if (mobileLoginBtn == null) {
        break missingId;
      }

      // The two AppCompatEditText arguments share a type, as do the two TextView arguments, so
      // their positions must stay aligned with the constructor or fields would be swapped with no
      // compile error.
      return new ActivityLoginSmsBinding((ConstraintLayout) rootView, btnGetVerifyCode, editMobile,
          mobileLabel, editSmsCode, mobileLoginAgreementBtn, mobileLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
