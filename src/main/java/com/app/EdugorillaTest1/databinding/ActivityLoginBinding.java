/*
 * Wraps the login screen's inflated view tree in one object whose final fields point at its child
 * views, so callers reach widgets without calling findViewById themselves. Both inflate overloads
 * build the tree from R.layout.activity_login and pass it to bind. bind looks up each required id
 * in a fixed order, then passes every result, plus the root cast to NestedScrollView, to the
 * private constructor. If any lookup comes back null, bind throws instead of building a partial
 * object, so every field of a returned instance is set. The object holds no other state and does
 * nothing after construction.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.app.EdugorillaTest1.R;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads route
 * through bind too.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind casts the passed view to NestedScrollView, so a
   * layout whose top-level view has another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This view is separate from mkLoader below. The two are found by different ids
   * (R.id.MKLoader and R.id.mk_loader), and this field has the same name as its type.
   */
  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSsoLogin;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout credentialsContainer;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final RelativeLayout headerLayoutLogin;

  @NonNull
  public final LinearLayout llContentSocialLogin;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final LinearLayout llSsoLogin;

  @NonNull
  public final ImageButton loginFacebook;

  @NonNull
  public final ImageButton loginGoogle;

  @NonNull
  public final LinearLayout loginMainContainer;

  @NonNull
  public final ImageView logoMainLogin;

  @NonNull
  public final RelativeLayout mainAppBackgroundLayoutLogin;

  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSsoLogin;

  /**
   * rootContainerLogin (a ConstraintLayout) and rootContainerLogin1 (a RelativeLayout) are
   * separate views found by separate ids, and neither is the root, which is the NestedScrollView
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainerLogin;

  @NonNull
  public final RelativeLayout rootContainerLogin1;

  @NonNull
  public final RelativeLayout singleAppBackgroundLayoutLogin;

  @NonNull
  public final LinearLayout socialLogin;

  @NonNull
  public final WebView sso;

  @NonNull
  public final TextView ssoLoginWith;

  /**
   * textInputLayout and textInputLayout2 are two distinct views, found by R.id.textInputLayout and
   * R.id.textInputLayout2 respectively.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginToYourAccount;

  @NonNull
  public final TextView tvNotMember;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvWelcomeBack;

  @NonNull
  public final ImageView whiteLabelLogoLogin;

  /**
   * Stores each argument unchanged and does no null checks of its own, relying on bind to reject
   * missing views first. The argument order must match the call in bind exactly. Many neighbours
   * share a type, such as the several TextViews and RelativeLayouts, so a swapped pair would still
   * compile but bind views to the wrong fields.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull MKLoader MKLoader,
      @NonNull Button btnLogin, @NonNull TextView btnSsoLogin, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayout credentialsContainer, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull RelativeLayout headerLayoutLogin,
      @NonNull LinearLayout llContentSocialLogin, @NonNull LinearLayout llSignup,
      @NonNull LinearLayout llSsoLogin, @NonNull ImageButton loginFacebook,
      @NonNull ImageButton loginGoogle, @NonNull LinearLayout loginMainContainer,
      @NonNull ImageView logoMainLogin, @NonNull RelativeLayout mainAppBackgroundLayoutLogin,
      @NonNull MKLoader mkLoader, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlSsoLogin,
      @NonNull ConstraintLayout rootContainerLogin, @NonNull RelativeLayout rootContainerLogin1,
      @NonNull RelativeLayout singleAppBackgroundLayoutLogin, @NonNull LinearLayout socialLogin,
      @NonNull WebView sso, @NonNull TextView ssoLoginWith, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginToYourAccount, @NonNull TextView tvNotMember,
      @NonNull TextView tvSignup, @NonNull TextView tvWelcomeBack,
      @NonNull ImageView whiteLabelLogoLogin) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.btnLogin = btnLogin;
    this.btnSsoLogin = btnSsoLogin;
    this.ccp = ccp;
    this.credentialsContainer = credentialsContainer;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.headerLayoutLogin = headerLayoutLogin;
    this.llContentSocialLogin = llContentSocialLogin;
    this.llSignup = llSignup;
    this.llSsoLogin = llSsoLogin;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginMainContainer = loginMainContainer;
    this.logoMainLogin = logoMainLogin;
    this.mainAppBackgroundLayoutLogin = mainAppBackgroundLayoutLogin;
    this.mkLoader = mkLoader;
    this.rlHead = rlHead;
    this.rlSsoLogin = rlSsoLogin;
    this.rootContainerLogin = rootContainerLogin;
    this.rootContainerLogin1 = rootContainerLogin1;
    this.singleAppBackgroundLayoutLogin = singleAppBackgroundLayoutLogin;
    this.socialLogin = socialLogin;
    this.sso = sso;
    this.ssoLoginWith = ssoLoginWith;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginToYourAccount = tvLoginToYourAccount;
    this.tvNotMember = tvNotMember;
    this.tvSignup = tvSignup;
    this.tvWelcomeBack = tvWelcomeBack;
    this.whiteLabelLogoLogin = whiteLabelLogoLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, the ancestor of every view held in the
    // fields.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater can still build layout params suited to it. With
   * attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by hand below so that bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each id in turn, in the same order the fields are declared. Only
   * the first missing id is reported, even when several are absent, so fixing one can reveal the
   * next.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block ends in a return, so the throw after it is reached only by a break from a failed
    // lookup.
    missingId: {
      id = R.id.MKLoader;
      // findChildViewById infers the widget type from the variable it is assigned to, so a view of
      // an unrelated class at this id fails with a ClassCastException rather than returning null.
      MKLoader MKLoader = ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sso_login;
      TextView btnSsoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSsoLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The widget type here comes from the com.hbb20 library, so that library must be on the
      // classpath for the layout to inflate and for this assignment to succeed.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.credentials_container;
      LinearLayout credentialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (credentialsContainer == null) {
        break missingId;
      }

      id = R.id.editText_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.header_layout_login;
      RelativeLayout headerLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutLogin == null) {
        break missingId;
      }

      id = R.id.ll_content_social_login;
      LinearLayout llContentSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (llContentSocialLogin == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.ll_sso_login;
      LinearLayout llSsoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSsoLogin == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ImageButton loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      ImageButton loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_main_container;
      LinearLayout loginMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginMainContainer == null) {
        break missingId;
      }

      id = R.id.logo_main_login;
      ImageView logoMainLogin = ViewBindings.findChildViewById(rootView, id);
      if (logoMainLogin == null) {
        break missingId;
      }

      id = R.id.main_app_background_layout_login;
      RelativeLayout mainAppBackgroundLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBackgroundLayoutLogin == null) {
        break missingId;
      }

      // A second loader, distinct from the one found at R.id.MKLoader.
      id = R.id.mk_loader;
      MKLoader mkLoader = ViewBindings.findChildViewById(rootView, id);
      if (mkLoader == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_sso_login;
      RelativeLayout rlSsoLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlSsoLogin == null) {
        break missingId;
      }

      id = R.id.root_container_login;
      ConstraintLayout rootContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerLogin == null) {
        break missingId;
      }

      id = R.id.root_container_login1;
      RelativeLayout rootContainerLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerLogin1 == null) {
        break missingId;
      }

      id = R.id.single_app_background_layout_login;
      RelativeLayout singleAppBackgroundLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (singleAppBackgroundLayoutLogin == null) {
        break missingId;
      }

      id = R.id.social_login;
      LinearLayout socialLogin = ViewBindings.findChildViewById(rootView, id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.sso;
      // Typed as a WebView; any other view class found at R.id.sso fails at this assignment.
      WebView sso = ViewBindings.findChildViewById(rootView, id);
      if (sso == null) {
        break missingId;
      }

      id = R.id.sso_login_with;
      TextView ssoLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginWith == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_to_your_account;
      TextView tvLoginToYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginToYourAccount == null) {
        break missingId;
      }

      id = R.id.tv_not_member;
      TextView tvNotMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMember == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      id = R.id.white_label_logo_login;
      ImageView whiteLabelLogoLogin = ViewBindings.findChildViewById(rootView, id);
      if (whiteLabelLogoLogin == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root is cast here, after the checks, so a
      // missing child is reported before a wrong root type.
      return new ActivityLoginBinding((NestedScrollView) rootView, MKLoader, btnLogin, btnSsoLogin,
          ccp, credentialsContainer, editTextEmail, editTextPassword, headerLayoutLogin,
          llContentSocialLogin, llSignup, llSsoLogin, loginFacebook, loginGoogle,
          loginMainContainer, logoMainLogin, mainAppBackgroundLayoutLogin, mkLoader, rlHead,
          rlSsoLogin, rootContainerLogin, rootContainerLogin1, singleAppBackgroundLayoutLogin,
          socialLogin, sso, ssoLoginWith, textInputLayout, textInputLayout2, tvForgetPassword,
          tvLoginToYourAccount, tvNotMember, tvSignup, tvWelcomeBack, whiteLabelLogoLogin);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the view's full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
