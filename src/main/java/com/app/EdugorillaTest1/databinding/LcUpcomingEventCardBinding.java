/*
 * Gives typed, final references to the views of the lc_upcoming_event_card layout. inflate creates
 * the tree and passes its root to bind. bind looks up sixteen required children by ID in a fixed
 * order and constructs the binding only when every lookup returns a view. The first missing ID
 * ends the search with a NullPointerException that names it. The root must be a CardView; it is
 * both the getRoot result and parentCard.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class LcUpcomingEventCardBinding implements ViewBinding {
  /**
   * Shares its object with parentCard, since bind assigns both from the root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBuyNow;

  @NonNull
  public final ImageView icHourglass;

  @NonNull
  public final LinearLayout llCourseName;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llStartLearning;

  @NonNull
  public final LinearLayout llTimeDuration;

  /**
   * Comes from casting the root view, not from a lookup, so it has no ID of its own in bind.
   */
  @NonNull
  public final CardView parentCard;

  @NonNull
  public final ImageView selectEbookPackage;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  private LcUpcomingEventCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBuyNow,
      @NonNull ImageView icHourglass, @NonNull LinearLayout llCourseName,
      @NonNull LinearLayout llFree, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llStartLearning, @NonNull LinearLayout llTimeDuration,
      @NonNull CardView parentCard, @NonNull ImageView selectEbookPackage,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCourseName, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.clBuyNow = clBuyNow;
    this.icHourglass = icHourglass;
    this.llCourseName = llCourseName;
    this.llFree = llFree;
    this.llLive = llLive;
    this.llStartLearning = llStartLearning;
    this.llTimeDuration = llTimeDuration;
    this.parentCard = parentCard;
    this.selectEbookPackage = selectEbookPackage;
    this.tvBuyNow = tvBuyNow;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcUpcomingEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so layout_ attributes on the card's root element are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcUpcomingEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view stays the card; the parent, when present, still
    // provides layout parameters, and attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.lc_upcoming_event_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcUpcomingEventCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this labelled block, skipping construction; the throw after
    // it reads id, which still holds the ID that failed.
    missingId: {
      id = R.id.cl_buy_now;
      // Each cast assumes the view under the ID has the declared class; a view of another class
      // fails here with ClassCastException, before the null check.
      ConstraintLayout clBuyNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBuyNow == null) {
        break missingId;
      }

      id = R.id.ic_hourglass;
      ImageView icHourglass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icHourglass == null) {
        break missingId;
      }

      id = R.id.ll_course_name;
      LinearLayout llCourseName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCourseName == null) {
        break missingId;
      }

      id = R.id.ll_free;
      LinearLayout llFree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_start_learning;
      LinearLayout llStartLearning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartLearning == null) {
        break missingId;
      }

      id = R.id.ll_time_duration;
      LinearLayout llTimeDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimeDuration == null) {
        break missingId;
      }

      // id is not updated for this cast, so the next failing lookup is reported with its own ID; a
      // root that is not a CardView throws ClassCastException here, and the lookups after it never
      // run.
      CardView parentCard = (CardView) rootView;

      id = R.id.select_ebook_package;
      ImageView selectEbookPackage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectEbookPackage == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups found a view, so every constructor argument is
      // non-null.
      return new LcUpcomingEventCardBinding((CardView) rootView, clBuyNow, icHourglass,
          llCourseName, llFree, llLive, llStartLearning, llTimeDuration, parentCard,
          selectEbookPackage, tvBuyNow, tvCourseName, tvDate, tvDuration, tvSubjectName,
          tvTeacherName, tvTime, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The search stops at the first gap, so only one missing view is named even when several are
    // absent; with both cl_buy_now and tv_buy_now missing, the message names cl_buy_now.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
