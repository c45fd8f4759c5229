/*
 * Binds the another_user_login layout, a CardView root with two buttons, a Guideline, a
 * LottieAnimationView and two TextViews. Inflating goes through bind, which looks up the six ids
 * in order and stops at the first missing one. Callers therefore get either a binding with every
 * view set or a NullPointerException that names that id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnotherUserLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final Button btnStayIn;

  /**
   * Required like the other fields: bind fails if no child carries the guide_line id.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProceed;

  private AnotherUserLoginBinding(@NonNull CardView rootView, @NonNull Button btnLogOut,
      @NonNull Button btnStayIn, @NonNull Guideline guideLine,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvMessage,
      @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.btnStayIn = btnStayIn;
    this.guideLine = guideLine;
    this.lottie = lottie;
    this.tvMessage = tvMessage;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnotherUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnotherUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the card root. The manual addView below then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.another_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout holding btn_log_out, btn_stay_in and guide_line but no lottie passes the
   * first three checks and leaves id at R.id.lottie. It then throws with a message ending in
   * id/lottie, and tv_message and tv_proceed are never checked.
   */
  @NonNull
  public static AnotherUserLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_log_out;
      Button btnLogOut = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btn_stay_in;
      Button btnStayIn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStayIn == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // All six views were found. The root is cast to CardView only at this point.
      return new AnotherUserLoginBinding((CardView) rootView, btnLogOut, btnStayIn, guideLine, lottie,
          tvMessage, tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
