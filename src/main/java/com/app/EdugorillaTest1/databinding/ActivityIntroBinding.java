/*
 * Gives typed, final access to the intro layout's views: login and signup buttons, social login
 * image buttons, a loader, a RecyclerView, text views and several LinearLayout containers. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up twenty-six child
 * views by id one after another and casts each to its declared type. Only if all are found does it
 * pass them, with the root cast to RelativeLayout, to the private constructor. A missing view ends
 * bind with a NullPointerException naming its id, so no partial binding is ever returned.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the constructor, so a binding cannot be repointed at
 * other views.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  /**
   * Typed as the androidx CardView, so the layout must use that class or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final CardView contentBox;

  @NonNull
  public final TextView examCovered;

  /**
   * A ConstraintLayout Guideline, required like every other field even though the root is a
   * RelativeLayout; bind only needs to find it somewhere below the root.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout llAppLogin;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final LinearLayout llContentSocialLogin;

  @NonNull
  public final LinearLayout llCtaButtons;

  @NonNull
  public final LinearLayout llExamCounter;

  @NonNull
  public final LinearLayout llQuote;

  /**
   * Found by the id loader; bind does nothing to start or hide it.
   */
  @NonNull
  public final MKLoader loader;

  /**
   * Typed as ImageButton, as is loginGoogle. Changing either to a plain Button in the layout
   * breaks the cast in bind.
   */
  @NonNull
  public final ImageButton loginFacebook;

  @NonNull
  public final ImageButton loginGoogle;

  @NonNull
  public final ImageView logo1;

  /**
   * Typed as LinearLayout, unlike logo1, which is an ImageView.
   */
  @NonNull
  public final LinearLayout logo2;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rec4;

  @NonNull
  public final LinearLayout socialLogin;

  @NonNull
  public final TextView std;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tstAvail;

  @NonNull
  public final TextView tstTakn;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvQuotation;

  /**
   * Private, with twenty-seven parameters in the same order as the fields. bind is the only caller
   * and passes every argument already checked for null.
   */
  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSignup, @NonNull CardView contentBox, @NonNull TextView examCovered,
      @NonNull Guideline guideline, @NonNull LinearLayout l1, @NonNull LinearLayout l2,
      @NonNull LinearLayout llAppLogin, @NonNull LinearLayout llContainer2,
      @NonNull LinearLayout llContentSocialLogin, @NonNull LinearLayout llCtaButtons,
      @NonNull LinearLayout llExamCounter, @NonNull LinearLayout llQuote, @NonNull MKLoader loader,
      @NonNull ImageButton loginFacebook, @NonNull ImageButton loginGoogle,
      @NonNull ImageView logo1, @NonNull LinearLayout logo2, @NonNull RecyclerView rec4,
      @NonNull LinearLayout socialLogin, @NonNull TextView std, @NonNull TextView textView12,
      @NonNull TextView tstAvail, @NonNull TextView tstTakn, @NonNull TextView tvExam,
      @NonNull TextView tvQuotation) {
    // Assignments only; no view is touched, so constructing a binding has no side effects on the
    // layout.
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.contentBox = contentBox;
    this.examCovered = examCovered;
    this.guideline = guideline;
    this.l1 = l1;
    this.l2 = l2;
    this.llAppLogin = llAppLogin;
    this.llContainer2 = llContainer2;
    this.llContentSocialLogin = llContentSocialLogin;
    this.llCtaButtons = llCtaButtons;
    this.llExamCounter = llExamCounter;
    this.llQuote = llQuote;
    this.loader = loader;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.rec4 = rec4;
    this.socialLogin = socialLogin;
    this.std = std;
    this.textView12 = textView12;
    this.tstAvail = tstAvail;
    this.tstTakn = tstTakn;
    this.tvExam = tvExam;
    this.tvQuotation = tvQuotation;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so that the returned view is the layout root that bind
    // expects. parent, when given, only lends its layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // A true flag needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // Each break leaves id on the id that failed. For example, if tst_avail is absent, the
    // twenty-two lookups before it succeed, id keeps tst_avail's id and the exception names that
    // resource; later views are never sought.
    missingId: {
      id = R.id.btn_login;
      // ViewBindings.findChildViewById searches below rootView, so nested views are found by id
      // alone, without walking the containers by hand.
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.content_box;
      CardView contentBox = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.exam_covered;
      TextView examCovered = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examCovered == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.ll_app_login;
      LinearLayout llAppLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppLogin == null) {
        break missingId;
      }

      id = R.id.ll_container2;
      LinearLayout llContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_content_social_login;
      LinearLayout llContentSocialLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentSocialLogin == null) {
        break missingId;
      }

      id = R.id.ll_cta_buttons;
      LinearLayout llCtaButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCtaButtons == null) {
        break missingId;
      }

      id = R.id.ll_exam_counter;
      LinearLayout llExamCounter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExamCounter == null) {
        break missingId;
      }

      id = R.id.ll_quote;
      LinearLayout llQuote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuote == null) {
        break missingId;
      }

      // The id loader is shared with other layouts in the app, but the lookup searches only below
      // this root.
      id = R.id.loader;
      MKLoader loader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      id = R.id.logo1;
      ImageView logo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      LinearLayout logo2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.rec4;
      RecyclerView rec4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rec4 == null) {
        break missingId;
      }

      id = R.id.social_login;
      LinearLayout socialLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.std;
      TextView std = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (std == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tst_avail;
      TextView tstAvail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tstAvail == null) {
        break missingId;
      }

      id = R.id.tst_takn;
      TextView tstTakn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tstTakn == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_quotation;
      TextView tvQuotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuotation == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; the cast needs a RelativeLayout root.
      return new ActivityIntroBinding((RelativeLayout) rootView, btnLogin, btnSignup, contentBox,
          examCovered, guideline, l1, l2, llAppLogin, llContainer2, llContentSocialLogin,
          llCtaButtons, llExamCounter, llQuote, loader, loginFacebook, loginGoogle, logo1, logo2,
          rec4, socialLogin, std, textView12, tstAvail, tstTakn, tvExam, tvQuotation);
    }
    // Resolved only on failure, turning the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
