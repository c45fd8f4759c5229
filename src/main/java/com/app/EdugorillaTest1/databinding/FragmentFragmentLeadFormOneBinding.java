/*
 * Binds the fragment_fragment_lead_form_one layout, rooted in a ConstraintLayout, to typed fields
 * for its button, two text inputs, guideline, image and three text views. inflate builds the tree
 * without letting the inflater attach it, then calls bind; bind can also be called alone on an
 * existing root. bind checks the eight children in the order btn_next to tv_post_learning and
 * stops at the first one missing, so a returned instance never holds a null field.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFragmentLeadFormOneBinding implements ViewBinding {
  public final Button btnNext;

  public final EditText etCourse;

  public final EditText etQuesry;

  /**
   * A Guideline is a View in the hierarchy, so it is bound like any other; the layout must give it
   * the guideline5 ID or bind fails.
   */
  public final Guideline guideline5;

  public final ImageView imageView4;

  private final ConstraintLayout rootView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView tvPostLearning;

  private FragmentFragmentLeadFormOneBinding(ConstraintLayout rootView,
      Button btnNext, EditText etCourse, EditText etQuesry,
      Guideline guideline5, ImageView imageView4, TextView textView2,
      TextView textView3, TextView tvPostLearning) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCourse = etCourse;
    this.etQuesry = etQuesry;
    this.guideline5 = guideline5;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvPostLearning = tvPostLearning;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes are not turned into LayoutParams; use the
   * three-argument form when a container is known.
   */
  public static FragmentFragmentLeadFormOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFragmentLeadFormOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fragment_lead_form_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFragmentLeadFormOneBinding bind(View rootView) {
    int id;
    // The labeled block gives one shared failure exit: any failed lookup breaks out with id still
    // set, and success returns from inside the block, so falling out of it always means failure.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView; a view with this ID but of another class makes
      // the cast throw ClassCastException instead.
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_course;
      EditText etCourse = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCourse == null) {
        break missingId;
      }

      id = R.id.et_quesry;
      EditText etQuesry = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etQuesry == null) {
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

      id = R.id.tv_post_learning;
      TextView tvPostLearning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostLearning == null) {
        break missingId;
      }

      return new FragmentFragmentLeadFormOneBinding((ConstraintLayout) rootView, btnNext, etCourse,
          etQuesry, guideline5, imageView4, textView2, textView3, tvPostLearning);
    }
    // The message ends with the entry name, for example id/et_course when that input is absent,
    // and the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
