/*
 * Binds the fragment_general_instruction layout, rooted in a LinearLayout, to its button_next
 * Button and its linearLayout5 LinearLayout. inflate builds the tree and calls bind. bind returns
 * an instance only when both views are found, and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGeneralInstructionBinding implements ViewBinding {
  public final Button buttonNext;

  public final LinearLayout linearLayout5;

  private final LinearLayout rootView;

  private FragmentGeneralInstructionBinding(LinearLayout rootView,
      Button buttonNext, LinearLayout linearLayout5) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.linearLayout5 = linearLayout5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGeneralInstructionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGeneralInstructionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached; attachToParent then adds it explicitly and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGeneralInstructionBinding bind(View rootView) {
    int id;
    missingId: {
      // button_next is looked up first, so if both views are absent the message names button_next.
      id = R.id.button_next;
      Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGeneralInstructionBinding((LinearLayout) rootView, buttonNext, linearLayout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
