/*
 * Turns the general_instruction_dialog_design layout, whose root is a RelativeLayout, into typed
 * references to its views. inflate creates the tree from that layout and passes the root to bind.
 * bind finds eighteen child views by id in a fixed order and casts each one, including a
 * CustomListView and two ScrollViews, to its declared class. It then hands them to the private
 * constructor, which stores them in public final fields. getRoot returns the root view, and bind
 * throws instead of returning whenever a required id has no matching view.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomViews.CustomListView;
import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralInstructionDialogDesignBinding implements ViewBinding {
  /**
   * This is the RelativeLayout at the top of the dialog's tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  /**
   * btnNext and buttonNext are separate views with separate ids (btn_next and button_next), and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final CardView containerBottom;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * This field is typed as the app's CustomListView rather than a platform list, so a view of
   * another class under list_view_with_checkbox makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomListView listViewWithCheckbox;

  @NonNull
  public final CardView ll1;

  @NonNull
  public final LinearLayout llExtraView;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final RecyclerView recyclerviewMarksDisTable2;

  @NonNull
  public final TextView sectionHeading;

  @NonNull
  public final TextView sectionsMax;

  @NonNull
  public final TextView sectionsMin;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final ScrollView sv2;

  @NonNull
  public final ImageView toolbarLogo;

  /**
   * The constructor is private, so instances come only from bind once all eighteen views are
   * found; each field is assigned exactly once here.
   */
  private GeneralInstructionDialogDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExit, @NonNull Button btnNext, @NonNull Button btnStartTest,
      @NonNull Button buttonNext, @NonNull RelativeLayout container2,
      @NonNull CardView containerBottom, @NonNull LinearLayout linearLayout5,
      @NonNull CustomListView listViewWithCheckbox, @NonNull CardView ll1,
      @NonNull LinearLayout llExtraView, @NonNull LinearLayout llOptional,
      @NonNull RecyclerView recyclerviewMarksDisTable2, @NonNull TextView sectionHeading,
      @NonNull TextView sectionsMax, @NonNull TextView sectionsMin, @NonNull ScrollView sv1,
      @NonNull ScrollView sv2, @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnNext = btnNext;
    this.btnStartTest = btnStartTest;
    this.buttonNext = buttonNext;
    this.container2 = container2;
    this.containerBottom = containerBottom;
    this.linearLayout5 = linearLayout5;
    this.listViewWithCheckbox = listViewWithCheckbox;
    this.ll1 = ll1;
    this.llExtraView = llExtraView;
    this.llOptional = llOptional;
    this.recyclerviewMarksDisTable2 = recyclerviewMarksDisTable2;
    this.sectionHeading = sectionHeading;
    this.sectionsMax = sectionsMax;
    this.sectionsMin = sectionsMin;
    this.sv1 = sv1;
    this.sv2 = sv2;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralInstructionDialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralInstructionDialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent, when given, only determines the layout params
    // applied to the root.
    View root = inflater.inflate(R.layout.general_instruction_dialog_design, parent, false);
    // The root is added by hand, so when attachToParent is true parent must not be null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralInstructionDialogDesignBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that its last value, the id of the view that was not
    // found, is still readable after a break.
    int id;
    // Each of the eighteen lookups sets id and then searches for it, and a null result breaks out
    // immediately. As a result, only the first missing view in this order is reported, even if
    // several are absent.
    missingId: {
      id = R.id.btn_exit;
      // findChildViewById searches below rootView. Every cast in this block, like this Button
      // cast, throws ClassCastException if the layout puts a different widget class under the id.
      Button btnExit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      Button btnStartTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container2;
      RelativeLayout container2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      CardView containerBottom = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.list_view_with_checkbox;
      // This cast succeeds only if the view under list_view_with_checkbox is a CustomListView or a
      // subclass of it.
      CustomListView listViewWithCheckbox = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewWithCheckbox == null) {
        break missingId;
      }

      id = R.id.ll1;
      CardView ll1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_extra_view;
      LinearLayout llExtraView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExtraView == null) {
        break missingId;
      }

      id = R.id.ll_optional;
      LinearLayout llOptional = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOptional == null) {
        break missingId;
      }

      id = R.id.recyclerview_marks_dis_table2;
      RecyclerView recyclerviewMarksDisTable2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMarksDisTable2 == null) {
        break missingId;
      }

      id = R.id.section_heading;
      TextView sectionHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeading == null) {
        break missingId;
      }

      id = R.id.sections_max;
      TextView sectionsMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionsMax == null) {
        break missingId;
      }

      id = R.id.sections_min;
      TextView sectionsMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionsMin == null) {
        break missingId;
      }

      id = R.id.sv_1;
      ScrollView sv1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.sv_2;
      ScrollView sv2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv2 == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-id exception.
      return new GeneralInstructionDialogDesignBinding((RelativeLayout) rootView, btnExit, btnNext,
          btnStartTest, buttonNext, container2, containerBottom, linearLayout5, listViewWithCheckbox,
          ll1, llExtraView, llOptional, recyclerviewMarksDisTable2, sectionHeading, sectionsMax,
          sectionsMin, sv1, sv2, toolbarLogo);
    }
    // This line is only reached by a break. For example, if the six views from btn_exit through
    // linearLayout5 resolve but list_view_with_checkbox does not, id holds
    // R.id.list_view_with_checkbox, and getResourceName returns a package:type/entry name ending
    // in id/list_view_with_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message so the exception names exactly which view was
    // absent, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
