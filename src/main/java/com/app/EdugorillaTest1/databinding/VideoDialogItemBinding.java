/*
 * Gives typed access to the eight views that one video_dialog_item row needs, from the thumbnail
 * and progress bar to the title and duration text. inflate builds the row from the layout and may
 * add it to a parent, then hands the root to bind. bind resolves every field by id in a fixed
 * order and throws NullPointerException on the first id it cannot find, so no field of a returned
 * holder is null. bind can also be called on its own for a view inflated elsewhere, as long as
 * that view's root is a LinearLayout.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final LinearLayout thumbnailView;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoTitle;

  private VideoDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivProgress, @NonNull ShapeableImageView ivThumbnail,
      @NonNull LinearLayout linearLayout6, @NonNull CardView parentCard,
      @NonNull RelativeLayout rvMain, @NonNull LinearLayout thumbnailView,
      @NonNull AppCompatTextView videoDuration, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.ivThumbnail = ivThumbnail;
    this.linearLayout6 = linearLayout6;
    this.parentCard = parentCard;
    this.rvMain = rvMain;
    this.thumbnailView = thumbnailView;
    this.videoDuration = videoDuration;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_width and layout_height are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards means the inflater returns the row's root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.video_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below, with id still
    // set to the view that was missing. The return inside the block is reached only when all eight
    // lookups succeed.
    missingId: {
      id = R.id.iv_progress;
      // findChildViewById searches the root's descendants, not the root itself. A view that has
      // this id but a different class fails with ClassCastException on this assignment rather than
      // giving null.
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.parent_card;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RelativeLayout rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      LinearLayout thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Lookups run in the order shown. For example, if both iv_progress and video_title were
      // absent, only iv_progress would be named in the error.
      return new VideoDialogItemBinding((LinearLayout) rootView, ivProgress, ivThumbnail,
          linearLayout6, parentCard, rvMain, thumbnailView, videoDuration, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
