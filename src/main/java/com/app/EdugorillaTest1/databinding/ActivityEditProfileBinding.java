/*
 * Gives typed, final access to the views of the edit-profile layout so callers need no lookups of
 * their own. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * nineteen child views by id, casts each to its declared widget type and hands them, with the root
 * cast to LinearLayout, to the private constructor. The fields are assigned once and never change,
 * so a binding always points at the view tree it was built from. A missing child ends bind with a
 * NullPointerException naming the id, and a root of another type ends it with a
 * ClassCastException.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.app.EdugorillaTest1.R;
import com.doodle.android.chips.ChipsView;
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which declares the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its name with its widget type and comes from the id named MKLoader. The field mkLoader,
   * of the same type, comes from the separate mk_loader id, so the two must not be confused when
   * editing the layout.
   */
  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final Button btbSubmit2;

  @NonNull
  public final ImageView btnChangePhoto;

  @NonNull
  public final ChipsView chipsView2;

  @NonNull
  public final RelativeLayout dfaddssdf;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final CircleImageView imageView5;

  @NonNull
  public final LinearLayout layer1;

  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final TextView nachoTextView;

  /**
   * Declared as TextView, so the cast in bind needs the view under this id to be a TextView or a
   * subclass. Changing the widget in the layout without changing this type fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView textInputLayout4;

  @NonNull
  public final TextView textInputLayout5;

  /**
   * Unlike textInputLayout4 and textInputLayout5, this one is typed as LinearLayout, and bind
   * casts to that.
   */
  @NonNull
  public final LinearLayout textInputLayout6;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileHeading;

  /**
   * Only stores references and checks nothing; bind makes sure every argument is non-null before
   * calling it.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MKLoader MKLoader, @NonNull Button btbSubmit2, @NonNull ImageView btnChangePhoto,
      @NonNull ChipsView chipsView2, @NonNull RelativeLayout dfaddssdf,
      @NonNull EditText etFullName, @NonNull Guideline guideline4, @NonNull RelativeLayout header,
      @NonNull CircleImageView imageView5, @NonNull LinearLayout layer1,
      @NonNull MKLoader mkLoader, @NonNull TextView nachoTextView,
      @NonNull TextView textInputLayout4, @NonNull TextView textInputLayout5,
      @NonNull LinearLayout textInputLayout6, @NonNull TextView tvChangePassword,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileHeading) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.btbSubmit2 = btbSubmit2;
    this.btnChangePhoto = btnChangePhoto;
    this.chipsView2 = chipsView2;
    this.dfaddssdf = dfaddssdf;
    this.etFullName = etFullName;
    this.guideline4 = guideline4;
    this.header = header;
    this.imageView5 = imageView5;
    this.layer1 = layer1;
    this.mkLoader = mkLoader;
    this.nachoTextView = nachoTextView;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.tvChangePassword = tvChangePassword;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvMobileHeading = tvMobileHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root gets no parent-derived layout params at inflation time.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root, which is what
    // bind needs, rather than the parent. Passing parent still lets its layout params apply, and
    // the attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // With attachToParent true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was being
    // sought. For example, if et_full_name is absent, the first five lookups succeed, id is left
    // as et_full_name's id, and the exception names that resource.
    missingId: {
      id = R.id.MKLoader;
      MKLoader MKLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.btb_submit2;
      Button btbSubmit2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btbSubmit2 == null) {
        break missingId;
      }

      id = R.id.btn_change_photo;
      ImageView btnChangePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

      id = R.id.chipsView2;
      ChipsView chipsView2 = (ChipsView) ViewBindings.findChildViewById(rootView, id);
      if (chipsView2 == null) {
        break missingId;
      }

      id = R.id.dfaddssdf;
      RelativeLayout dfaddssdf = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dfaddssdf == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView5;
      CircleImageView imageView5 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layer1;
      LinearLayout layer1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.mk_loader;
      MKLoader mkLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (mkLoader == null) {
        break missingId;
      }

      id = R.id.nacho_text_view;
      TextView nachoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nachoTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextView textInputLayout4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextView textInputLayout5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayout6;
      LinearLayout textInputLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_heading;
      TextView tvMobileHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileHeading == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivityEditProfileBinding((LinearLayout) rootView, MKLoader, btbSubmit2,
          btnChangePhoto, chipsView2, dfaddssdf, etFullName, guideline4, header, imageView5, layer1,
          mkLoader, nachoTextView, textInputLayout4, textInputLayout5, textInputLayout6,
          tvChangePassword, tvEmail, tvMobile, tvMobileHeading);
    }
    // Turns the numeric id back into its full resource name so the message says which view is
    // missing; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
