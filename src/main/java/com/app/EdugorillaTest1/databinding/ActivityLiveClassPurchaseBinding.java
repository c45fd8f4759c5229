/*
 * Binds the live class purchase screen. Both inflate methods load
 * R.layout.activity_live_class_purchase and pass its root to bind. bind looks up thirty-four child
 * views by id, in a fixed order, and passes them with the root to a private constructor that
 * stores each in a final public field. A missing id stops the lookup and throws
 * NullPointerException naming that id, so a binding is either complete or never built. The root
 * must be a ConstraintLayout, and callers can reach it both through getRoot and through
 * liveClassPurchaseActivity.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, because the constructor is private, and every view field is final
 * and non-null once one exists.
 */
public final class ActivityLiveClassPurchaseBinding implements ViewBinding {
  /**
   * Same object as liveClassPurchaseActivity, because both are produced by casting the view handed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batch;

  @NonNull
  public final TextView batchStartEndTime;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final CardView cardViewDemo;

  @NonNull
  public final RecyclerView chapterRecycleView;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final TextView courseLanguage;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final CardView demoImageCard;

  /**
   * Holds a CardView, not text; the TextView for the discount is the separate field
   * tvDiscountText.
   */
  @NonNull
  public final CardView discountText;

  @NonNull
  public final ImageView expandCollapse;

  @NonNull
  public final RecyclerView freeLiveClassRecyclerView;

  @NonNull
  public final ShapeableImageView ivCourseImage;

  @NonNull
  public final ShapeableImageView ivDemoImage;

  @NonNull
  public final RelativeLayout ivRelativeLayout;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayoutCompat;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout liveClassPurchaseActivity;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llFreeLiveClass;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlDemoImage;

  @NonNull
  public final RecyclerView subjectsRecyclerView;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDemoTitle;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvFreeLiveClass;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final ImageView viewDemoOnclick;

