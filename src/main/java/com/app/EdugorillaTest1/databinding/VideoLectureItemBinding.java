/*
 * Gives typed access to the twenty-eight views of one video_lecture_item card: its thumbnail,
 * title and duration text, four progress bars, several image views and the layouts that group
 * them. The root MaterialCardView doubles as parentCard, so bind looks up only twenty-seven views
 * by id. inflate creates the card from the layout and passes its root to bind. bind resolves the
 * views in a fixed order and either returns a holder whose fields are all non-null or throws
 * NullPointerException naming the first id it could not find. Callers then change the row through
 * the public final fields, whose references never change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoLectureItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clDownloadStatus;

  /**
   * This is one of four ProgressBar fields, and each is bound to its own id, so code that updates
   * progress must use the field that matches the view it means to change.
   */
  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCompletedTick;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadComplete;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final AppCompatTextView ivTextCompleted;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * This field is not found by id. It is the root itself, so changing it changes the whole card,
   * and it equals getRoot().
   */
  @NonNull
  public final MaterialCardView parentCard;

  @NonNull
  public final ProgressBar pbPrepareDownloadProgress;

  @NonNull
  public final AppCompatTextView progressBarPercentage;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout rlVideoDelete;

  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final LinearLayout thumbnailView;

  @NonNull
  public final ImageView tvPlayVideo;

  @NonNull
  public final ImageView tvReplay;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final ConstraintLayout videoPdfDownloadView;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final LinearLayout videoProgressLinearLayout;

  @NonNull
  public final AppCompatTextView videoTitle;

  /**
   * Receives only views that bind has already checked, in field order. Because the constructor is
   * private, a holder exists only once every view was found.
   */
  private VideoLectureItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clDownloadStatus, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView downloadProgressText, @NonNull ImageView ivClear,
      @NonNull ImageView ivCompletedTick, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDownloadComplete, @NonNull ImageView ivLocked,
      @NonNull ImageView ivPdf, @NonNull ProgressBar ivProgress,
      @NonNull AppCompatTextView ivTextCompleted, @NonNull ShapeableImageView ivThumbnail,
      @NonNull ImageView ivVideoDelete, @NonNull LinearLayout linearLayout6,
      @NonNull MaterialCardView parentCard, @NonNull ProgressBar pbPrepareDownloadProgress,
      @NonNull AppCompatTextView progressBarPercentage, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout rlVideoDelete, @NonNull RelativeLayout rvMain,
      @NonNull LinearLayout thumbnailView, @NonNull ImageView tvPlayVideo,
      @NonNull ImageView tvReplay, @NonNull AppCompatTextView videoDuration,
      @NonNull ConstraintLayout videoPdfDownloadView, @NonNull ProgressBar videoProgress,
      @NonNull LinearLayout videoProgressLinearLayout, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.clDownloadStatus = clDownloadStatus;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressText = downloadProgressText;
    this.ivClear = ivClear;
    this.ivCompletedTick = ivCompletedTick;
    this.ivDownload = ivDownload;
    this.ivDownloadComplete = ivDownloadComplete;
    this.ivLocked = ivLocked;
    this.ivPdf = ivPdf;
    this.ivProgress = ivProgress;
    this.ivTextCompleted = ivTextCompleted;
    this.ivThumbnail = ivThumbnail;
    this.ivVideoDelete = ivVideoDelete;
    this.linearLayout6 = linearLayout6;
    this.parentCard = parentCard;
    this.pbPrepareDownloadProgress = pbPrepareDownloadProgress;
    this.progressBarPercentage = progressBarPercentage;
    this.progressLayout = progressLayout;
    this.rlVideoDelete = rlVideoDelete;
    this.rvMain = rvMain;
    this.thumbnailView = thumbnailView;
    this.tvPlayVideo = tvPlayVideo;
    this.tvReplay = tvReplay;
    this.videoDuration = videoDuration;
    this.videoPdfDownloadView = videoPdfDownloadView;
    this.videoProgress = videoProgress;
    this.videoProgressLinearLayout = videoProgressLinearLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same instance as parentCard.
    return rootView;
  }

  @NonNull
  public static VideoLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the card's root-level layout attributes are not turned
    // into LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the card. Attaching is left
    // to the next step, so bind always receives the card root and never the parent.
    View root = inflater.inflate(R.layout.video_lecture_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLectureItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Every lookup below writes id before searching, so when a break exits the block, id names
    // exactly the view that was missing.
    missingId: {
      id = R.id.cl_download_status;
      // findChildViewById searches only below the root. A view with this id but another class
      // throws ClassCastException on this assignment instead of yielding null.
      ConstraintLayout clDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadStatus == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_progress_text;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_completed_tick;
      ImageView ivCompletedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedTick == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_complete;
      ImageView ivDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadComplete == null) {
        break missingId;
      }

      id = R.id.iv_locked;
      ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      // R.id.iv_progress is also used by other layouts. Because this search is limited to this
      // card's descendants, it returns only this card's view.
      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_text_completed;
      AppCompatTextView ivTextCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivTextCompleted == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      // The same id is used by other layouts, but the search stays within this card.
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // This view is taken straight from the root with no null check, because findChildViewById
      // never matches the root. A root that is not a MaterialCardView throws ClassCastException
      // here, after the first fourteen lookups have passed.
      MaterialCardView parentCard = (MaterialCardView) rootView;

      id = R.id.pb_prepare_download_progress;
      ProgressBar pbPrepareDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPrepareDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progressBar_percentage;
      AppCompatTextView progressBarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPercentage == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_video_delete;
      RelativeLayout rlVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoDelete == null) {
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

      id = R.id.tv_play_video;
      ImageView tvPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      ImageView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_pdf_download_view;
      ConstraintLayout videoPdfDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (videoPdfDownloadView == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_progress_linear_layout;
      LinearLayout videoProgressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // parentCard and the cast root are passed as two arguments but are the same MaterialCardView
      // instance.
      return new VideoLectureItemBinding((MaterialCardView) rootView, clDownloadStatus,
          downloadProgressBar, downloadProgressText, ivClear, ivCompletedTick, ivDownload,
          ivDownloadComplete, ivLocked, ivPdf, ivProgress, ivTextCompleted, ivThumbnail,
          ivVideoDelete, linearLayout6, parentCard, pbPrepareDownloadProgress,
          progressBarPercentage, progressLayout, rlVideoDelete, rvMain, thumbnailView, tvPlayVideo,
          tvReplay, videoDuration, videoPdfDownloadView, videoProgress, videoProgressLinearLayout,
          videoTitle);
    }
    // For example, if iv_locked is absent, the first seven lookups pass and id is left at
    // R.id.iv_locked. The message then ends with that name, and the nineteen lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
