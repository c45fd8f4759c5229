/*
 * Holds typed references to the views of the sign-up screen layout, so callers reach them as
 * fields instead of looking them up by id. A caller gets an instance in one of two ways: through
 * an inflate overload, which inflates the layout and hands its root to bind, or by calling bind on
 * a root that is already inflated. bind resolves each required child in a fixed order and builds
 * the object only once all of them are found. Every public field is therefore non-null for the
 * life of the instance. The first absent id stops binding with a NullPointerException that names
 * that id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.EdugorillaTest1.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every reference is final and set once in the private constructor, so
 * inflating the layout again means creating a new binding rather than updating this one.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts the view it receives to that
   * class; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inside this class both a field and a local variable are named MKLoader, and Java resolves a
   * bare MKLoader in an expression to the variable, so the loader type is spelled fully qualified
   * throughout the file.
   */
  @NonNull
  public final com.tuyenmonkey.mkloader.MKLoader MKLoader;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final Button btnVerifyReferralCode;

  /**
   * Required like every other field, so the layout must contain a CheckBox with this id for bind
   * to succeed.
   */
  @NonNull
  public final CheckBox checkboxUserAgreement;

  /**
   * cityLoader, MKLoader and signupLoader share one class but come from three separate ids, so
   * they are three distinct views.
   */
  @NonNull
  public final com.tuyenmonkey.mkloader.MKLoader cityLoader;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * The layout must declare this id on a TextInputEditText or a subclass of it, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etReferralCode;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  /**
   * The container and each per-field LinearLayout (country, state, district, cities, referral
   * code) are all required, so each must stay in the layout even when it is not shown, since an
   * absent one makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayoutSignupExtraFields;

  @NonNull
  public final ConstraintLayout linkToLogin;

  @NonNull
  public final ConstraintLayout llContentSocialLogin;

  /**
   * This class only holds the references; it sets no click listener on either social sign-in
   * button.
   */
  @NonNull
  public final ImageButton loginFacebook;

  @NonNull
  public final ImageButton loginGoogle;

  @NonNull
  public final ImageView logoMainLogin;

  @NonNull
  public final ConstraintLayout mainAppBackgroundLayoutSignup;

  @NonNull
  public final ConstraintLayout rootContainerSignup;

  @NonNull
  public final LinearLayout signUpExtraFieldReferralCode;

  @NonNull
  public final LinearLayout signupExtraFieldsCities;

  @NonNull
  public final LinearLayout signupExtraFieldsCountry;

  @NonNull
  public final LinearLayout signupExtraFieldsDistrict;

  @NonNull
  public final LinearLayout signupExtraFieldsState;

  @NonNull
  public final com.tuyenmonkey.mkloader.MKLoader signupLoader;

  @NonNull
  public final ConstraintLayout signupMainContainer;

  @NonNull
  public final ConstraintLayout singleAppBackgroundLayoutSignup;

  /**
   * The four spinners are bound independently, and this class attaches no adapters or listeners to
   * them.
   */
  @NonNull
  public final Spinner spinnerCities;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final LinearLayout termsAndConditionsContainer;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvAlreadyAMember;

  @NonNull
  public final TextView tvFillDetail;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTermsAndPrivacy;

  @NonNull
  public final ImageView whiteLabelLogoSignup;

  /**
   * Private so that instances come only from bind, which has already checked every argument is a
   * found, non-null view; the constructor itself checks nothing and only stores them.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.tuyenmonkey.mkloader.MKLoader MKLoader, @NonNull Button btnSignup,
      @NonNull Button btnVerifyReferralCode, @NonNull CheckBox checkboxUserAgreement,
      @NonNull com.tuyenmonkey.mkloader.MKLoader cityLoader, @NonNull ConstraintLayout clHead,
      @NonNull TextInputEditText etReferralCode, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull LinearLayout linearLayoutSignupExtraFields, @NonNull ConstraintLayout linkToLogin,
      @NonNull ConstraintLayout llContentSocialLogin, @NonNull ImageButton loginFacebook,
      @NonNull ImageButton loginGoogle, @NonNull ImageView logoMainLogin,
      @NonNull ConstraintLayout mainAppBackgroundLayoutSignup,
      @NonNull ConstraintLayout rootContainerSignup,
      @NonNull LinearLayout signUpExtraFieldReferralCode,
      @NonNull LinearLayout signupExtraFieldsCities, @NonNull LinearLayout signupExtraFieldsCountry,
      @NonNull LinearLayout signupExtraFieldsDistrict,
      @NonNull LinearLayout signupExtraFieldsState,
      @NonNull com.tuyenmonkey.mkloader.MKLoader signupLoader,
      @NonNull ConstraintLayout signupMainContainer,
      @NonNull ConstraintLayout singleAppBackgroundLayoutSignup, @NonNull Spinner spinnerCities,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerState, @NonNull LinearLayout termsAndConditionsContainer,
      @NonNull TextView textView15, @NonNull TextView tvAlreadyAMember,
      @NonNull TextView tvFillDetail, @NonNull TextView tvHello, @NonNull TextView tvLogin,
      @NonNull TextView tvTermsAndPrivacy, @NonNull ImageView whiteLabelLogoSignup) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.btnSignup = btnSignup;
    this.btnVerifyReferralCode = btnVerifyReferralCode;
    this.checkboxUserAgreement = checkboxUserAgreement;
    this.cityLoader = cityLoader;
    this.clHead = clHead;
    this.etReferralCode = etReferralCode;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayoutSignupExtraFields = linearLayoutSignupExtraFields;
    this.linkToLogin = linkToLogin;
    this.llContentSocialLogin = llContentSocialLogin;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.logoMainLogin = logoMainLogin;
    this.mainAppBackgroundLayoutSignup = mainAppBackgroundLayoutSignup;
    this.rootContainerSignup = rootContainerSignup;
    this.signUpExtraFieldReferralCode = signUpExtraFieldReferralCode;
    this.signupExtraFieldsCities = signupExtraFieldsCities;
    this.signupExtraFieldsCountry = signupExtraFieldsCountry;
    this.signupExtraFieldsDistrict = signupExtraFieldsDistrict;
    this.signupExtraFieldsState = signupExtraFieldsState;
    this.signupLoader = signupLoader;
    this.signupMainContainer = signupMainContainer;
    this.singleAppBackgroundLayoutSignup = singleAppBackgroundLayoutSignup;
    this.spinnerCities = spinnerCities;
    this.spinnerCountry = spinnerCountry;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
    this.textView15 = textView15;
    this.tvAlreadyAMember = tvAlreadyAMember;
    this.tvFillDetail = tvFillDetail;
    this.tvHello = tvHello;
    this.tvLogin = tvLogin;
    this.tvTermsAndPrivacy = tvTermsAndPrivacy;
    this.whiteLabelLogoSignup = whiteLabelLogoSignup;
  }

  /**
   * Satisfies ViewBinding by returning the same root object given to bind, the view whose
   * descendants all the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no layout params from a parent during inflation, and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent is still passed so the root
    // receives layout params suited to it. Attaching by hand below keeps the inflater returning
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, binding starts from the layout root itself, so every lookup searches below
    // that view.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from this layout. rootView must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException, and
   * only after all lookups have passed.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step stores its id before searching, and a null result breaks straight to the error
    // path, skipping the rest. For example, if btn_signup is absent, the MKLoader lookup succeeds,
    // id becomes R.id.btn_signup, the search returns null and control jumps to the throw with that
    // id. Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.MKLoader;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself; the
      // cast assumes the layout declares this id on a view of that class.
      com.tuyenmonkey.mkloader.MKLoader MKLoader = (com.tuyenmonkey.mkloader.MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_verify_referral_code;
      Button btnVerifyReferralCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyReferralCode == null) {
        break missingId;
      }

      id = R.id.checkbox_user_agreement;
      CheckBox checkboxUserAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserAgreement == null) {
        break missingId;
      }

      id = R.id.city_loader;
      com.tuyenmonkey.mkloader.MKLoader cityLoader = (com.tuyenmonkey.mkloader.MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (cityLoader == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      TextInputEditText etReferralCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.linear_layout_signup_extra_fields;
      LinearLayout linearLayoutSignupExtraFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSignupExtraFields == null) {
        break missingId;
      }

      id = R.id.link_to_login;
      ConstraintLayout linkToLogin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkToLogin == null) {
        break missingId;
      }

      id = R.id.ll_content_social_login;
      ConstraintLayout llContentSocialLogin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentSocialLogin == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ImageButton loginFacebook = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      ImageButton loginGoogle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.logo_main_login;
      ImageView logoMainLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoMainLogin == null) {
        break missingId;
      }

      id = R.id.main_app_background_layout_signup;
      ConstraintLayout mainAppBackgroundLayoutSignup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAppBackgroundLayoutSignup == null) {
        break missingId;
      }

      // Even a container whose name suggests a root is looked up as a descendant, so it must be a
      // child of rootView in the layout, not the root itself.
      id = R.id.root_container_signup;
      ConstraintLayout rootContainerSignup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainerSignup == null) {
        break missingId;
      }

      id = R.id.sign_up_extra_field_referral_code;
      LinearLayout signUpExtraFieldReferralCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signUpExtraFieldReferralCode == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_cities;
      LinearLayout signupExtraFieldsCities = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsCities == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_country;
      LinearLayout signupExtraFieldsCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsCountry == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_district;
      LinearLayout signupExtraFieldsDistrict = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsDistrict == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_state;
      LinearLayout signupExtraFieldsState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsState == null) {
        break missingId;
      }

      id = R.id.signup_loader;
      com.tuyenmonkey.mkloader.MKLoader signupLoader = (com.tuyenmonkey.mkloader.MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (signupLoader == null) {
        break missingId;
      }

      id = R.id.signup_main_container;
      ConstraintLayout signupMainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupMainContainer == null) {
        break missingId;
      }

      id = R.id.single_app_background_layout_signup;
      ConstraintLayout singleAppBackgroundLayoutSignup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleAppBackgroundLayoutSignup == null) {
        break missingId;
      }

      id = R.id.spinner_cities;
      Spinner spinnerCities = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_container;
      LinearLayout termsAndConditionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsContainer == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_already_a_member;
      TextView tvAlreadyAMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAMember == null) {
        break missingId;
      }

      id = R.id.tv_fill_detail;
      TextView tvFillDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFillDetail == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_privacy;
      TextView tvTermsAndPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.white_label_logo_signup;
      ImageView whiteLabelLogoSignup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whiteLabelLogoSignup == null) {
        break missingId;
      }

      // Reached only when all 38 lookups above succeeded. Many parameters share a type, so the
      // order of arguments must match the constructor's parameter list exactly; a swap would still
      // compile and bind the wrong views.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, MKLoader, btnSignup,
          btnVerifyReferralCode, checkboxUserAgreement, cityLoader, clHead, etReferralCode,
          imageView11, imageView12, imageView13, linearLayoutSignupExtraFields, linkToLogin,
          llContentSocialLogin, loginFacebook, loginGoogle, logoMainLogin,
          mainAppBackgroundLayoutSignup, rootContainerSignup, signUpExtraFieldReferralCode,
          signupExtraFieldsCities, signupExtraFieldsCountry, signupExtraFieldsDistrict,
          signupExtraFieldsState, signupLoader, signupMainContainer, singleAppBackgroundLayoutSignup,
          spinnerCities, spinnerCountry, spinnerDistrict, spinnerState, termsAndConditionsContainer,
          textView15, tvAlreadyAMember, tvFillDetail, tvHello, tvLogin, tvTermsAndPrivacy,
          whiteLabelLogoSignup);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry), so the message names the view as the layout does rather than by a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so a layout mismatch fails at bind time instead
    // of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
