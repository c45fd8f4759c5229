/*
 * Gives typed, final references to the views of the lc_past_classes layout so callers avoid
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind searches for
 * twenty-four required children by ID in a fixed order and passes them, with the root, to the
 * private constructor only if every one is found. The first absent child stops the search and
 * raises a NullPointerException that names its ID. The root must be a CardView, and it is exposed
 * both through getRoot and as parentCard.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class LcPastClassesBinding implements ViewBinding {
  /**
   * The inflated card that getRoot returns; bind stores this same object in parentCard, so both
   * references point to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final View divider3;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadComplete;

  @NonNull
  public final RelativeLayout ivDownloadedPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ConstraintLayout llDownload;

  @NonNull
  public final LinearLayout llStartLearning;

  @NonNull
  public final LinearLayout llTeacherName;

  @NonNull
  public final LinearLayout llTotalAttendees;

  /**
   * Not found by ID like the other fields: bind casts the root view itself, so this is the object
   * getRoot returns.
   */
  @NonNull
  public final CardView parentCard;

  @NonNull
  public final ProgressBar pbPrepareDownloadProgress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTotalAttendees;

  @NonNull
  public final TextView tvTotalStudents;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is
   * non-null once an instance exists.
   */
  private LcPastClassesBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintLayout8,
      @NonNull View divider3, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView downloadProgressText, @NonNull ImageView ivClear,
      @NonNull LinearLayout ivDelete, @NonNull ImageView ivDeleteVideo,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadComplete,
      @NonNull RelativeLayout ivDownloadedPlay, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llDetails, @NonNull ConstraintLayout llDownload,
      @NonNull LinearLayout llStartLearning, @NonNull LinearLayout llTeacherName,
      @NonNull LinearLayout llTotalAttendees, @NonNull CardView parentCard,
      @NonNull ProgressBar pbPrepareDownloadProgress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView tvDate, @NonNull TextView tvSubjectName, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitleName, @NonNull TextView tvTotalAttendees,
      @NonNull TextView tvTotalStudents) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.divider3 = divider3;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressText = downloadProgressText;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivDownload = ivDownload;
    this.ivDownloadComplete = ivDownloadComplete;
    this.ivDownloadedPlay = ivDownloadedPlay;
    this.ivPlay = ivPlay;
    this.llDetails = llDetails;
    this.llDownload = llDownload;
    this.llStartLearning = llStartLearning;
    this.llTeacherName = llTeacherName;
    this.llTotalAttendees = llTotalAttendees;
    this.parentCard = parentCard;
    this.pbPrepareDownloadProgress = pbPrepareDownloadProgress;
    this.progressLayout = progressLayout;
    this.tvDate = tvDate;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
    this.tvTitleName = tvTitleName;
    this.tvTotalAttendees = tvTotalAttendees;
    this.tvTotalStudents = tvTotalStudents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the stored card directly, with no lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static LcPastClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout_
    // attributes on the root element are not applied and the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcPastClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching is wanted keeps the returned view as the card
    // rather than the parent, while the parent still supplies layout parameters; the attach is
    // done separately below.
    View root = inflater.inflate(R.layout.lc_past_classes, parent, false);
    if (attachToParent) {
      // Reached only when attaching was asked for, so parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is the root of this layout; each child cast assumes the ID names a view
   * of the declared class, and a mismatch raises ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static LcPastClassesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw below with id still holding the ID that was not found.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.divider3;
      // No cast, because the field is a plain View, so a view of any class under this ID is
      // accepted.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_progress_text;
      TextView downloadProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // The cast runs before the null test, so a view that exists under iv_delete but is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout ivDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_complete;
      ImageView ivDownloadComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadComplete == null) {
        break missingId;
      }

      id = R.id.iv_downloaded_play;
      RelativeLayout ivDownloadedPlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadedPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_download;
      ConstraintLayout llDownload = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_start_learning;
      LinearLayout llStartLearning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartLearning == null) {
        break missingId;
      }

      id = R.id.ll_teacher_name;
      LinearLayout llTeacherName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTeacherName == null) {
        break missingId;
      }

      id = R.id.ll_total_attendees;
      LinearLayout llTotalAttendees = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotalAttendees == null) {
        break missingId;
      }

      // The root is reused, not searched for, and id is left unchanged, so a later missing view is
      // still reported by its own ID; a root that is not a CardView throws ClassCastException
      // here, before the remaining lookups run.
      CardView parentCard = (CardView) rootView;

      id = R.id.pb_prepare_download_progress;
      ProgressBar pbPrepareDownloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbPrepareDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_total_attendees;
      TextView tvTotalAttendees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAttendees == null) {
        break missingId;
      }

      id = R.id.tv_total_students;
      TextView tvTotalStudents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudents == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null; the second cast of rootView
      // yields the same object already held in parentCard.
      return new LcPastClassesBinding((CardView) rootView, constraintLayout8, divider3,
          downloadProgressBar, downloadProgressText, ivClear, ivDelete, ivDeleteVideo, ivDownload,
          ivDownloadComplete, ivDownloadedPlay, ivPlay, llDetails, llDownload, llStartLearning,
          llTeacherName, llTotalAttendees, parentCard, pbPrepareDownloadProgress, progressLayout,
          tvDate, tvSubjectName, tvTeacherName, tvTitleName, tvTotalAttendees, tvTotalStudents);
    }
    // getResourceName turns the numeric ID back into its resource name; for example, a missing
    // tv_date gives a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the search stops at the first gap, only the earliest absent view in the order above
    // is named: if both tv_date and tv_title_name are missing, the message names tv_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
