/*
 * Holds typed references to the views of the fragment_bought_live_classes layout, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing root straight to bind. bind looks up each required
 * child by ID in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find, so every public field of a returned
 * instance is non-null.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.EdugorillaTest1.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBoughtLiveClassesBinding implements ViewBinding {
  public final TextView batch;

  public final ConstraintLayout clParent;

  public final ImageButton expandCollapse;

  public final ShapeableImageView ivLogo;

  public final RelativeLayout ivRelativeLayout;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout17;

  public final LinearLayout linearLayout3;

  public final LinearLayout llDescription;

  public final ViewPager2 pager;

  /**
   * Returned by getRoot; it is the same object as swipeRefreshLayout, because bind passes the root
   * view for both.
   */
  private final SwipeRefreshLayout rootView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TabLayout tabLayout;

  public final TextView tvCourseDescription;

  public final TextView tvCourseName;

  public final TextView tvDate;

  public final TextView tvLanguage;

  public final TextView tvLanguageIn;

  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * against null.
   */
  private FragmentBoughtLiveClassesBinding(SwipeRefreshLayout rootView, TextView batch,
      ConstraintLayout clParent, ImageButton expandCollapse,
      ShapeableImageView ivLogo, RelativeLayout ivRelativeLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout17,
      LinearLayout linearLayout3, LinearLayout llDescription,
      ViewPager2 pager, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout, TextView tvCourseDescription,
      TextView tvCourseName, TextView tvDate, TextView tvLanguage,
      TextView tvLanguageIn, View view6) {
    this.rootView = rootView;
    this.batch = batch;
    this.clParent = clParent;
    this.expandCollapse = expandCollapse;
    this.ivLogo = ivLogo;
    this.ivRelativeLayout = ivRelativeLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout17 = linearLayout17;
    this.linearLayout3 = linearLayout3;
    this.llDescription = llDescription;
    this.pager = pager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvLanguage = tvLanguage;
    this.tvLanguageIn = tvLanguageIn;
    this.view6 = view6;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not turned into
   * LayoutParams, and the result is not attached anywhere.
   */
  public static FragmentBoughtLiveClassesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBoughtLiveClassesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies LayoutParams for the root.
    // Attaching is done separately below, so the view passed to bind is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bought_live_classes, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; any other root leads either to a ClassCastException
   * from the casts below or to the missing-view exception.
   */
  public static FragmentBoughtLiveClassesBinding bind(View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed. For example, if tv_date is absent, id equals R.id.tv_date and the message
    // names that resource.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first absent view
      // is reported even when several are missing.
      id = R.id.batch;
      // When a view with this ID exists but is not a TextView, the cast throws ClassCastException
      // instead of reaching the missing-view exception.
      TextView batch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_relative_layout;
      RelativeLayout ivRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivRelativeLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root itself serves as swipeRefreshLayout, so no ID lookup or null check is needed
      // here; this cast throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_description;
      TextView tvCourseDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescription == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_in;
      TextView tvLanguageIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageIn == null) {
        break missingId;
      }

      id = R.id.view6;
      // Kept as a plain View with no cast, so any view class carrying this ID is accepted.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; falling out of the block always means a
      // failure.
      return new FragmentBoughtLiveClassesBinding((SwipeRefreshLayout) rootView, batch, clParent,
          expandCollapse, ivLogo, ivRelativeLayout, linearLayout1, linearLayout17, linearLayout3,
          llDescription, pager, swipeRefreshLayout, tabLayout, tvCourseDescription, tvCourseName,
          tvDate, tvLanguage, tvLanguageIn, view6);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message shows the name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
