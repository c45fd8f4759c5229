/*
 * Turns the fragment_video_course layout into typed references to its views. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up thirteen child views by
 * id, casts each one to its widget type, and hands them to the private constructor together with
 * the root cast to FrameLayout. Callers then read the public final fields, and getRoot returns
 * that same root. If any required id is absent, bind returns no binding and throws an exception
 * naming that id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoCourseBinding implements ViewBinding {
  /**
   * This is the top of the tree that inflate built or that was passed to bind, and it is reachable
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView completedClasses;

  @NonNull
  public final CardView customImageCard;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llVideoValidity;

  @NonNull
  public final LinearLayout modulesCompletedLayout;

  @NonNull
  public final LinearLayout rMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView totalClasses;

  @NonNull
  public final TextView tvValidityHeading;

  @NonNull
  public final TextView tvVideoValidityInDays;

  @NonNull
  public final RecyclerView videoLectureRecyclerView;

  /**
   * Being private, the constructor is reached only from bind, after every required view has been
   * found, so no field can hold null; each field is set once here and never reassigned.
   */
  private FragmentVideoCourseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView completedClasses, @NonNull CardView customImageCard,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout llVideoValidity,
      @NonNull LinearLayout modulesCompletedLayout, @NonNull LinearLayout rMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView totalClasses,
      @NonNull TextView tvValidityHeading, @NonNull TextView tvVideoValidityInDays,
      @NonNull RecyclerView videoLectureRecyclerView) {
    this.rootView = rootView;
    this.completedClasses = completedClasses;
    this.customImageCard = customImageCard;
    this.ivThumbnail = ivThumbnail;
    this.llVideoValidity = llVideoValidity;
    this.modulesCompletedLayout = modulesCompletedLayout;
    this.rMain = rMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.totalClasses = totalClasses;
    this.tvValidityHeading = tvValidityHeading;
    this.tvVideoValidityInDays = tvVideoValidityInDays;
    this.videoLectureRecyclerView = videoLectureRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_video_course, parent, false);
    // Attaching is done by hand with addView, so parent must be non-null whenever attachToParent
    // is true, or this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCourseBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it stays in scope after a break and still
    // holds the id whose lookup failed.
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this block at
    // once; the lookups therefore run in a fixed order, and only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.completed_classes;
      // findChildViewById searches the views below rootView; if the view under this id is another
      // widget type, the cast throws ClassCastException instead of the missing-id error.
      TextView completedClasses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedClasses == null) {
        break missingId;
      }

      id = R.id.custom_image_card;
      CardView customImageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (customImageCard == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_video_validity;
      LinearLayout llVideoValidity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoValidity == null) {
        break missingId;
      }

      id = R.id.modules_completed_layout;
      LinearLayout modulesCompletedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modulesCompletedLayout == null) {
        break missingId;
      }

      id = R.id.r_main;
      LinearLayout rMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rMain == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.total_classes;
      TextView totalClasses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalClasses == null) {
        break missingId;
      }

      id = R.id.tv_validity_heading;
      TextView tvValidityHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidityHeading == null) {
        break missingId;
      }

      id = R.id.tv_video_validity_in_days;
      TextView tvVideoValidityInDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoValidityInDays == null) {
        break missingId;
      }

      id = R.id.video_lecture_recycler_view;
      RecyclerView videoLectureRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoLectureRecyclerView == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed; a root that is not a
      // FrameLayout fails here with a ClassCastException.
      return new FragmentVideoCourseBinding((FrameLayout) rootView, completedClasses,
          customImageCard, ivThumbnail, llVideoValidity, modulesCompletedLayout, rMain,
          swipeRefreshLayout, textView22, textView23, totalClasses, tvValidityHeading,
          tvVideoValidityInDays, videoLectureRecyclerView);
    }
    // This line is reached only through a break. For example, if completed_classes,
    // custom_image_card and iv_thumbnail are found but ll_video_validity is not, id still holds
    // R.id.ll_video_validity, and getResourceName turns it into a package:type/entry name ending
    // in id/ll_video_validity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
