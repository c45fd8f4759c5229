/*
 * Holds typed references to the views of the activity_cart layout, so calling code can reach them
 * without making its own findViewById calls. The two inflate methods turn the layout resource into
 * a view tree and pass its root to bind. Code that already has the inflated root can call bind
 * directly. bind looks up each required id under that root and calls the private constructor only
 * when every lookup returns a view; the constructor copies the views into final fields. If any id
 * is absent, bind throws a NullPointerException naming that id, and getRoot gives back the top
 * LinearLayout the lookups ran under.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Instances cannot change after construction: every field is final and assigned once in
 * the constructor. The constructor is private, and bind is its one caller, so a binding never
 * holds a null view.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * Root of the tree the lookups searched, exposed only through getRoot. It is the View passed to
   * bind, cast to LinearLayout, so a layout whose top element has another type makes bind fail
   * with ClassCastException, and only after all the lookups have succeeded.
   */
  private final LinearLayout rootView;

  /**
   * Found under the MKLoader_apply id, and its name keeps that id's leading capitals as they
   * stand. Its class comes from the mkloader library imported above, not from the Android
   * framework, so its methods are that library's rather than a platform widget's.
   */
  public final MKLoader MKLoaderApply;

  /**
   * Like every public field here, this reference is non-null once bind returns, because bind stops
   * before construction if its lookup fails. Showing or hiding it is left to the caller.
   */
  public final LinearLayout bookLayoutView;

  /**
   * bookPriceFinal and bookPriceStrike are two separate TextViews. Nothing in this class links
   * them, so whatever text or styling they show is set by the calling code.
   */
  public final TextView bookPriceFinal;

  public final TextView bookPriceStrike;

  /**
   * bind attaches no listeners to this view or any other, so click handling must be installed by
   * the caller after bind or inflate returns.
   */
  public final Button btnApply;

  /**
   * The seven Buttons btnCod through btnStripe are each looked up separately. Removing any one of
   * them from the layout makes bind throw, even if the screen would hide that Button at run time.
   */
  public final Button btnCod;

  public final Button btnPayTm;

  public final Button btnPayU;

  public final Button btnPaypal;

  public final Button btnPhonePe;

  public final Button btnRazorPay;

  public final Button btnStripe;

  /**
   * A plain TextView reference. Its starting text and visibility come from the layout attributes
   * until calling code changes them.
   */
  public final TextView couponStatus;

  public final TextView ebookCourseFinalPrice;

  public final TextView ebookCourseOriginalPrice;

  /**
   * The preview and thumbnail ImageViews are held as references only. Loading an image into them
   * is up to the caller, and until then they show whatever the layout sets.
   */
  public final ImageView ebookCoursePreview;

  public final TextView ebooksCourseTitle;

  public final LinearLayout ebooksLayoutView;

  /**
   * The only EditText in this binding. Reading or clearing its text is up to the caller, and the
   * reference stays tied to the view tree it was found in, not to any later inflation.
   */
  public final EditText etPromocode;

  /**
   * This ImageView and the other ImageViews whose names start with imgDelete, ivDelete or
   * icnDelete are distinct views found under distinct ids. A listener set on one does not reach
   * the others.
   */
  public final ImageView icnDeleteVideo;

  public final ImageView imgDeleteBook;

  public final ImageView imgDeleteEbook;

  public final ImageView imgDeleteItem;

  public final ImageView imgDeleteMockInterview;

  public final ImageView ivBookPreview;

  public final ImageView ivCoupanCode;

  public final ImageView ivDeleteLiveCourse;

  public final ImageView ivShippingAddress;

  public final ImageView ivTestSeriesDetail;

  /**
   * linearLayout24 through linearLayout32 keep the layout's id names as they stand, including the
   * gaps in their numbering. bind requires each of the six just as it requires the named views.
   */
  public final LinearLayout linearLayout24;

  public final LinearLayout linearLayout26;

  public final LinearLayout linearLayout29;

  public final LinearLayout linearLayout30;

  public final LinearLayout linearLayout31;

  public final LinearLayout linearLayout32;

  /**
   * The price, title and preview fields for the live class, ebook and video lecture sections
   * mirror one another. Each comes from its own id, so renaming an id in the layout breaks only
   * the matching lookup in bind.
   */
  public final TextView liveClassCourseFinalPrice;

  public final TextView liveClassCourseOriginalPrice;

  public final ImageView liveClassCoursePreview;

  public final TextView liveClassCourseTitle;

  public final LinearLayout liveClassCoursesLayoutView;

  public final LinearLayout llActualPrice;

  /**
   * The LinearLayouts llCod through llStripe are separate references from the Buttons with similar
   * names. Changing the visibility of one changes it for the whole subtree under that layout, not
   * just for one Button.
   */
  public final LinearLayout llCod;

  public final LinearLayout llCouponCode;

  public final LinearLayout llCouponDiscount;

  public final LinearLayout llForPromoVisibility;

  public final LinearLayout llForShippingDetails;

  public final LinearLayout llGoogleInApp;

  public final LinearLayout llMultipleShippingAddress;

  public final LinearLayout llOfferDiscount;

  public final LinearLayout llOtherPaymentVisibility;

  public final LinearLayout llPayU;

  public final LinearLayout llPaypal;

  public final LinearLayout llPaytm;

  public final LinearLayout llPhonePe;

  public final LinearLayout llPromoCode;

  public final LinearLayout llRazorPay;

  public final LinearLayout llShippingAddressSection;

  public final LinearLayout llStripe;

  public final LinearLayout llTotalAmountPayable;

  public final LinearLayout llUnlockPackage;

  /**
   * The main_container LinearLayout is found by id under rootView like every other view. It is
   * stored apart from rootView, which getRoot returns.
   */
  public final LinearLayout mainContainer;

  /**
   * The androidx NestedScrollView found under nested_scroll_view. As a scroll container it accepts
   * only one direct child, so views added to it from code must go inside that child, or adding
   * them throws IllegalStateException.
   */
  public final NestedScrollView nestedScrollView;

  public final LinearLayout packageLayoutView;

  public final LinearLayout piLayoutView;

  public final TextView piPriceFinal;

  public final TextView priceFinal;

  public final TextView priceStrike;

  /**
   * A RecyclerView shows no items until the caller sets an adapter, and it lays out nothing
   * without a LayoutManager, which can come from the layout attributes or from code. This class
   * provides neither.
   */
  public final RecyclerView rvMultipleShippingAddress;

  public final ImageView shippingVehicle;

  public final ImageView thumbnailBook;

  public final ImageView thumbnailEbookCourse;

  public final ImageView thumbnailLiveClassCourse;

  public final ImageView thumbnailMockInterview;

  public final ImageView thumbnailTestSeries;

  public final ImageView thumbnailVideoLecture;

  public final TextView totalEbooks;

  public final TextView totalLectures;

  public final TextView totalValidity;

  public final TextView tvActualPrice;

  public final TextView tvActualPriceTitle;

  public final TextView tvAddNewAddress;

  public final TextView tvBookTitle;

  public final TextView tvCouponDiscount;

  public final TextView tvHaveCouponCode;

  public final TextView tvHaveShippingDetails;

  public final TextView tvOfferDiscount;

  public final TextView tvPiPriceStrike;

  public final TextView tvSavedAddresses;

  public final TextView tvSavingMsg;

  public final TextView tvSession;

  public final TextView tvTitle;

  public final TextView tvTotalAmountPayable;

  public final TextView tvValidityDay;

  public final TextView videoLectureFinalPrice;

  public final TextView videoLectureOriginalPrice;

  public final TextView videoLectureTitle;

  public final ImageView videoLecturesPreview;

  public final LinearLayout videosLayoutView;

  /**
   * A WebView loads nothing until the caller gives it a URL or data. Its lookup is the last one in
   * bind, so a missing wv_paypal_payment_gateway is reported only when every earlier id was found.
   */
  public final WebView wvPaypalPaymentGateway;

  /**
   * Stores each argument in the field of the same name without checking it, because the null
   * checks live in bind. Many neighbouring parameters share a type, such as the TextViews, so
   * swapping two arguments at the call in bind would still compile and bind the wrong views.
   * Adding a view therefore means adding a field, a parameter, an assignment, a lookup and an
   * argument, all kept in the same order.
   */
  private ActivityCartBinding(LinearLayout rootView, MKLoader MKLoaderApply,
      LinearLayout bookLayoutView, TextView bookPriceFinal,
      TextView bookPriceStrike, Button btnApply, Button btnCod,
      Button btnPayTm, Button btnPayU, Button btnPaypal,
      Button btnPhonePe, Button btnRazorPay, Button btnStripe,
      TextView couponStatus, TextView ebookCourseFinalPrice,
      TextView ebookCourseOriginalPrice, ImageView ebookCoursePreview,
      TextView ebooksCourseTitle, LinearLayout ebooksLayoutView,
      EditText etPromocode, ImageView icnDeleteVideo,
      ImageView imgDeleteBook, ImageView imgDeleteEbook,
      ImageView imgDeleteItem, ImageView imgDeleteMockInterview,
      ImageView ivBookPreview, ImageView ivCoupanCode,
      ImageView ivDeleteLiveCourse, ImageView ivShippingAddress,
      ImageView ivTestSeriesDetail, LinearLayout linearLayout24,
      LinearLayout linearLayout26, LinearLayout linearLayout29,
      LinearLayout linearLayout30, LinearLayout linearLayout31,
      LinearLayout linearLayout32, TextView liveClassCourseFinalPrice,
      TextView liveClassCourseOriginalPrice, ImageView liveClassCoursePreview,
      TextView liveClassCourseTitle, LinearLayout liveClassCoursesLayoutView,
      LinearLayout llActualPrice, LinearLayout llCod,
      LinearLayout llCouponCode, LinearLayout llCouponDiscount,
      LinearLayout llForPromoVisibility, LinearLayout llForShippingDetails,
      LinearLayout llGoogleInApp, LinearLayout llMultipleShippingAddress,
      LinearLayout llOfferDiscount, LinearLayout llOtherPaymentVisibility,
      LinearLayout llPayU, LinearLayout llPaypal, LinearLayout llPaytm,
      LinearLayout llPhonePe, LinearLayout llPromoCode,
      LinearLayout llRazorPay, LinearLayout llShippingAddressSection,
      LinearLayout llStripe, LinearLayout llTotalAmountPayable,
      LinearLayout llUnlockPackage, LinearLayout mainContainer,
      NestedScrollView nestedScrollView, LinearLayout packageLayoutView,
      LinearLayout piLayoutView, TextView piPriceFinal,
      TextView priceFinal, TextView priceStrike,
      RecyclerView rvMultipleShippingAddress, ImageView shippingVehicle,
      ImageView thumbnailBook, ImageView thumbnailEbookCourse,
      ImageView thumbnailLiveClassCourse, ImageView thumbnailMockInterview,
      ImageView thumbnailTestSeries, ImageView thumbnailVideoLecture,
      TextView totalEbooks, TextView totalLectures,
      TextView totalValidity, TextView tvActualPrice,
      TextView tvActualPriceTitle, TextView tvAddNewAddress,
      TextView tvBookTitle, TextView tvCouponDiscount,
      TextView tvHaveCouponCode, TextView tvHaveShippingDetails,
      TextView tvOfferDiscount, TextView tvPiPriceStrike,
      TextView tvSavedAddresses, TextView tvSavingMsg, TextView tvSession,
      TextView tvTitle, TextView tvTotalAmountPayable,
      TextView tvValidityDay, TextView videoLectureFinalPrice,
      TextView videoLectureOriginalPrice, TextView videoLectureTitle,
      ImageView videoLecturesPreview, LinearLayout videosLayoutView,
      WebView wvPaypalPaymentGateway) {
    // Stores the root as bind passed it: the same object the lookups searched, not a copy.
    this.rootView = rootView;
    this.MKLoaderApply = MKLoaderApply;
    this.bookLayoutView = bookLayoutView;
    this.bookPriceFinal = bookPriceFinal;
    this.bookPriceStrike = bookPriceStrike;
    this.btnApply = btnApply;
    this.btnCod = btnCod;
    this.btnPayTm = btnPayTm;
    this.btnPayU = btnPayU;
    this.btnPaypal = btnPaypal;
    this.btnPhonePe = btnPhonePe;
    this.btnRazorPay = btnRazorPay;
    this.btnStripe = btnStripe;
    this.couponStatus = couponStatus;
    this.ebookCourseFinalPrice = ebookCourseFinalPrice;
    this.ebookCourseOriginalPrice = ebookCourseOriginalPrice;
    this.ebookCoursePreview = ebookCoursePreview;
    this.ebooksCourseTitle = ebooksCourseTitle;
    this.ebooksLayoutView = ebooksLayoutView;
    this.etPromocode = etPromocode;
    this.icnDeleteVideo = icnDeleteVideo;
    this.imgDeleteBook = imgDeleteBook;
    this.imgDeleteEbook = imgDeleteEbook;
    this.imgDeleteItem = imgDeleteItem;
    this.imgDeleteMockInterview = imgDeleteMockInterview;
    this.ivBookPreview = ivBookPreview;
    this.ivCoupanCode = ivCoupanCode;
    this.ivDeleteLiveCourse = ivDeleteLiveCourse;
    this.ivShippingAddress = ivShippingAddress;
    this.ivTestSeriesDetail = ivTestSeriesDetail;
    this.linearLayout24 = linearLayout24;
    this.linearLayout26 = linearLayout26;
    this.linearLayout29 = linearLayout29;
    this.linearLayout30 = linearLayout30;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.liveClassCourseFinalPrice = liveClassCourseFinalPrice;
    this.liveClassCourseOriginalPrice = liveClassCourseOriginalPrice;
    this.liveClassCoursePreview = liveClassCoursePreview;
    this.liveClassCourseTitle = liveClassCourseTitle;
    this.liveClassCoursesLayoutView = liveClassCoursesLayoutView;
    this.llActualPrice = llActualPrice;
    this.llCod = llCod;
    this.llCouponCode = llCouponCode;
    this.llCouponDiscount = llCouponDiscount;
    this.llForPromoVisibility = llForPromoVisibility;
    this.llForShippingDetails = llForShippingDetails;
    this.llGoogleInApp = llGoogleInApp;
    this.llMultipleShippingAddress = llMultipleShippingAddress;
    this.llOfferDiscount = llOfferDiscount;
    this.llOtherPaymentVisibility = llOtherPaymentVisibility;
    this.llPayU = llPayU;
    this.llPaypal = llPaypal;
    this.llPaytm = llPaytm;
    this.llPhonePe = llPhonePe;
    this.llPromoCode = llPromoCode;
    this.llRazorPay = llRazorPay;
    this.llShippingAddressSection = llShippingAddressSection;
    this.llStripe = llStripe;
    this.llTotalAmountPayable = llTotalAmountPayable;
    this.llUnlockPackage = llUnlockPackage;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.packageLayoutView = packageLayoutView;
    this.piLayoutView = piLayoutView;
    this.piPriceFinal = piPriceFinal;
    this.priceFinal = priceFinal;
    this.priceStrike = priceStrike;
    // Stored as found. An adapter or layout manager the caller sets later applies to this same
    // RecyclerView instance.
    this.rvMultipleShippingAddress = rvMultipleShippingAddress;
    this.shippingVehicle = shippingVehicle;
    this.thumbnailBook = thumbnailBook;
    this.thumbnailEbookCourse = thumbnailEbookCourse;
    this.thumbnailLiveClassCourse = thumbnailLiveClassCourse;
    this.thumbnailMockInterview = thumbnailMockInterview;
    this.thumbnailTestSeries = thumbnailTestSeries;
    this.thumbnailVideoLecture = thumbnailVideoLecture;
    this.totalEbooks = totalEbooks;
    this.totalLectures = totalLectures;
    this.totalValidity = totalValidity;
    this.tvActualPrice = tvActualPrice;
    this.tvActualPriceTitle = tvActualPriceTitle;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvBookTitle = tvBookTitle;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvHaveCouponCode = tvHaveCouponCode;
    this.tvHaveShippingDetails = tvHaveShippingDetails;
    this.tvOfferDiscount = tvOfferDiscount;
    this.tvPiPriceStrike = tvPiPriceStrike;
    this.tvSavedAddresses = tvSavedAddresses;
    this.tvSavingMsg = tvSavingMsg;
    this.tvSession = tvSession;
    this.tvTitle = tvTitle;
    this.tvTotalAmountPayable = tvTotalAmountPayable;
    this.tvValidityDay = tvValidityDay;
    this.videoLectureFinalPrice = videoLectureFinalPrice;
    this.videoLectureOriginalPrice = videoLectureOriginalPrice;
    this.videoLectureTitle = videoLectureTitle;
    this.videoLecturesPreview = videoLecturesPreview;
    this.videosLayoutView = videosLayoutView;
    // The last assignment. After this line every field is set and the object is not changed again.
    this.wvPaypalPaymentGateway = wvPaypalPaymentGateway;
  }

  /**
   * Overrides the ViewBinding method but declares LinearLayout instead of View, a covariant return
   * Java allows, so callers get the narrower type without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    // Returns the same root on every call. Calling it does not inflate or look up anything.
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent the inflater cannot build layout params
   * for the root, so the root's layout_width and layout_height attributes take effect only once
   * the root is added to a container.
   */
  public static ActivityCartBinding inflate(LayoutInflater inflater) {
    // Passing false together with the null parent avoids the addView call in the three-argument
    // form, which would throw NullPointerException on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates first and attaches second. A non-null parent is handed to the inflater even when
   * attachToParent is false, which lets the inflater create layout params for the root from that
   * parent.
   */
  public static ActivityCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose. With true, LayoutInflater.inflate returns the parent instead of the
    // inflated root, and bind would then search the parent and try to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // attachToParent true requires a non-null parent, or the addView call throws
    // NullPointerException. With false, parent may be null, as the one-argument inflate passes it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout that lacks a required id still throws,
    // even though its root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from a layout with the activity_cart structure. It inflates
   * nothing itself, and it creates a new binding object on every call rather than reusing one.
   */
  public static ActivityCartBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its id is reported below.
    int id;
    // A break from this labeled block skips the return and continues at the statement after the
    // block. The block finishes only by returning a binding, so reaching the code after it always
    // means a failed lookup.
    missingId: {
      // id is assigned just before each lookup and never reset, so at any break it holds the id
      // that produced null.
      id = R.id.MKLoader_apply;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view there
      // has the id, and the cast passes the null through. A view that exists but has another class
      // fails the cast with ClassCastException and never reaches the null check.
      MKLoader MKLoaderApply = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoaderApply == null) {
        break missingId;
      }

      // Worked case: if the layout has MKLoader_apply but lacks book_layout_view, id equals
      // R.id.book_layout_view when the break runs, the message names book_layout_view, and none of
      // the later ids are looked up.
      id = R.id.book_layout_view;
      LinearLayout bookLayoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookLayoutView == null) {
        break missingId;
      }

      id = R.id.book_price_final;
      TextView bookPriceFinal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookPriceFinal == null) {
        break missingId;
      }

      id = R.id.book_price_strike;
      TextView bookPriceStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookPriceStrike == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cod;
      Button btnCod = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCod == null) {
        break missingId;
      }

      id = R.id.btn_payTm;
      Button btnPayTm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayTm == null) {
        break missingId;
      }

      id = R.id.btn_payU;
      Button btnPayU = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayU == null) {
        break missingId;
      }

      id = R.id.btn_paypal;
      Button btnPaypal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btn_phone_pe;
      Button btnPhonePe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPhonePe == null) {
        break missingId;
      }

      id = R.id.btn_razorPay;
      Button btnRazorPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRazorPay == null) {
        break missingId;
      }

      id = R.id.btn_stripe;
      Button btnStripe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStripe == null) {
        break missingId;
      }

      // Each check tests only for null; the content or visibility of the found view plays no part,
      // so a view hidden with GONE still counts as present.
      id = R.id.coupon_status;
      TextView couponStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.ebook_course_final_price;
      TextView ebookCourseFinalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ebookCourseFinalPrice == null) {
        break missingId;
      }

      id = R.id.ebook_course_original_price;
      TextView ebookCourseOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ebookCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ebook_course_preview;
      ImageView ebookCoursePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ebookCoursePreview == null) {
        break missingId;
      }

      id = R.id.ebooks_course_title;
      TextView ebooksCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ebooksCourseTitle == null) {
        break missingId;
      }

      id = R.id.ebooks_layout_view;
      LinearLayout ebooksLayoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ebooksLayoutView == null) {
        break missingId;
      }

      // A mismatch between the tag in the layout and the EditText cast here shows up as
      // ClassCastException on this line, not as the missing-view exception below.
      id = R.id.et_promocode;
      EditText etPromocode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPromocode == null) {
        break missingId;
      }

      id = R.id.icn_delete_video;
      ImageView icnDeleteVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icnDeleteVideo == null) {
        break missingId;
      }

      id = R.id.img_delete_book;
      ImageView imgDeleteBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteBook == null) {
        break missingId;
      }

      id = R.id.img_delete_ebook;
      ImageView imgDeleteEbook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteEbook == null) {
        break missingId;
      }

      id = R.id.img_delete_item;
      ImageView imgDeleteItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteItem == null) {
        break missingId;
      }

      id = R.id.img_delete_mock_interview;
      ImageView imgDeleteMockInterview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteMockInterview == null) {
        break missingId;
      }

      id = R.id.iv_book_preview;
      ImageView ivBookPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookPreview == null) {
        break missingId;
      }

      id = R.id.iv_coupan_code;
      ImageView ivCoupanCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoupanCode == null) {
        break missingId;
      }

      id = R.id.iv_delete_live_course;
      ImageView ivDeleteLiveCourse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLiveCourse == null) {
        break missingId;
      }

      id = R.id.iv_shipping_address;
      ImageView ivShippingAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShippingAddress == null) {
        break missingId;
      }

      id = R.id.iv_test_series_detail;
      ImageView ivTestSeriesDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTestSeriesDetail == null) {
        break missingId;
      }

      // The numbered layout ids are looked up like the named ones. Deleting one of these
      // containers from the layout makes bind throw here, even if no code uses the field.
      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout30 == null) {
        break missingId;
      }

      id = R.id.linearLayout31;
      LinearLayout linearLayout31 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout31 == null) {
        break missingId;
      }

      id = R.id.linearLayout32;
      LinearLayout linearLayout32 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout32 == null) {
        break missingId;
      }

      id = R.id.live_class_course_final_price;
      TextView liveClassCourseFinalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassCourseFinalPrice == null) {
        break missingId;
      }

      id = R.id.live_class_course_original_price;
      TextView liveClassCourseOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.live_class_course_preview;
      ImageView liveClassCoursePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassCoursePreview == null) {
        break missingId;
      }

      id = R.id.live_class_course_title;
      TextView liveClassCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassCourseTitle == null) {
        break missingId;
      }

      id = R.id.live_class_courses_layout_view;
      LinearLayout liveClassCoursesLayoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveClassCoursesLayoutView == null) {
        break missingId;
      }

      id = R.id.ll_actual_price;
      LinearLayout llActualPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActualPrice == null) {
        break missingId;
      }

      id = R.id.ll_cod;
      LinearLayout llCod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCod == null) {
        break missingId;
      }

      id = R.id.ll_coupon_code;
      LinearLayout llCouponCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.ll_coupon_discount;
      LinearLayout llCouponDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCouponDiscount == null) {
        break missingId;
      }

      id = R.id.ll_for_promo_visibility;
      LinearLayout llForPromoVisibility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llForPromoVisibility == null) {
        break missingId;
      }

      id = R.id.ll_for_shipping_details;
      LinearLayout llForShippingDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llForShippingDetails == null) {
        break missingId;
      }

      id = R.id.ll_google_in_app;
      LinearLayout llGoogleInApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoogleInApp == null) {
        break missingId;
      }

      id = R.id.ll_multiple_shipping_address;
      LinearLayout llMultipleShippingAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMultipleShippingAddress == null) {
        break missingId;
      }

      id = R.id.ll_offer_discount;
      LinearLayout llOfferDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOfferDiscount == null) {
        break missingId;
      }

      id = R.id.ll_other_payment_visibility;
      LinearLayout llOtherPaymentVisibility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOtherPaymentVisibility == null) {
        break missingId;
      }

      id = R.id.ll_payU;
      LinearLayout llPayU = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPayU == null) {
        break missingId;
      }

      id = R.id.ll_paypal;
      LinearLayout llPaypal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.ll_paytm;
      LinearLayout llPaytm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.ll_phone_pe;
      LinearLayout llPhonePe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhonePe == null) {
        break missingId;
      }

      id = R.id.ll_promo_code;
      LinearLayout llPromoCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPromoCode == null) {
        break missingId;
      }

      id = R.id.ll_razor_pay;
      LinearLayout llRazorPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRazorPay == null) {
        break missingId;
      }

      id = R.id.ll_shipping_address_section;
      LinearLayout llShippingAddressSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShippingAddressSection == null) {
        break missingId;
      }

      id = R.id.ll_stripe;
      LinearLayout llStripe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStripe == null) {
        break missingId;
      }

      id = R.id.ll_total_amount_payable;
      LinearLayout llTotalAmountPayable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmountPayable == null) {
        break missingId;
      }

      id = R.id.ll_unlock_package;
      LinearLayout llUnlockPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnlockPackage == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The scroll container is searched for like any other view. Views nested inside it are still
      // found by the lookups before and after, because the search covers the whole subtree under
      // rootView.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.package_layout_view;
      LinearLayout packageLayoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packageLayoutView == null) {
        break missingId;
      }

      id = R.id.pi_layout_view;
      LinearLayout piLayoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (piLayoutView == null) {
        break missingId;
      }

      id = R.id.pi_price_final;
      TextView piPriceFinal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (piPriceFinal == null) {
        break missingId;
      }

      id = R.id.price_final;
      TextView priceFinal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceFinal == null) {
        break missingId;
      }

      id = R.id.price_strike;
      TextView priceStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceStrike == null) {
        break missingId;
      }

      // Finding the RecyclerView does not touch its adapter or items, so a RecyclerView holding no
      // rows passes this check.
      id = R.id.rv_multiple_shipping_address;
      RecyclerView rvMultipleShippingAddress = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleShippingAddress == null) {
        break missingId;
      }

      id = R.id.shipping_vehicle;
      ImageView shippingVehicle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shippingVehicle == null) {
        break missingId;
      }

      id = R.id.thumbnail_book;
      ImageView thumbnailBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBook == null) {
        break missingId;
      }

      id = R.id.thumbnail_ebook_course;
      ImageView thumbnailEbookCourse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailEbookCourse == null) {
        break missingId;
      }

      id = R.id.thumbnail_live_class_course;
      ImageView thumbnailLiveClassCourse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLiveClassCourse == null) {
        break missingId;
      }

      id = R.id.thumbnail_mock_interview;
      ImageView thumbnailMockInterview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailMockInterview == null) {
        break missingId;
      }

      id = R.id.thumbnail_test_series;
      ImageView thumbnailTestSeries = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTestSeries == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_lecture;
      ImageView thumbnailVideoLecture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoLecture == null) {
        break missingId;
      }

      id = R.id.total_ebooks;
      TextView totalEbooks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalEbooks == null) {
        break missingId;
      }

      id = R.id.total_lectures;
      TextView totalLectures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLectures == null) {
        break missingId;
      }

      id = R.id.total_validity;
      TextView totalValidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValidity == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_title;
      TextView tvActualPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_new_address;
      TextView tvAddNewAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_have_coupon_code;
      TextView tvHaveCouponCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_have_shipping_details;
      TextView tvHaveShippingDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveShippingDetails == null) {
        break missingId;
      }

      id = R.id.tv_offer_discount;
      TextView tvOfferDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pi_price_strike;
      TextView tvPiPriceStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPiPriceStrike == null) {
        break missingId;
      }

      id = R.id.tv_saved_addresses;
      TextView tvSavedAddresses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddresses == null) {
        break missingId;
      }

      id = R.id.tv_saving_msg;
      TextView tvSavingMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavingMsg == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_payable;
      TextView tvTotalAmountPayable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_validity_day;
      TextView tvValidityDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDay == null) {
        break missingId;
      }

      id = R.id.video_lecture_final_price;
      TextView videoLectureFinalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoLectureFinalPrice == null) {
        break missingId;
      }

      id = R.id.video_lecture_original_price;
      TextView videoLectureOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoLectureOriginalPrice == null) {
        break missingId;
      }

      id = R.id.video_lecture_title;
      TextView videoLectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoLectureTitle == null) {
        break missingId;
      }

      id = R.id.video_lectures_preview;
      ImageView videoLecturesPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoLecturesPreview == null) {
        break missingId;
      }

      id = R.id.videos_layout_view;
      LinearLayout videosLayoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videosLayoutView == null) {
        break missingId;
      }

      // The final lookup. The order of these checks decides which id is reported when several are
      // absent, and reordering them changes that report but nothing else.
      id = R.id.wv_paypal_payment_gateway;
      WebView wvPaypalPaymentGateway = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvPaypalPaymentGateway == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument is null. The cast of
      // rootView to LinearLayout happens here, after all the lookups, so a wrong root type is
      // detected only at this point.
      return new ActivityCartBinding((LinearLayout) rootView, MKLoaderApply, bookLayoutView,
          bookPriceFinal, bookPriceStrike, btnApply, btnCod, btnPayTm, btnPayU, btnPaypal,
          btnPhonePe, btnRazorPay, btnStripe, couponStatus, ebookCourseFinalPrice,
          ebookCourseOriginalPrice, ebookCoursePreview, ebooksCourseTitle, ebooksLayoutView,
          etPromocode, icnDeleteVideo, imgDeleteBook, imgDeleteEbook, imgDeleteItem,
          imgDeleteMockInterview, ivBookPreview, ivCoupanCode, ivDeleteLiveCourse,
          ivShippingAddress, ivTestSeriesDetail, linearLayout24, linearLayout26, linearLayout29,
          linearLayout30, linearLayout31, linearLayout32, liveClassCourseFinalPrice,
          liveClassCourseOriginalPrice, liveClassCoursePreview, liveClassCourseTitle,
          liveClassCoursesLayoutView, llActualPrice, llCod, llCouponCode, llCouponDiscount,
          llForPromoVisibility, llForShippingDetails, llGoogleInApp, llMultipleShippingAddress,
          llOfferDiscount, llOtherPaymentVisibility, llPayU, llPaypal, llPaytm, llPhonePe,
          llPromoCode, llRazorPay, llShippingAddressSection, llStripe, llTotalAmountPayable,
          llUnlockPackage, mainContainer, nestedScrollView, packageLayoutView, piLayoutView,
          piPriceFinal, priceFinal, priceStrike, rvMultipleShippingAddress, shippingVehicle,
          thumbnailBook, thumbnailEbookCourse, thumbnailLiveClassCourse, thumbnailMockInterview,
          thumbnailTestSeries, thumbnailVideoLecture, totalEbooks, totalLectures, totalValidity,
          tvActualPrice, tvActualPriceTitle, tvAddNewAddress, tvBookTitle, tvCouponDiscount,
          tvHaveCouponCode, tvHaveShippingDetails, tvOfferDiscount, tvPiPriceStrike,
          tvSavedAddresses, tvSavingMsg, tvSession, tvTitle, tvTotalAmountPayable, tvValidityDay,
          videoLectureFinalPrice, videoLectureOriginalPrice, videoLectureTitle, videoLecturesPreview,
          videosLayoutView, wvPaypalPaymentGateway);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry; for a
    // missing tv_title the result ends in id/tv_title. It throws Resources.NotFoundException if
    // the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled or null binding. Only the first missing id appears in the message, even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
