/*
 * Gives typed access to the views of one video_packages_item card: an image, a progress bar and a
 * relative layout, three text views, a selection image and a plain divider View. The root CardView
 * is exposed both through getRoot and as cardView, and the remaining eight views are found by id
 * in bind. inflate creates the card from the layout and passes its root to bind. bind returns a
 * holder only when all eight are present and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoPackagesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final RelativeLayout ivRelativeLayout;

  @NonNull
  public final ShapeableImageView ivVideoCourse;

  @NonNull
  public final ImageView selectVideoPackage;

  @NonNull
  public final TextView tvTotalVideoLectures;

  @NonNull
  public final TextView tvValidityInVideoCourses;

  @NonNull
  public final TextView tvVideoPackageName;

  /**
   * This field is declared as a plain View, so any view class carrying this id satisfies the
   * lookup with no narrower cast.
   */
  @NonNull
  public final View viewDividerVideoData;

  private VideoPackagesItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ProgressBar ivProgress, @NonNull RelativeLayout ivRelativeLayout,
      @NonNull ShapeableImageView ivVideoCourse, @NonNull ImageView selectVideoPackage,
      @NonNull TextView tvTotalVideoLectures, @NonNull TextView tvValidityInVideoCourses,
      @NonNull TextView tvVideoPackageName, @NonNull View viewDividerVideoData) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivProgress = ivProgress;
    this.ivRelativeLayout = ivRelativeLayout;
    this.ivVideoCourse = ivVideoCourse;
    this.selectVideoPackage = selectVideoPackage;
    this.tvTotalVideoLectures = tvTotalVideoLectures;
    this.tvValidityInVideoCourses = tvValidityInVideoCourses;
    this.tvVideoPackageName = tvVideoPackageName;
    this.viewDividerVideoData = viewDividerVideoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPackagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are not applied as
    // LayoutParams until the caller places the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens below, so bind receives the card
    // root rather than the parent.
    View root = inflater.inflate(R.layout.video_packages_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPackagesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs first inside the block, so a root that is not a CardView throws
      // ClassCastException before any id lookup, whereas a missing child leads to
      // NullPointerException.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_relative_layout;
      RelativeLayout ivRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivRelativeLayout == null) {
        break missingId;
      }

      id = R.id.iv_video_course;
      ShapeableImageView ivVideoCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCourse == null) {
        break missingId;
      }

      id = R.id.select_video_package;
      ImageView selectVideoPackage = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoPackage == null) {
        break missingId;
      }

      id = R.id.tv_total_video_lectures;
      TextView tvTotalVideoLectures = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideoLectures == null) {
        break missingId;
      }

      id = R.id.tv_validity_in_video_courses;
      TextView tvValidityInVideoCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityInVideoCourses == null) {
        break missingId;
      }

      id = R.id.tv_video_package_name;
      TextView tvVideoPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPackageName == null) {
        break missingId;
      }

      id = R.id.view_divider_video_data;
      View viewDividerVideoData = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerVideoData == null) {
        break missingId;
      }

      // cardView and the cast root are two arguments holding one CardView instance.
      return new VideoPackagesItemBinding((CardView) rootView, cardView, ivProgress,
          ivRelativeLayout, ivVideoCourse, selectVideoPackage, tvTotalVideoLectures,
          tvValidityInVideoCourses, tvVideoPackageName, viewDividerVideoData);
    }
    // If tv_video_package_name were the only missing view, the six lookups before it would pass
    // and the message would name that id. view_divider_video_data is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
