/*
 * Holds direct references to the views of the activity_video_courses layout. That layout is a
 * FrameLayout root with a toolbar, the course name and class counts, validity rows, an image card
 * and a RecyclerView of lectures. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required id in a fixed order and either builds the object or throws. The constructor is private
 * and only bind calls it, so every instance carries fifteen non-null child views plus the root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoCoursesBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot. bind casts it to FrameLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeVideoLectures;

  @NonNull
  public final TextView completedClasses;

  @NonNull
  public final CardView customImageCard;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final LinearLayout llVideoValidity;

  @NonNull
  public final LinearLayout modulesCompletedLayout;

  @NonNull
  public final LinearLayout rvMain;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final Toolbar toolbarVideoCourse;

  @NonNull
  public final TextView totalClasses;

  @NonNull
  public final TextView tvValidityHeading;

  @NonNull
  public final TextView tvVideoValidityInDays;

  @NonNull
  public final TextView videoCourseName;

  @NonNull
  public final RecyclerView videoLectureRecyclerView;

  /**
   * Private so that bind is the only way to build an instance. It stores the references it is
   * given and checks nothing itself.
   */
  private ActivityVideoCoursesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeVideoLectures, @NonNull TextView completedClasses,
      @NonNull CardView customImageCard, @NonNull ImageView ivCustom,
      @NonNull LinearLayout llVideoValidity, @NonNull LinearLayout modulesCompletedLayout,
      @NonNull LinearLayout rvMain, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull Toolbar toolbarVideoCourse, @NonNull TextView totalClasses,
      @NonNull TextView tvValidityHeading, @NonNull TextView tvVideoValidityInDays,
      @NonNull TextView videoCourseName, @NonNull RecyclerView videoLectureRecyclerView) {
    this.rootView = rootView;
    this.closeVideoLectures = closeVideoLectures;
    this.completedClasses = completedClasses;
    this.customImageCard = customImageCard;
    this.ivCustom = ivCustom;
    this.llVideoValidity = llVideoValidity;
    this.modulesCompletedLayout = modulesCompletedLayout;
    this.rvMain = rvMain;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.toolbarVideoCourse = toolbarVideoCourse;
    this.totalClasses = totalClasses;
    this.tvValidityHeading = tvValidityHeading;
    this.tvVideoValidityInDays = tvVideoValidityInDays;
    this.videoCourseName = videoCourseName;
    this.videoLectureRecyclerView = videoLectureRecyclerView;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the plain View return type of ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityVideoCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityVideoCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search the wrong view. The parent is still used
    // here to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_video_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is missing, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up each required id among the root's children in declaration order and keeps the id just
   * tried in id. The first null result leaves the labelled block and is reported, and later ids
   * are never checked. Each result is cast to its field type, so a view with the right id but a
   * different class throws ClassCastException instead.
   */
  @NonNull
  public static ActivityVideoCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_video_lectures;
      ImageView closeVideoLectures = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeVideoLectures == null) {
        break missingId;
      }

      // Example: if close_video_lectures is present but completed_classes is absent, id stays at
      // R.id.completed_classes and the thrown message ends in id/completed_classes.
      id = R.id.completed_classes;
      TextView completedClasses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedClasses == null) {
        break missingId;
      }

      id = R.id.custom_image_card;
      CardView customImageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (customImageCard == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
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

      id = R.id.rv_main;
      LinearLayout rvMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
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

      id = R.id.toolbar_video_course;
      Toolbar toolbarVideoCourse = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideoCourse == null) {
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

      id = R.id.video_course_name;
      TextView videoCourseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoCourseName == null) {
        break missingId;
      }

      id = R.id.video_lecture_recycler_view;
      RecyclerView videoLectureRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoLectureRecyclerView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The root is cast to FrameLayout only
      // here, after those lookups.
      return new ActivityVideoCoursesBinding((FrameLayout) rootView, closeVideoLectures,
          completedClasses, customImageCard, ivCustom, llVideoValidity, modulesCompletedLayout,
          rvMain, textView22, textView23, toolbarVideoCourse, totalClasses, tvValidityHeading,
          tvVideoValidityInDays, videoCourseName, videoLectureRecyclerView);
    }
    // Turns the numeric id into its resource name, so the message names the layout id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
