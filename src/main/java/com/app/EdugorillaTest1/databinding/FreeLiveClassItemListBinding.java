/*
 * Turns the free_live_class_item_list layout, whose root is a CardView, into typed view
 * references. inflate creates the tree and passes its root to bind, which finds the child views by
 * id in a fixed order. The cvParent field is not looked up; it is the root itself, cast to
 * CardView, so it and getRoot always refer to the same object. The constructor stores every
 * reference once in a public final field. A missing id makes bind throw instead of returning a
 * binding.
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

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeLiveClassItemListBinding implements ViewBinding {
  /**
   * This is the CardView at the top of the item's tree, the same object that the cvParent field
   * holds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final TextView liveClassDate;

  @NonNull
  public final TextView liveClassDurationTime;

  @NonNull
  public final ImageView liveClassPlay;

  @NonNull
  public final TextView liveClassStartTime;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherNameName;

  /**
   * The private constructor is only called from bind after every lookup has succeeded, so the
   * fields are never null. Because cvParent receives the same object as rootView, it duplicates
   * the root.
   */
  private FreeLiveClassItemListBinding(@NonNull CardView rootView, @NonNull TextView chapterName,
      @NonNull ConstraintLayout constraintLayout6, @NonNull CardView cvParent,
      @NonNull LinearLayout linearLayout19, @NonNull LinearLayout linearLayout20,
      @NonNull TextView liveClassDate, @NonNull TextView liveClassDurationTime,
      @NonNull ImageView liveClassPlay, @NonNull TextView liveClassStartTime,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llLiveStatus, @NonNull TextView tvLive,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTeacherNameName) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.constraintLayout6 = constraintLayout6;
    this.cvParent = cvParent;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.liveClassDate = liveClassDate;
    this.liveClassDurationTime = liveClassDurationTime;
    this.liveClassPlay = liveClassPlay;
    this.liveClassStartTime = liveClassStartTime;
    this.llLive = llLive;
    this.llLiveStatus = llLiveStatus;
    this.tvLive = tvLive;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherNameName = tvTeacherNameName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeLiveClassItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is created with no container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeLiveClassItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, if given, only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.free_live_class_item_list, parent, false);
    // addView is called on parent only when attachToParent is true, so in that case parent must
    // not be null, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeLiveClassItemListBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the throw after a break can still read the id
    // that was being looked up.
    int id;
    // Inside this block each lookup records its id first and breaks out on null, so the first
    // absent view ends binding and the later views are never searched.
    missingId: {
      id = R.id.chapter_name;
      // findChildViewById searches below rootView. A view of another class under this id causes a
      // ClassCastException at the cast, not the missing-id exception.
      TextView chapterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so it could not return the root itself.
      // This field therefore takes rootView directly, needs no null check, and can never be the
      // reason bind fails; a root that is not a CardView throws ClassCastException here.
      CardView cvParent = (CardView) rootView;

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.live_class_date;
      TextView liveClassDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassDate == null) {
        break missingId;
      }

      id = R.id.live_class_duration_time;
      TextView liveClassDurationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassDurationTime == null) {
        break missingId;
      }

      id = R.id.live_class_play;
      ImageView liveClassPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassPlay == null) {
        break missingId;
      }

      id = R.id.live_class_start_time;
      TextView liveClassStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassStartTime == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name_name;
      TextView tvTeacherNameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNameName == null) {
        break missingId;
      }

      // This line is reached only when all thirteen child lookups succeed. The root is passed
      // twice: once as rootView and once as cvParent.
      return new FreeLiveClassItemListBinding((CardView) rootView, chapterName, constraintLayout6,
          cvParent, linearLayout19, linearLayout20, liveClassDate, liveClassDurationTime,
          liveClassPlay, liveClassStartTime, llLive, llLiveStatus, tvLive, tvSubjectName,
          tvTeacherNameName);
    }
    // This line runs only after a break. For example, if chapter_name and constraintLayout6 are
    // found but linearLayout19 is missing, id holds R.id.linearLayout19, and getResourceName gives
    // a package:type/entry name ending in id/linearLayout19.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; the caller gets this exception in its place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
