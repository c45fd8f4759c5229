/*
 * Gives typed access to the views of the slider screen layout. Its RelativeLayout root holds a
 * WoWoViewPager, two continue buttons, a skip label, a social login container and six plain views.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up each required
 * child in a fixed order. bind builds the final-field binding only when all eleven are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;
import com.nightonke.wowoviewpager.WoWoViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueGfs;

  @NonNull
  public final LinearLayout socialLogin;

  @NonNull
  public final TextView tvSkip;

  /**
   * viewP1 to viewP6 are typed as plain View, so bind takes them without a cast and accepts any
   * view class the layout uses for these ids.
   */
  @NonNull
  public final View viewP1;

  @NonNull
  public final View viewP2;

  @NonNull
  public final View viewP3;

  @NonNull
  public final View viewP4;

  @NonNull
  public final View viewP5;

  @NonNull
  public final View viewP6;

  /**
   * The layout must declare this id on a WoWoViewPager or a subclass of it, or the cast in bind
   * fails.
   */
  @NonNull
  public final WoWoViewPager viewPager;

  private ActivitySliderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnContinueGfs, @NonNull LinearLayout socialLogin, @NonNull TextView tvSkip,
      @NonNull View viewP1, @NonNull View viewP2, @NonNull View viewP3, @NonNull View viewP4,
      @NonNull View viewP5, @NonNull View viewP6, @NonNull WoWoViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueGfs = btnContinueGfs;
    this.socialLogin = socialLogin;
    this.tvSkip = tvSkip;
    this.viewP1 = viewP1;
    this.viewP2 = viewP2;
    this.viewP3 = viewP3;
    this.viewP4 = viewP4;
    this.viewP5 = viewP5;
    this.viewP6 = viewP6;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below so the returned view
    // is the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_gfs;
      Button btnContinueGfs = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueGfs == null) {
        break missingId;
      }

      id = R.id.social_login;
      LinearLayout socialLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_p_1;
      View viewP1 = ViewBindings.findChildViewById(rootView, id);
      if (viewP1 == null) {
        break missingId;
      }

      id = R.id.view_p_2;
      View viewP2 = ViewBindings.findChildViewById(rootView, id);
      if (viewP2 == null) {
        break missingId;
      }

      id = R.id.view_p_3;
      View viewP3 = ViewBindings.findChildViewById(rootView, id);
      if (viewP3 == null) {
        break missingId;
      }

      id = R.id.view_p_4;
      View viewP4 = ViewBindings.findChildViewById(rootView, id);
      if (viewP4 == null) {
        break missingId;
      }

      id = R.id.view_p_5;
      View viewP5 = ViewBindings.findChildViewById(rootView, id);
      if (viewP5 == null) {
        break missingId;
      }

      id = R.id.view_p_6;
      View viewP6 = ViewBindings.findChildViewById(rootView, id);
      if (viewP6 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WoWoViewPager viewPager = (WoWoViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast throws
      // ClassCastException if bind was given a root of another class.
      return new ActivitySliderBinding((RelativeLayout) rootView, btnContinue, btnContinueGfs,
          socialLogin, tvSkip, viewP1, viewP2, viewP3, viewP4, viewP5, viewP6, viewPager);
    }
    // Turns the failing numeric id into its resource name for the message; only the first missing
    // id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
