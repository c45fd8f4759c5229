/*
 * Binds the fragment_fragment_lead_form_two layout, whose root is a NestedScrollView, to typed
 * fields: a submit button, a radio group and three radio buttons, two text inputs, a guideline, an
 * image, an MKLoader and two text views. inflate produces the tree and passes it to bind, which
 * resolves twelve children by ID in a fixed order. Either every field is set to a found view, or
 * bind throws a NullPointerException naming the first absent ID, so code using the fields needs no
 * null checks.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFragmentLeadFormTwoBinding implements ViewBinding {
  public final Button btnSubmit;

  /**
   * This field is a RadioGroup despite its name; rbBoth, rbClassroom and rbOnline are bound as
   * separate fields through their own IDs, not read from this group.
   */
  public final RadioGroup editText2;

  public final EditText editText4;

  public final EditText etCity;

  public final Guideline guideline5;

  public final ImageView imageView4;

  /**
   * MKLoader comes from an external loader library; it is looked up and cast the same way as the
   * framework views.
   */
  public final MKLoader mkloader;

  public final RadioButton rbBoth;

  public final RadioButton rbClassroom;

  public final RadioButton rbOnline;

  private final NestedScrollView rootView;

  public final TextView textView2;

  public final TextView textView3;

  private FragmentFragmentLeadFormTwoBinding(NestedScrollView rootView,
      Button btnSubmit, RadioGroup editText2, EditText editText4,
      EditText etCity, Guideline guideline5, ImageView imageView4,
      MKLoader mkloader, RadioButton rbBoth, RadioButton rbClassroom,
      RadioButton rbOnline, TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editText2 = editText2;
    this.editText4 = editText4;
    this.etCity = etCity;
    this.guideline5 = guideline5;
    this.imageView4 = imageView4;
    this.mkloader = mkloader;
    this.rbBoth = rbBoth;
    this.rbClassroom = rbClassroom;
    this.rbOnline = rbOnline;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentFragmentLeadFormTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFragmentLeadFormTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below, so the root handed to bind is
    // this layout's NestedScrollView rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fragment_lead_form_two, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFragmentLeadFormTwoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ID is named editText2, but its view must be a RadioGroup, or this cast throws
      // ClassCastException.
      id = R.id.editText2;
      RadioGroup editText2 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mkloader;
      // If the loader view is missing, the failure is reported as mkloader, and later IDs such as
      // rb_both are never checked.
      MKLoader mkloader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (mkloader == null) {
        break missingId;
      }

      id = R.id.rb_both;
      RadioButton rbBoth = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBoth == null) {
        break missingId;
      }

      id = R.id.rb_classroom;
      RadioButton rbClassroom = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbClassroom == null) {
        break missingId;
      }

      id = R.id.rb_online;
      RadioButton rbOnline = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root that is not a
      // NestedScrollView.
      return new FragmentFragmentLeadFormTwoBinding((NestedScrollView) rootView, btnSubmit, editText2,
          editText4, etCity, guideline5, imageView4, mkloader, rbBoth, rbClassroom, rbOnline,
          textView2, textView3);
    }
    // Only one ID is ever reported: the first to fail in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
