/*
 * Collects the views of the phone verification screen, a ScrollView root with fourteen children
 * including an OtpView, an MKLoader, a progress bar and a verify button. Both inflate overloads
 * finish in bind, which resolves the children one by one and stops at the first absent id,
 * throwing a NullPointerException that names it. A caller therefore holds either a binding whose
 * every field is non-null or no binding at all. Because the fields are final, they keep pointing
 * at the same views for the binding's life.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.mukesh.OtpView;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneVerificationBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * The field shares its name with its type; where an expression is expected inside this class the
   * simple name MKLoader means the field, so reaching the type's static members there needs the
   * full name com.tuyenmonkey.mkloader.MKLoader.
   */
  public final MKLoader MKLoader;

  public final LinearLayout autoverifyLl;

  public final Button btnVerify;

  public final TextView changeNum;

  public final OtpView etOtp;

  public final ImageView imageView8;

  public final LinearLayout llResend;

  public final ProgressBar progressbarResend;

  public final TextView textView3;

  public final TextView textView8;

  public final TextView timerText;

  public final TextView tvPhone;

  public final TextView tvResend;

  /**
   * Typed as a plain View, so bind takes it without a cast and a view of any class carrying that
   * id satisfies it.
   */
  public final View view;

  /**
   * Takes the views in the same order bind checks them; only bind calls it, after all fourteen
   * lookups have succeeded.
   */
  private ActivityPhoneVerificationBinding(ScrollView rootView,
      MKLoader MKLoader, LinearLayout autoverifyLl, Button btnVerify,
      TextView changeNum, OtpView etOtp, ImageView imageView8,
      LinearLayout llResend, ProgressBar progressbarResend,
      TextView textView3, TextView textView8, TextView timerText,
      TextView tvPhone, TextView tvResend, View view) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.autoverifyLl = autoverifyLl;
    this.btnVerify = btnVerify;
    this.changeNum = changeNum;
    this.etOtp = etOtp;
    this.imageView8 = imageView8;
    this.llResend = llResend;
    this.progressbarResend = progressbarResend;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.timerText = timerText;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
    this.view = view;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the ScrollView
    // root; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhoneVerificationBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if et_otp and tv_phone are both
      // missing, the message names et_otp since its lookup comes first and the later ones are
      // never tried.
      id = R.id.MKLoader;
      MKLoader MKLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.autoverify_ll;
      LinearLayout autoverifyLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoverifyLl == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.change_num;
      TextView changeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeNum == null) {
        break missingId;
      }

      id = R.id.et_otp;
      OtpView etOtp = (OtpView) ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ll_resend;
      LinearLayout llResend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.progressbar_resend;
      ProgressBar progressbarResend = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbarResend == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found; a root that is not a ScrollView
      // raises a ClassCastException instead of the missing-id message.
      return new ActivityPhoneVerificationBinding((ScrollView) rootView, MKLoader, autoverifyLl,
          btnVerify, changeNum, etOtp, imageView8, llResend, progressbarResend, textView3,
          textView8, timerText, tvPhone, tvResend, view);
    }
    // id holds whichever constant was assigned just before the failed lookup, and getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
