/*
 * Builds the fragment_other_instructions layout into an object with typed references to six child
 * views and its RelativeLayout root. Calls go from inflate to bind to the private constructor, and
 * bind creates the instance only after all six ids resolve. If one is missing, bind throws an
 * exception that names the first absent id in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.CustomViews.CustomListView;
import com.app.EdugorillaTest1.R;

public final class FragmentOtherInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final CustomListView listViewWithCheckbox;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final TextView sectionHeading;

  @NonNull
  public final TextView sectionsMax;

  @NonNull
  public final TextView sectionsMin;

  private FragmentOtherInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartTest, @NonNull CustomListView listViewWithCheckbox,
      @NonNull LinearLayout llOptional, @NonNull TextView sectionHeading,
      @NonNull TextView sectionsMax, @NonNull TextView sectionsMin) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.listViewWithCheckbox = listViewWithCheckbox;
    this.llOptional = llOptional;
    this.sectionHeading = sectionHeading;
    this.sectionsMax = sectionsMax;
    this.sectionsMin = sectionsMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so the returned view is this layout's root, not the
    // parent. addView then attaches it by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherInstructionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The six ids are checked in the order they are declared. Only the first one missing is
    // reported, for example btn_start_test before sections_min.
    missingId: {
      id = R.id.btn_start_test;
      // The result is assigned to Button without any class check, so a view of another type under
      // this id fails with ClassCastException here.
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.list_view_with_checkbox;
      CustomListView listViewWithCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewWithCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_optional;
      LinearLayout llOptional = ViewBindings.findChildViewById(rootView, id);
      if (llOptional == null) {
        break missingId;
      }

      id = R.id.section_heading;
      TextView sectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeading == null) {
        break missingId;
      }

      id = R.id.sections_max;
      TextView sectionsMax = ViewBindings.findChildViewById(rootView, id);
      if (sectionsMax == null) {
        break missingId;
      }

      id = R.id.sections_min;
      TextView sectionsMin = ViewBindings.findChildViewById(rootView, id);
      if (sectionsMin == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new FragmentOtherInstructionsBinding((RelativeLayout) rootView, btnStartTest,
          listViewWithCheckbox, llOptional, sectionHeading, sectionsMax, sectionsMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