  /**
   * Parameters are positional and must match the order used in bind. Many neighbours share a type,
   * such as the TextViews tvChapter and tvDemoTitle, so swapping two of them still compiles but
   * silently binds the wrong view.
   */
  private ActivityLiveClassPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batch, @NonNull TextView batchStartEndTime, @NonNull LinearLayout bottom,
      @NonNull LinearLayout buyCourse, @NonNull CardView cardViewDemo,
      @NonNull RecyclerView chapterRecycleView, @NonNull TextView courseDescription,
      @NonNull TextView courseLanguage, @NonNull TextView courseName,
      @NonNull CardView demoImageCard, @NonNull CardView discountText,
      @NonNull ImageView expandCollapse, @NonNull RecyclerView freeLiveClassRecyclerView,
      @NonNull ShapeableImageView ivCourseImage, @NonNull ShapeableImageView ivDemoImage,
      @NonNull RelativeLayout ivRelativeLayout, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout linearLayoutCompat, @NonNull ConstraintLayout liveClassPurchaseActivity,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llFreeLiveClass,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlDemoImage,
      @NonNull RecyclerView subjectsRecyclerView, @NonNull TextView tvActualPrice,
      @NonNull TextView tvBuyNow, @NonNull TextView tvChapter, @NonNull TextView tvDemoTitle,
      @NonNull TextView tvDiscountText, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvFreeLiveClass, @NonNull TextView tvLanguage, @NonNull TextView tvSubjects,
      @NonNull View view6, @NonNull ImageView viewDemoOnclick) {
    this.rootView = rootView;
    this.batch = batch;
    this.batchStartEndTime = batchStartEndTime;
    this.bottom = bottom;
    this.buyCourse = buyCourse;
    this.cardViewDemo = cardViewDemo;
    this.chapterRecycleView = chapterRecycleView;
    this.courseDescription = courseDescription;
    this.courseLanguage = courseLanguage;
    this.courseName = courseName;
    this.demoImageCard = demoImageCard;
    this.discountText = discountText;
    this.expandCollapse = expandCollapse;
    this.freeLiveClassRecyclerView = freeLiveClassRecyclerView;
    this.ivCourseImage = ivCourseImage;
    this.ivDemoImage = ivDemoImage;
    this.ivRelativeLayout = ivRelativeLayout;
    this.linearLayout24 = linearLayout24;
    this.linearLayoutCompat = linearLayoutCompat;
    this.liveClassPurchaseActivity = liveClassPurchaseActivity;
    this.llDescription = llDescription;
    this.llFreeLiveClass = llFreeLiveClass;
    this.relativeLayout2 = relativeLayout2;
    this.rlDemoImage = rlDemoImage;
    this.subjectsRecyclerView = subjectsRecyclerView;
    this.tvActualPrice = tvActualPrice;
    this.tvBuyNow = tvBuyNow;
    this.tvChapter = tvChapter;
    this.tvDemoTitle = tvDemoTitle;
    this.tvDiscountText = tvDiscountText;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvFreeLiveClass = tvFreeLiveClass;
    this.tvLanguage = tvLanguage;
    this.tvSubjects = tvSubjects;
    this.view6 = view6;
    this.viewDemoOnclick = viewDemoOnclick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveClassPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has nothing to build layout parameters from, so the
    // root's layout_ attributes from the XML take effect only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only to shape the root's layout parameters. With
    // attachToRoot true the inflater would return the parent instead of the layout root, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_live_class_purchase, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is cached: each call searches the view tree again and builds a new binding only when
   * all thirty-four lookups succeed.
   */
  @NonNull
  public static ActivityLiveClassPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each successful lookup falls through to the next one. The block can end normally only
    // through the return at its bottom, so the code after it runs only when a view is missing.
    missingId: {
      // id is assigned before every lookup so that, on a break, it still names the view that
      // failed. For example, if tv_buy_now is absent, every lookup before it succeeds, id holds
      // R.id.tv_buy_now, and the lookups after it are never tried.
      id = R.id.batch;
      // findChildViewById searches the root's children and their descendants. Its result is cast
      // to the declared type, so a view that exists under this id but has another class fails with
      // ClassCastException, not with the missing-view error.
      TextView batch = ViewBindings.findChildViewById(rootView, id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.batch_start_end_time;
      TextView batchStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (batchStartEndTime == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buy_course;
      LinearLayout buyCourse = ViewBindings.findChildViewById(rootView, id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.card_view_demo;
      CardView cardViewDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDemo == null) {
        break missingId;
      }

      id = R.id.chapter_recycleView;
      RecyclerView chapterRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (chapterRecycleView == null) {
        break missingId;
      }

      id = R.id.course_description;
      TextView courseDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.course_language;
      TextView courseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (courseLanguage == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.demo_image_card;
      CardView demoImageCard = ViewBindings.findChildViewById(rootView, id);
      if (demoImageCard == null) {
        break missingId;
      }

      id = R.id.discount_text;
      CardView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.free_live_class_recycler_view;
      RecyclerView freeLiveClassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (freeLiveClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ShapeableImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_demo_image;
      ShapeableImageView ivDemoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoImage == null) {
        break missingId;
      }

      id = R.id.iv_relative_layout;
      RelativeLayout ivRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivRelativeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // The root is not one of its own children, so a lookup by id would not find it. It is taken
      // by casting rootView instead, which throws ClassCastException if the layout root is any
      // other type.
      ConstraintLayout liveClassPurchaseActivity = (ConstraintLayout) rootView;

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_free_live_class;
      LinearLayout llFreeLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (llFreeLiveClass == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_demo_image;
      RelativeLayout rlDemoImage = ViewBindings.findChildViewById(rootView, id);
      if (rlDemoImage == null) {
        break missingId;
      }

      id = R.id.subjects_recycler_view;
      RecyclerView subjectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_demo_title;
      TextView tvDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_text;
      TextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_free_live_class;
      TextView tvFreeLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLiveClass == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_demo_onclick;
      ImageView viewDemoOnclick = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoOnclick == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as liveClassPurchaseActivity. The
      // argument order must stay aligned with the constructor's parameter list.
      return new ActivityLiveClassPurchaseBinding((ConstraintLayout) rootView, batch,
          batchStartEndTime, bottom, buyCourse, cardViewDemo, chapterRecycleView, courseDescription,
          courseLanguage, courseName, demoImageCard, discountText, expandCollapse,
          freeLiveClassRecyclerView, ivCourseImage, ivDemoImage, ivRelativeLayout, linearLayout24,
          linearLayoutCompat, liveClassPurchaseActivity, llDescription, llFreeLiveClass,
          relativeLayout2, rlDemoImage, subjectsRecyclerView, tvActualPrice, tvBuyNow, tvChapter,
          tvDemoTitle, tvDiscountText, tvDiscountedPrice, tvFreeLiveClass, tvLanguage, tvSubjects,
          view6, viewDemoOnclick);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name in
    // the form package:id/entry, for example ending in id/tv_buy_now.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout resource that lacks one of the expected ids. The method throws instead of
    // returning a partial binding, which is what keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
