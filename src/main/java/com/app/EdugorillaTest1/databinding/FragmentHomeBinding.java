/*
 * Connects the fragment_home layout to typed view references: it either inflates that layout or
 * takes an existing view tree, finds each required child by its R.id, and hands them all to one
 * object whose fields never change. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance holds a non-null view in each public field.
 * The root must be a SwipeRefreshLayout, and it is stored twice, as rootView and as
 * homeSwipeRefresh. A missing child stops bind with a NullPointerException that names the first
 * absent id in lookup order.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so getRoot exposes the view tree to callers that hold only the interface;
 * the fields are public final and assigned once in the constructor, so the references stay the
 * same for the life of the object.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object as homeSwipeRefresh, because
   * bind casts the root instead of looking it up.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout bottomAboutExamLayout;

  @NonNull
  public final Button buttonGetDetails;

  @NonNull
  public final ConstraintLayout clVideoLectures;

  @NonNull
  public final ImageView clickCurrentAffair;

  @NonNull
  public final TextView currentAffair;

  @NonNull
  public final LinearLayout currentAffairLayout;

  @NonNull
  public final RecyclerView currentAffairlist;

  @NonNull
  public final LinearLayout currentAffairsQuickAction;

  @NonNull
  public final CardView customeCard;

  @NonNull
  public final ImageView customeImage;

  @NonNull
  public final LinearLayout dailyNewsClick;

  @NonNull
  public final TextView examNameTvAbout;

  /**
   * Not found by id: bind fills it by casting the root view itself, so anything set on it acts on
   * the very object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final ImageView ivDailyNews;

  @NonNull
  public final ImageView ivVideoLectures;

  @NonNull
  public final LinearLayout latestQuizLayout;

  @NonNull
  public final TextView liveClasses;

  @NonNull
  public final TextView liveClassesDescription;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final ShimmerFrameLayout placeholderProgressTestLayout;

  @NonNull
  public final ShimmerFrameLayout placeholderQuizLayout;

  @NonNull
  public final CardView quickActionsLayout;

  @NonNull
  public final RecyclerView quizList;

  @NonNull
  public final RecyclerView rvVideoLectures;

  @NonNull
  public final ImageView scrollArrowLeft;

  @NonNull
  public final ImageView scrollArrowRight;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final MaterialCardView sliderImageCard;

  @NonNull
  public final LinearLayout testProgressLayout;

  @NonNull
  public final RecyclerView testProgressList;

  @NonNull
  public final TextView tvAboutExam;

  @NonNull
  public final TextView tvAboutExamDescription;

  @NonNull
  public final TextView tvCurrentAffairs;

  @NonNull
  public final TextView tvCurrentAffairsDescription;

  @NonNull
  public final TextView tvDailyNews;

  @NonNull
  public final TextView tvLatestQuiz;

  @NonNull
  public final TextView tvLatestQuizDescription;

  @NonNull
  public final TextView tvTestSeries;

  @NonNull
  public final TextView tvTestSeriesDescription;

  @NonNull
  public final TextView tvViewAllLatestQuiz;

  @NonNull
  public final LinearLayout videoLecturesQuickAction;

  @NonNull
  public final TextView viewAllLiveClasses;

  @NonNull
  public final TextView viewallCurrentAffair;

  @NonNull
  public final TextView viewallQuiz;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null; the argument order must match the call in bind position by position, since many
   * neighbours share a type (a run of TextViews) and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout bottomAboutExamLayout, @NonNull Button buttonGetDetails,
      @NonNull ConstraintLayout clVideoLectures, @NonNull ImageView clickCurrentAffair,
      @NonNull TextView currentAffair, @NonNull LinearLayout currentAffairLayout,
      @NonNull RecyclerView currentAffairlist, @NonNull LinearLayout currentAffairsQuickAction,
      @NonNull CardView customeCard, @NonNull ImageView customeImage,
      @NonNull LinearLayout dailyNewsClick, @NonNull TextView examNameTvAbout,
      @NonNull SwipeRefreshLayout homeSwipeRefresh, @NonNull ImageView ivDailyNews,
      @NonNull ImageView ivVideoLectures, @NonNull LinearLayout latestQuizLayout,
      @NonNull TextView liveClasses, @NonNull TextView liveClassesDescription,
      @NonNull NestedScrollView nestedscrollview,
      @NonNull ShimmerFrameLayout placeholderProgressTestLayout,
      @NonNull ShimmerFrameLayout placeholderQuizLayout, @NonNull CardView quickActionsLayout,
      @NonNull RecyclerView quizList, @NonNull RecyclerView rvVideoLectures,
      @NonNull ImageView scrollArrowLeft, @NonNull ImageView scrollArrowRight,
      @NonNull SliderView slider, @NonNull MaterialCardView sliderImageCard,
      @NonNull LinearLayout testProgressLayout, @NonNull RecyclerView testProgressList,
      @NonNull TextView tvAboutExam, @NonNull TextView tvAboutExamDescription,
      @NonNull TextView tvCurrentAffairs, @NonNull TextView tvCurrentAffairsDescription,
      @NonNull TextView tvDailyNews, @NonNull TextView tvLatestQuiz,
      @NonNull TextView tvLatestQuizDescription, @NonNull TextView tvTestSeries,
      @NonNull TextView tvTestSeriesDescription, @NonNull TextView tvViewAllLatestQuiz,
      @NonNull LinearLayout videoLecturesQuickAction, @NonNull TextView viewAllLiveClasses,
      @NonNull TextView viewallCurrentAffair, @NonNull TextView viewallQuiz) {
    this.rootView = rootView;
    this.bottomAboutExamLayout = bottomAboutExamLayout;
    this.buttonGetDetails = buttonGetDetails;
    this.clVideoLectures = clVideoLectures;
    this.clickCurrentAffair = clickCurrentAffair;
    this.currentAffair = currentAffair;
    this.currentAffairLayout = currentAffairLayout;
    this.currentAffairlist = currentAffairlist;
    this.currentAffairsQuickAction = currentAffairsQuickAction;
    this.customeCard = customeCard;
    this.customeImage = customeImage;
    this.dailyNewsClick = dailyNewsClick;
    this.examNameTvAbout = examNameTvAbout;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.ivDailyNews = ivDailyNews;
    this.ivVideoLectures = ivVideoLectures;
    this.latestQuizLayout = latestQuizLayout;
    this.liveClasses = liveClasses;
    this.liveClassesDescription = liveClassesDescription;
    this.nestedscrollview = nestedscrollview;
    this.placeholderProgressTestLayout = placeholderProgressTestLayout;
    this.placeholderQuizLayout = placeholderQuizLayout;
    this.quickActionsLayout = quickActionsLayout;
    this.quizList = quizList;
    this.rvVideoLectures = rvVideoLectures;
    this.scrollArrowLeft = scrollArrowLeft;
    this.scrollArrowRight = scrollArrowRight;
    this.slider = slider;
    this.sliderImageCard = sliderImageCard;
    this.testProgressLayout = testProgressLayout;
    this.testProgressList = testProgressList;
    this.tvAboutExam = tvAboutExam;
    this.tvAboutExamDescription = tvAboutExamDescription;
    this.tvCurrentAffairs = tvCurrentAffairs;
    this.tvCurrentAffairsDescription = tvCurrentAffairsDescription;
    this.tvDailyNews = tvDailyNews;
    this.tvLatestQuiz = tvLatestQuiz;
    this.tvLatestQuizDescription = tvLatestQuizDescription;
    this.tvTestSeries = tvTestSeries;
    this.tvTestSeriesDescription = tvTestSeriesDescription;
    this.tvViewAllLatestQuiz = tvViewAllLatestQuiz;
    this.videoLecturesQuickAction = videoLecturesQuickAction;
    this.viewAllLiveClasses = viewAllLiveClasses;
    this.viewallCurrentAffair = viewallCurrentAffair;
    this.viewallQuiz = viewallQuiz;
  }

  /**
   * The SwipeRefreshLayout return type, narrower than the interface's View, lets callers use
   * refresh methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent LayoutInflater cannot build
   * layout params from the root's layout_ attributes, so they take effect only once the view is
   * added with params elsewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced for addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than parent; passing parent still lets the root's layout params be
    // built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which is what bind
    // must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a SwipeRefreshLayout holding every required id,
   * not only on one made by inflate.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return and falls
    // through to the exception below, so the method either returns a complete binding or throws.
    missingId: {
      id = R.id.bottom_about_exam_layout;
      // Each lookup casts straight to the field's type; a view with the right id but a different
      // class throws ClassCastException here instead of taking the missing-id path.
      LinearLayout bottomAboutExamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAboutExamLayout == null) {
        break missingId;
      }

      id = R.id.button_get_details;
      Button buttonGetDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDetails == null) {
        break missingId;
      }

      id = R.id.cl_video_lectures;
      ConstraintLayout clVideoLectures = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVideoLectures == null) {
        break missingId;
      }

      id = R.id.click_current_affair;
      ImageView clickCurrentAffair = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickCurrentAffair == null) {
        break missingId;
      }

      id = R.id.current_affair;
      TextView currentAffair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentAffair == null) {
        break missingId;
      }

      id = R.id.current_affair_layout;
      LinearLayout currentAffairLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentAffairLayout == null) {
        break missingId;
      }

      id = R.id.current_affairlist;
      RecyclerView currentAffairlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currentAffairlist == null) {
        break missingId;
      }

      id = R.id.current_affairs_quick_action;
      LinearLayout currentAffairsQuickAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentAffairsQuickAction == null) {
        break missingId;
      }

      id = R.id.custome_card;
      CardView customeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (customeCard == null) {
        break missingId;
      }

      id = R.id.custome_image;
      ImageView customeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customeImage == null) {
        break missingId;
      }

      id = R.id.daily_news_click;
      LinearLayout dailyNewsClick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsClick == null) {
        break missingId;
      }

      id = R.id.exam_name_tv_about;
      TextView examNameTvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examNameTvAbout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its id is never checked; because this cast sits
      // between lookups, a wrong root type with bottom_about_exam_layout missing reports the
      // missing id, but a wrong root with all earlier views present throws ClassCastException here
      // before any later id is checked.
      SwipeRefreshLayout homeSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.iv_daily_news;
      ImageView ivDailyNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDailyNews == null) {
        break missingId;
      }

      id = R.id.iv_video_lectures;
      ImageView ivVideoLectures = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLectures == null) {
        break missingId;
      }

      id = R.id.latest_quiz_layout;
      LinearLayout latestQuizLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (latestQuizLayout == null) {
        break missingId;
      }

      id = R.id.live_classes;
      TextView liveClasses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClasses == null) {
        break missingId;
      }

      id = R.id.live_classes_description;
      TextView liveClassesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassesDescription == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // Both shimmer placeholders are required like every other view, since this method has no
      // optional lookup; taking either out of the layout makes bind throw.
      id = R.id.placeholder_progress_test_layout;
      ShimmerFrameLayout placeholderProgressTestLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderProgressTestLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_quiz_layout;
      ShimmerFrameLayout placeholderQuizLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderQuizLayout == null) {
        break missingId;
      }

      id = R.id.quick_actions_layout;
      CardView quickActionsLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (quickActionsLayout == null) {
        break missingId;
      }

      id = R.id.quiz_list;
      RecyclerView quizList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (quizList == null) {
        break missingId;
      }

      id = R.id.rv_video_lectures;
      RecyclerView rvVideoLectures = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVideoLectures == null) {
        break missingId;
      }

      id = R.id.scroll_arrow_left;
      ImageView scrollArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollArrowLeft == null) {
        break missingId;
      }

      id = R.id.scroll_arrow_right;
      ImageView scrollArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollArrowRight == null) {
        break missingId;
      }

      // Lookups run in id-name order and stop at the first null, so if both slider and
      // tv_daily_news were absent the exception would name slider, and tv_daily_news would never
      // be searched for.
      id = R.id.slider;
      SliderView slider = (SliderView) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_image_card;
      MaterialCardView sliderImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (sliderImageCard == null) {
        break missingId;
      }

      id = R.id.test_progress_layout;
      LinearLayout testProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (testProgressLayout == null) {
        break missingId;
      }

      id = R.id.test_progress_list;
      RecyclerView testProgressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (testProgressList == null) {
        break missingId;
      }

      id = R.id.tv_about_exam;
      TextView tvAboutExam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutExam == null) {
        break missingId;
      }

      id = R.id.tv_about_exam_description;
      TextView tvAboutExamDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutExamDescription == null) {
        break missingId;
      }

      id = R.id.tv_current_affairs;
      TextView tvCurrentAffairs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAffairs == null) {
        break missingId;
      }

      id = R.id.tv_current_affairs_description;
      TextView tvCurrentAffairsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAffairsDescription == null) {
        break missingId;
      }

      id = R.id.tv_daily_news;
      TextView tvDailyNews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyNews == null) {
        break missingId;
      }

      id = R.id.tv_latest_quiz;
      TextView tvLatestQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatestQuiz == null) {
        break missingId;
      }

      id = R.id.tv_latest_quiz_description;
      TextView tvLatestQuizDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatestQuizDescription == null) {
        break missingId;
      }

      id = R.id.tv_test_series;
      TextView tvTestSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestSeries == null) {
        break missingId;
      }

      id = R.id.tv_test_series_description;
      TextView tvTestSeriesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestSeriesDescription == null) {
        break missingId;
      }

      id = R.id.tv_view_all_latest_quiz;
      TextView tvViewAllLatestQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllLatestQuiz == null) {
        break missingId;
      }

      id = R.id.video_lectures_quick_action;
      LinearLayout videoLecturesQuickAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLecturesQuickAction == null) {
        break missingId;
      }

      id = R.id.view_all_live_classes;
      TextView viewAllLiveClasses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllLiveClasses == null) {
        break missingId;
      }

      id = R.id.viewall_current_affair;
      TextView viewallCurrentAffair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewallCurrentAffair == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 43 child lookups found a view.
      id = R.id.viewall_quiz;
      TextView viewallQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewallQuiz == null) {
        break missingId;
      }

      // The root goes in twice, cast as rootView and already held as homeSwipeRefresh, and both
      // refer to one object.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, bottomAboutExamLayout,
          buttonGetDetails, clVideoLectures, clickCurrentAffair, currentAffair, currentAffairLayout,
          currentAffairlist, currentAffairsQuickAction, customeCard, customeImage, dailyNewsClick,
          examNameTvAbout, homeSwipeRefresh, ivDailyNews, ivVideoLectures, latestQuizLayout,
          liveClasses, liveClassesDescription, nestedscrollview, placeholderProgressTestLayout,
          placeholderQuizLayout, quickActionsLayout, quizList, rvVideoLectures, scrollArrowLeft,
          scrollArrowRight, slider, sliderImageCard, testProgressLayout, testProgressList,
          tvAboutExam, tvAboutExamDescription, tvCurrentAffairs, tvCurrentAffairsDescription,
          tvDailyNews, tvLatestQuiz, tvLatestQuizDescription, tvTestSeries, tvTestSeriesDescription,
          tvViewAllLatestQuiz, videoLecturesQuickAction, viewAllLiveClasses, viewallCurrentAffair,
          viewallQuiz);
    }
    // Reached only through a break; id still holds the value of the failed lookup, and
    // getResourceName turns it into the package:type/entry form, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it; a layout that lacks a required view
    // fails here at bind time instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
