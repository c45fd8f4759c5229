/*
 * Binds the children of the bought_package_layout resource to typed, final fields, so callers
 * reach each view without repeated id lookups. Callers get an instance in one of two ways: inflate
 * creates the layout and passes its root to bind, or bind is handed a root that already exists.
 * bind looks up every required child by resource id in a fixed order. It stops at the first one
 * that is absent and throws a NullPointerException naming that id; otherwise it passes all found
 * views to the private constructor. The root is cast to CardView, so the layout's top element must
 * be a CardView, and the finished binding holds only these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

/**
 * Suppresses every warning category for the whole class, so unused fields or casts here raise no
 * warnings in builds or lint.
 */
@SuppressWarnings("all")
public final class BoughtPackageLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is final and non-null once an instance exists, because bind refuses
   * to call the constructor while any lookup returned null.
   */
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  /**
   * Views for one product kind (books, ebooks, live class, mock interview, test series, video) are
   * spread through this alphabetical list rather than grouped, so find a section's views by their
   * shared name prefix.
   */
  @NonNull
  public final CardView bookCardView;

  @NonNull
  public final TextView bookCost;

  /**
   * Despite the Iv suffix, bookIv is a LinearLayout, not an ImageView; casting it to ImageView
   * would throw ClassCastException, and the same holds for the other Iv fields.
   */
  @NonNull
  public final LinearLayout bookIv;

  @NonNull
  public final ImageView bookPackageInfo;

  @NonNull
  public final TextView booksName;

  /**
   * cardDivider is a LinearLayout, matching R.id.card_divider as looked up in bind.
   */
  @NonNull
  public final LinearLayout cardDivider;

  @NonNull
  public final TextView deliveryExpectedBy;

  @NonNull
  public final CardView ebookCardView;

  @NonNull
  public final TextView ebookCourseCost;

  @NonNull
  public final TextView ebookCourseName;

  @NonNull
  public final LinearLayout ebookIv;

  @NonNull
  public final ImageView ebookPackageInfo;

  @NonNull
  public final ImageView interviewPackageInfo;

  /**
   * ivShowMore is a LinearLayout even though its name begins with iv.
   */
  @NonNull
  public final LinearLayout ivShowMore;

  /**
   * The numbered LinearLayout fields take their names directly from ids such as
   * R.id.linearLayout17 used in bind; the numbers carry no order or meaning in this class.
   */
  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout90;

  @NonNull
  public final LinearLayout linearLayout91;

  @NonNull
  public final LinearLayout linearLayout92;

  @NonNull
  public final LinearLayout linearLayout93;

  @NonNull
  public final LinearLayout linearLayout94;

  @NonNull
  public final LinearLayout linearLayout95;

  @NonNull
  public final CardView liveClassCardView;

  @NonNull
  public final TextView liveClassCourseCost;

  @NonNull
  public final TextView liveClassCourseName;

  @NonNull
  public final LinearLayout liveClassIv;

  /**
   * llAmount and llValidity are LinearLayouts found by R.id.ll_amount and R.id.ll_validity.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llValidity;

  /**
   * miTitle is a TextView found by R.id.mi_title; it sits apart from mockInterviewCardView in this
   * list only because of the alphabetical order.
   */
  @NonNull
  public final TextView miTitle;

  @NonNull
  public final CardView mockInterviewCardView;

  @NonNull
  public final LinearLayout mockInterviewIv;

  @NonNull
  public final TextView mockInterviewPrice;

  @NonNull
  public final TextView numberOfMi;

  @NonNull
  public final TextView purchasedDate;

  @NonNull
  public final CardView testSeriesCardView;

  @NonNull
  public final LinearLayout testSeriesIv;

  @NonNull
  public final TextView testSeriesName;

  @NonNull
  public final TextView testseriesTotalTests;

  @NonNull
  public final TextView testseriesValidity;

  /**
   * textView21 takes its name from R.id.textView21 and is a TextView like the other text fields.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final ImageView thumbnailBooks;

  @NonNull
  public final ImageView thumbnailEbooks;

  @NonNull
  public final ImageView thumbnailLiveClass;

  @NonNull
  public final ImageView thumbnailMockInterviews;

  @NonNull
  public final ImageView thumbnailTestSeries;

  @NonNull
  public final ImageView thumbnailVideoCourse;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final ImageView tsPackageInfo;

  @NonNull
  public final TextView tsPrice;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final TextView videoCourseCost;

  @NonNull
  public final TextView videoCourseName;

  @NonNull
  public final TextView videoCourseValidity;

  @NonNull
  public final LinearLayout videoIv;

  @NonNull
  public final ImageView videoPackageInfo;

  /**
   * viewContainer is the last view bind looks up and the last constructor argument.
   */
  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so a swapped pair in
   * bind's call would still compile but wire the wrong view to a field; parameter order must match
   * that call exactly.
   */
  private BoughtPackageLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrowDown,
      @NonNull ImageView arrowUp, @NonNull CardView bookCardView, @NonNull TextView bookCost,
      @NonNull LinearLayout bookIv, @NonNull ImageView bookPackageInfo,
      @NonNull TextView booksName, @NonNull LinearLayout cardDivider,
      @NonNull TextView deliveryExpectedBy, @NonNull CardView ebookCardView,
      @NonNull TextView ebookCourseCost, @NonNull TextView ebookCourseName,
      @NonNull LinearLayout ebookIv, @NonNull ImageView ebookPackageInfo,
      @NonNull ImageView interviewPackageInfo, @NonNull LinearLayout ivShowMore,
      @NonNull LinearLayout linearLayout17, @NonNull LinearLayout linearLayout18,
      @NonNull LinearLayout linearLayout19, @NonNull LinearLayout linearLayout20,
      @NonNull LinearLayout linearLayout21, @NonNull LinearLayout linearLayout25,
      @NonNull LinearLayout linearLayout27, @NonNull LinearLayout linearLayout28,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout90, @NonNull LinearLayout linearLayout91,
      @NonNull LinearLayout linearLayout92, @NonNull LinearLayout linearLayout93,
      @NonNull LinearLayout linearLayout94, @NonNull LinearLayout linearLayout95,
      @NonNull CardView liveClassCardView, @NonNull TextView liveClassCourseCost,
      @NonNull TextView liveClassCourseName, @NonNull LinearLayout liveClassIv,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llValidity, @NonNull TextView miTitle,
      @NonNull CardView mockInterviewCardView, @NonNull LinearLayout mockInterviewIv,
      @NonNull TextView mockInterviewPrice, @NonNull TextView numberOfMi,
      @NonNull TextView purchasedDate, @NonNull CardView testSeriesCardView,
      @NonNull LinearLayout testSeriesIv, @NonNull TextView testSeriesName,
      @NonNull TextView testseriesTotalTests, @NonNull TextView testseriesValidity,
      @NonNull TextView textView21, @NonNull ImageView thumbnailBooks,
      @NonNull ImageView thumbnailEbooks, @NonNull ImageView thumbnailLiveClass,
      @NonNull ImageView thumbnailMockInterviews, @NonNull ImageView thumbnailTestSeries,
      @NonNull ImageView thumbnailVideoCourse, @NonNull TextView totalPrice,
      @NonNull TextView transactionId, @NonNull ImageView tsPackageInfo, @NonNull TextView tsPrice,
      @NonNull CardView videoCardView, @NonNull TextView videoCourseCost,
      @NonNull TextView videoCourseName, @NonNull TextView videoCourseValidity,
      @NonNull LinearLayout videoIv, @NonNull ImageView videoPackageInfo,
      @NonNull LinearLayout viewContainer) {
    // Stores references only; no view is changed here and nothing is checked, since bind has
    // already rejected any missing view.
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.bookCardView = bookCardView;
    this.bookCost = bookCost;
    this.bookIv = bookIv;
    this.bookPackageInfo = bookPackageInfo;
    this.booksName = booksName;
    this.cardDivider = cardDivider;
    this.deliveryExpectedBy = deliveryExpectedBy;
    this.ebookCardView = ebookCardView;
    this.ebookCourseCost = ebookCourseCost;
    this.ebookCourseName = ebookCourseName;
    this.ebookIv = ebookIv;
    this.ebookPackageInfo = ebookPackageInfo;
    this.interviewPackageInfo = interviewPackageInfo;
    this.ivShowMore = ivShowMore;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout25 = linearLayout25;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout90 = linearLayout90;
    this.linearLayout91 = linearLayout91;
    this.linearLayout92 = linearLayout92;
    this.linearLayout93 = linearLayout93;
    this.linearLayout94 = linearLayout94;
    this.linearLayout95 = linearLayout95;
    this.liveClassCardView = liveClassCardView;
    this.liveClassCourseCost = liveClassCourseCost;
    this.liveClassCourseName = liveClassCourseName;
    this.liveClassIv = liveClassIv;
    this.llAmount = llAmount;
    this.llValidity = llValidity;
    this.miTitle = miTitle;
    this.mockInterviewCardView = mockInterviewCardView;
    this.mockInterviewIv = mockInterviewIv;
    this.mockInterviewPrice = mockInterviewPrice;
    this.numberOfMi = numberOfMi;
    this.purchasedDate = purchasedDate;
    this.testSeriesCardView = testSeriesCardView;
    this.testSeriesIv = testSeriesIv;
    this.testSeriesName = testSeriesName;
    this.testseriesTotalTests = testseriesTotalTests;
    this.testseriesValidity = testseriesValidity;
    this.textView21 = textView21;
    this.thumbnailBooks = thumbnailBooks;
    this.thumbnailEbooks = thumbnailEbooks;
    this.thumbnailLiveClass = thumbnailLiveClass;
    this.thumbnailMockInterviews = thumbnailMockInterviews;
    this.thumbnailTestSeries = thumbnailTestSeries;
    this.thumbnailVideoCourse = thumbnailVideoCourse;
    this.totalPrice = totalPrice;
    this.transactionId = transactionId;
    this.tsPackageInfo = tsPackageInfo;
    this.tsPrice = tsPrice;
    this.videoCardView = videoCardView;
    this.videoCourseCost = videoCourseCost;
    this.videoCourseName = videoCourseName;
    this.videoCourseValidity = videoCourseValidity;
    this.videoIv = videoIv;
    this.videoPackageInfo = videoPackageInfo;
    this.viewContainer = viewContainer;
  }

  /**
   * Returns CardView instead of the View that ViewBinding declares, a narrower return type Java
   * allows, so callers can use card features without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the inflater
   * creates no LayoutParams for the root, so the caller must supply them when adding the view
   * somewhere.
   */
  @NonNull
  public static BoughtPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoughtPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout's own CardView rather than parent. A non-null parent still lets the inflater build
    // matching LayoutParams from the XML.
    View root = inflater.inflate(R.layout.bought_package_layout, parent, false);
    // Attachment is done by hand after inflating. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException; null is acceptable only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in turn and builds the binding only if all are found. Every
   * lookup first stores its resource id in id, so when a check fails, id still holds the one that
   * was missing. Lookups use ViewBindings.findChildViewById, which searches below rootView rather
   * than matching rootView itself.
   */
  @NonNull
  public static BoughtPackageLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // message after the block.
    int id;
    // A break from this labeled block skips the return and falls through to the error path. Only
    // when every lookup succeeds does the code reach the constructor call.
    missingId: {
      // Lookups run in alphabetical order of id name, and the first failure wins. Example: if both
      // arrow_up and view_container are absent, the message names arrow_up and view_container is
      // never checked.
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      // Each null check follows this pattern: a missing view ends the block at once, with id left
      // set to the id just tried.
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.book_card_view;
      CardView bookCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookCardView == null) {
        break missingId;
      }

      id = R.id.book_cost;
      TextView bookCost = ViewBindings.findChildViewById(rootView, id);
      if (bookCost == null) {
        break missingId;
      }

      // The field type is chosen by the declared local type; findChildViewById casts to it
      // unchecked, so a layout view of another class throws ClassCastException here rather than
      // reporting a missing id.
      id = R.id.book_iv;
      LinearLayout bookIv = ViewBindings.findChildViewById(rootView, id);
      if (bookIv == null) {
        break missingId;
      }

      id = R.id.book_package_info;
      ImageView bookPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookPackageInfo == null) {
        break missingId;
      }

      id = R.id.books_name;
      TextView booksName = ViewBindings.findChildViewById(rootView, id);
      if (booksName == null) {
        break missingId;
      }

      id = R.id.card_divider;
      LinearLayout cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.delivery_expected_by;
      TextView deliveryExpectedBy = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpectedBy == null) {
        break missingId;
      }

      id = R.id.ebook_card_view;
      CardView ebookCardView = ViewBindings.findChildViewById(rootView, id);
      if (ebookCardView == null) {
        break missingId;
      }

      id = R.id.ebook_course_cost;
      TextView ebookCourseCost = ViewBindings.findChildViewById(rootView, id);
      if (ebookCourseCost == null) {
        break missingId;
      }

      id = R.id.ebook_course_name;
      TextView ebookCourseName = ViewBindings.findChildViewById(rootView, id);
      if (ebookCourseName == null) {
        break missingId;
      }

      id = R.id.ebook_iv;
      LinearLayout ebookIv = ViewBindings.findChildViewById(rootView, id);
      if (ebookIv == null) {
        break missingId;
      }

      id = R.id.ebook_package_info;
      ImageView ebookPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ebookPackageInfo == null) {
        break missingId;
      }

      id = R.id.interview_package_info;
      ImageView interviewPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (interviewPackageInfo == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      LinearLayout ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      // These numbered containers are required like every other view; removing any of them from
      // the layout makes bind throw even if no caller ever reads the field.
      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      LinearLayout linearLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout90;
      LinearLayout linearLayout90 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout90 == null) {
        break missingId;
      }

      id = R.id.linearLayout91;
      LinearLayout linearLayout91 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout91 == null) {
        break missingId;
      }

      id = R.id.linearLayout92;
      LinearLayout linearLayout92 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout92 == null) {
        break missingId;
      }

      id = R.id.linearLayout93;
      LinearLayout linearLayout93 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout93 == null) {
        break missingId;
      }

      id = R.id.linearLayout94;
      LinearLayout linearLayout94 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout94 == null) {
        break missingId;
      }

      id = R.id.linearLayout95;
      LinearLayout linearLayout95 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout95 == null) {
        break missingId;
      }

      // The live class section's views (card, cost, name, container) are looked up consecutively
      // here only because their id names sort together.
      id = R.id.live_class_card_view;
      CardView liveClassCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveClassCardView == null) {
        break missingId;
      }

      id = R.id.live_class_course_cost;
      TextView liveClassCourseCost = ViewBindings.findChildViewById(rootView, id);
      if (liveClassCourseCost == null) {
        break missingId;
      }

      id = R.id.live_class_course_name;
      TextView liveClassCourseName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassCourseName == null) {
        break missingId;
      }

      id = R.id.live_class_iv;
      LinearLayout liveClassIv = ViewBindings.findChildViewById(rootView, id);
      if (liveClassIv == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_validity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.mi_title;
      TextView miTitle = ViewBindings.findChildViewById(rootView, id);
      if (miTitle == null) {
        break missingId;
      }

      // The mock interview views appear both here and later under thumbnail_mock_interviews and
      // interview_package_info; all of them must exist for bind to succeed.
      id = R.id.mock_interview_card_view;
      CardView mockInterviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (mockInterviewCardView == null) {
        break missingId;
      }

      id = R.id.mock_interview_iv;
      LinearLayout mockInterviewIv = ViewBindings.findChildViewById(rootView, id);
      if (mockInterviewIv == null) {
        break missingId;
      }

      id = R.id.mock_interview_price;
      TextView mockInterviewPrice = ViewBindings.findChildViewById(rootView, id);
      if (mockInterviewPrice == null) {
        break missingId;
      }

      id = R.id.number_of_mi;
      TextView numberOfMi = ViewBindings.findChildViewById(rootView, id);
      if (numberOfMi == null) {
        break missingId;
      }

      id = R.id.purchased_date;
      TextView purchasedDate = ViewBindings.findChildViewById(rootView, id);
      if (purchasedDate == null) {
        break missingId;
      }

      // The test series views appear here, and ts_price and ts_package_info appear further down;
      // the differing prefixes place them apart in this order.
      id = R.id.test_series_card_view;
      CardView testSeriesCardView = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesCardView == null) {
        break missingId;
      }

      id = R.id.test_series_iv;
      LinearLayout testSeriesIv = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesIv == null) {
        break missingId;
      }

      id = R.id.test_series_name;
      TextView testSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesName == null) {
        break missingId;
      }

      id = R.id.testseries_total_tests;
      TextView testseriesTotalTests = ViewBindings.findChildViewById(rootView, id);
      if (testseriesTotalTests == null) {
        break missingId;
      }

      id = R.id.testseries_validity;
      TextView testseriesValidity = ViewBindings.findChildViewById(rootView, id);
      if (testseriesValidity == null) {
        break missingId;
      }

      // textView21 is looked up by its id name like the others; its position between
      // testseries_validity and thumbnail_books follows from that name's sort order.
      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.thumbnail_books;
      ImageView thumbnailBooks = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBooks == null) {
        break missingId;
      }

      id = R.id.thumbnail_ebooks;
      ImageView thumbnailEbooks = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailEbooks == null) {
        break missingId;
      }

      id = R.id.thumbnail_live_class;
      ImageView thumbnailLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLiveClass == null) {
        break missingId;
      }

      id = R.id.thumbnail_mock_interviews;
      ImageView thumbnailMockInterviews = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailMockInterviews == null) {
        break missingId;
      }

      id = R.id.thumbnail_test_series;
      ImageView thumbnailTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTestSeries == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_course;
      ImageView thumbnailVideoCourse = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoCourse == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.ts_package_info;
      ImageView tsPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tsPackageInfo == null) {
        break missingId;
      }

      id = R.id.ts_price;
      TextView tsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tsPrice == null) {
        break missingId;
      }

      id = R.id.video_card_view;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_course_cost;
      TextView videoCourseCost = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseCost == null) {
        break missingId;
      }

      id = R.id.video_course_name;
      TextView videoCourseName = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseName == null) {
        break missingId;
      }

      id = R.id.video_course_validity;
      TextView videoCourseValidity = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseValidity == null) {
        break missingId;
      }

      id = R.id.video_iv;
      LinearLayout videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_package_info;
      ImageView videoPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageInfo == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, id holds R.id.view_container, but the value is no longer
      // used because control goes straight to the return.
      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Casting rootView to CardView happens
      // after all lookups, so a root of another type throws ClassCastException only once every
      // child has been found.
      return new BoughtPackageLayoutBinding((CardView) rootView, arrowDown, arrowUp, bookCardView,
          bookCost, bookIv, bookPackageInfo, booksName, cardDivider, deliveryExpectedBy,
          ebookCardView, ebookCourseCost, ebookCourseName, ebookIv, ebookPackageInfo,
          interviewPackageInfo, ivShowMore, linearLayout17, linearLayout18, linearLayout19,
          linearLayout20, linearLayout21, linearLayout25, linearLayout27, linearLayout28,
          linearLayout6, linearLayout7, linearLayout90, linearLayout91, linearLayout92,
          linearLayout93, linearLayout94, linearLayout95, liveClassCardView, liveClassCourseCost,
          liveClassCourseName, liveClassIv, llAmount, llValidity, miTitle, mockInterviewCardView,
          mockInterviewIv, mockInterviewPrice, numberOfMi, purchasedDate, testSeriesCardView,
          testSeriesIv, testSeriesName, testseriesTotalTests, testseriesValidity, textView21,
          thumbnailBooks, thumbnailEbooks, thumbnailLiveClass, thumbnailMockInterviews,
          thumbnailTestSeries, thumbnailVideoCourse, totalPrice, transactionId, tsPackageInfo,
          tsPrice, videoCardView, videoCourseCost, videoCourseName, videoCourseValidity, videoIv,
          videoPackageInfo, viewContainer);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // reads like id/arrow_up instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException, not a checked exception. Code that wants to
    // recover from a layout without these ids must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
