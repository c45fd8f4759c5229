/*
 * Holds typed references to the views of the fragment_multiple_bundles layout, so callers reach
 * each view through a field instead of looking up ids again. Either inflate overload inflates that
 * layout and hands its root to bind; bind can also be called directly on a hierarchy inflated
 * elsewhere. bind looks up every required id under the root in a fixed sequence. Only when all are
 * found does it pass them to the private constructor, which stores them in final fields. If any
 * lookup comes back empty, no instance is built and a NullPointerException names the first id that
 * could not be found.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

/**
 * Meets the ViewBinding contract by returning the stored RelativeLayout from getRoot. The
 * constructor is private, so instances come only from bind, directly or through inflate, and every
 * field has passed a null check before it is assigned.
 */
public final class FragmentMultipleBundlesBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, kept private and exposed through getRoot; bind casts the
   * view it is given to RelativeLayout, so a root of any other type fails before this field is
   * ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here on is final and marked NonNull, which holds because bind returns
   * an instance only after every lookup succeeded; each declared type is also the cast applied to
   * the lookup result, so the view carrying the matching id must be that class or a subclass. This
   * one is filled from the camelCase id R.id.bookImageView.
   */
  @NonNull
  public final ImageView bookImageView;

  /**
   * The books group, booksButton through booksViewHolder, is filled from ids that start with
   * books_, and tvBookCurrencySymbol joins it from tv_book_currency_symbol; the binding sets no
   * text, state or listener on any of them.
   */
  @NonNull
  public final RadioButton booksButton;

  @NonNull
  public final CardView booksCardView;

  @NonNull
  public final TextView booksCost;

  @NonNull
  public final TextView booksDiscountPercent;

  @NonNull
  public final LinearLayout booksIvHolderLayout;

  @NonNull
  public final TextView booksSeriesName;

  @NonNull
  public final TextView booksStrikeText;

  @NonNull
  public final LinearLayout booksViewHolder;

  /**
   * Bound from R.id.carousel_text; the binding only holds the reference, so its content stays as
   * the layout defines it until other code changes it.
   */
  @NonNull
  public final TextView carouselText;

  /**
   * The ebook group uses ebook_ ids, except ebooksDiscountPercent, which is filled from
   * ebooks_discount_percent with the plural prefix.
   */
  @NonNull
  public final RadioButton ebookButton;

  @NonNull
  public final CardView ebookCardView;

  @NonNull
  public final TextView ebookCourseName;

  /**
   * Declared ImageView, as are liveClassDescription, videoDescription and tsDescription, so the
   * layout elements with those description ids must be ImageViews for the casts in bind to
   * succeed.
   */
  @NonNull
  public final ImageView ebookDescription;

  @NonNull
  public final ImageView ebookIv;

  @NonNull
  public final LinearLayout ebookIvHolderLayout;

  @NonNull
  public final TextView ebookMonthlyCost;

  @NonNull
  public final TextView ebookStrikeText;

  @NonNull
  public final LinearLayout ebookViewHolder;

  @NonNull
  public final TextView ebooksDiscountPercent;

  /**
   * A second RelativeLayout besides rootView, filled from iv_image_relative_layout; it is a
   * separate view held in its own field, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout ivImageRelativeLayout;

  /**
   * Bound from R.id.linearLayout23, which is camelCase like bookImageView and myImageView, while
   * most other ids use underscores.
   */
  @NonNull
  public final LinearLayout linearLayout23;

  /**
   * The live class group uses live_class_ ids, except liveClasssDiscountPercent, which maps to
   * live_classs_discount_percent; both names are used exactly as they stand.
   */
  @NonNull
  public final RadioButton liveClassButton;

  @NonNull
  public final CardView liveClassCardView;

  @NonNull
  public final TextView liveClassCourseName;

  @NonNull
  public final ImageView liveClassDescription;

  @NonNull
  public final ImageView liveClassIv;

  @NonNull
  public final LinearLayout liveClassIvHolderLayout;

  @NonNull
  public final TextView liveClassMonthlyCost;

  @NonNull
  public final TextView liveClassStrikeText;

  @NonNull
  public final LinearLayout liveClassViewHolder;

  @NonNull
  public final TextView liveClasssDiscountPercent;

  /**
   * Four LinearLayouts end in DiscountDetails (books, ebook, live class, video course) and five
   * start with llSpinner (books, ebook, mock, test series, videos); each is looked up and
   * null-checked like every other field.
   */
  @NonNull
  public final LinearLayout llBooksDiscountDetails;

  @NonNull
  public final LinearLayout llEbookDiscountDetails;

  @NonNull
  public final LinearLayout llLiveClassDiscountDetails;

  @NonNull
  public final LinearLayout llSpinnerBooks;

  @NonNull
  public final LinearLayout llSpinnerEbook;

  @NonNull
  public final LinearLayout llSpinnerMock;

  @NonNull
  public final LinearLayout llSpinnerTestSeries;

  @NonNull
  public final LinearLayout llSpinnerVideos;

  @NonNull
  public final LinearLayout llVideoCourseDiscountDetails;

  /**
   * The only field typed as plain Button, filled from m_btn_proceed_to_payment; proceedToPay, from
   * proceed_to_pay, is a separate RelativeLayout field.
   */
  @NonNull
  public final Button mBtnProceedToPayment;

  /**
   * Only this holder, llSpinnerMock and spinnerMock carry the mock prefix; there are no mock card,
   * button or cost fields beside them.
   */
  @NonNull
  public final LinearLayout mockViewHolder;

  @NonNull
  public final ImageView myImageView;

  /**
   * The pi group, piButton through piStrikeText plus tvPiCurrencySymbol, has a radio button, card,
   * cost, discount percent, holder layout and strike text, but no name text or view holder field.
   */
  @NonNull
  public final RadioButton piButton;

  @NonNull
  public final CardView piCardView;

  @NonNull
  public final TextView piCost;

  @NonNull
  public final TextView piDiscountPercent;

  @NonNull
  public final LinearLayout piIvHolderLayout;

  @NonNull
  public final TextView piStrikeText;

  /**
   * Filled from preview_info_imageView, an id that mixes underscores with camelCase; the lookup
   * uses the constant exactly as spelled.
   */
  @NonNull
  public final ImageView previewInfoImageView;

  @NonNull
  public final RelativeLayout proceedToPay;

  /**
   * Six Spinners, one each for book, ebook, live class, mock, test series and videos; the binding
   * attaches no adapter or listener, so their items and selection come from other code.
   */
  @NonNull
  public final Spinner spinnerBook;

  @NonNull
  public final Spinner spinnerEbook;

  @NonNull
  public final Spinner spinnerLiveClass;

  @NonNull
  public final Spinner spinnerMock;

  @NonNull
  public final Spinner spinnerTestSeries;

  @NonNull
  public final Spinner spinnerVideos;

  /**
   * The test group uses test_ ids, except testsCardView from tests_card_view and tsDescription
   * from ts_description; testSeriesName and testPriceStrikeText map to test_series_name and
   * test_price_strike_text.
   */
  @NonNull
  public final RadioButton testButton;

  @NonNull
  public final TextView testDiscountPercent;

  @NonNull
  public final LinearLayout testIvHolderLayout;

  @NonNull
  public final TextView testMonthlyCost;

  @NonNull
  public final TextView testPriceStrikeText;

  @NonNull
  public final TextView testSeriesName;

  @NonNull
  public final LinearLayout testViewHolder;

  @NonNull
  public final CardView testsCardView;

  /**
   * totalAmountToPay and totalCost are two independent TextViews from total_amount_to_pay and
   * total_cost; nothing here links their text, so code that sets one must update the other itself
   * if they are meant to agree.
   */
  @NonNull
  public final TextView totalAmountToPay;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final ImageView tsDescription;

  /**
   * Ten currency-symbol TextViews: six plain ones for book, ebook, live class, pi, test series and
   * video, and four strike variants for ebook, live class, test series and video; the test series
   * strike field ends in Strike, not StrikeText, matching its id.
   */
  @NonNull
  public final TextView tvBookCurrencySymbol;

  @NonNull
  public final TextView tvEbookCurrencySymbol;

  @NonNull
  public final TextView tvEbookCurrencySymbolStrikeText;

  @NonNull
  public final TextView tvLiveClassCurrencySymbol;

  @NonNull
  public final TextView tvLiveClassCurrencySymbolStrikeText;

  @NonNull
  public final TextView tvPiCurrencySymbol;

  @NonNull
  public final TextView tvTestSeriesCurrencySymbol;

  @NonNull
  public final TextView tvTestSeriesCurrencySymbolStrike;

  @NonNull
  public final TextView tvVideoCurrencySymbol;

  @NonNull
  public final TextView tvVideoCurrencySymbolStrikeText;

  /**
   * videoCardView, videoDescription and videoIv use the singular video_ prefix, while the rest of
   * the group, from videosButton to videosViewHolder, uses videos_.
   */
  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final ImageView videoDescription;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RadioButton videosButton;

  @NonNull
  public final TextView videosCourseName;

  @NonNull
  public final TextView videosDiscountPercent;

  @NonNull
  public final LinearLayout videosIvHolderLayout;

  @NonNull
  public final TextView videosMonthlyCost;

  @NonNull
  public final TextView videosStrikeText;

  @NonNull
  public final LinearLayout videosViewHolder;

  /**
   * Filled from R.id.views by the last lookup in bind, so its absence is reported only when every
   * earlier id was found.
   */
  @NonNull
  public final LinearLayout views;

  /**
   * Called only from bind after all lookups succeed, so every argument is non-null. Arguments are
   * positional and many share a type, so swapping two TextView or LinearLayout arguments would
   * still compile but bind fields to the wrong views.
   */
  private FragmentMultipleBundlesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookImageView, @NonNull RadioButton booksButton,
      @NonNull CardView booksCardView, @NonNull TextView booksCost,
      @NonNull TextView booksDiscountPercent, @NonNull LinearLayout booksIvHolderLayout,
      @NonNull TextView booksSeriesName, @NonNull TextView booksStrikeText,
      @NonNull LinearLayout booksViewHolder, @NonNull TextView carouselText,
      @NonNull RadioButton ebookButton, @NonNull CardView ebookCardView,
      @NonNull TextView ebookCourseName, @NonNull ImageView ebookDescription,
      @NonNull ImageView ebookIv, @NonNull LinearLayout ebookIvHolderLayout,
      @NonNull TextView ebookMonthlyCost, @NonNull TextView ebookStrikeText,
      @NonNull LinearLayout ebookViewHolder, @NonNull TextView ebooksDiscountPercent,
      @NonNull RelativeLayout ivImageRelativeLayout, @NonNull LinearLayout linearLayout23,
      @NonNull RadioButton liveClassButton, @NonNull CardView liveClassCardView,
      @NonNull TextView liveClassCourseName, @NonNull ImageView liveClassDescription,
      @NonNull ImageView liveClassIv, @NonNull LinearLayout liveClassIvHolderLayout,
      @NonNull TextView liveClassMonthlyCost, @NonNull TextView liveClassStrikeText,
      @NonNull LinearLayout liveClassViewHolder, @NonNull TextView liveClasssDiscountPercent,
      @NonNull LinearLayout llBooksDiscountDetails, @NonNull LinearLayout llEbookDiscountDetails,
      @NonNull LinearLayout llLiveClassDiscountDetails, @NonNull LinearLayout llSpinnerBooks,
      @NonNull LinearLayout llSpinnerEbook, @NonNull LinearLayout llSpinnerMock,
      @NonNull LinearLayout llSpinnerTestSeries, @NonNull LinearLayout llSpinnerVideos,
      @NonNull LinearLayout llVideoCourseDiscountDetails,
      @NonNull Button mBtnProceedToPayment, @NonNull LinearLayout mockViewHolder,
      @NonNull ImageView myImageView, @NonNull RadioButton piButton, @NonNull CardView piCardView,
      @NonNull TextView piCost, @NonNull TextView piDiscountPercent,
      @NonNull LinearLayout piIvHolderLayout, @NonNull TextView piStrikeText,
      @NonNull ImageView previewInfoImageView, @NonNull RelativeLayout proceedToPay,
      @NonNull Spinner spinnerBook, @NonNull Spinner spinnerEbook,
      @NonNull Spinner spinnerLiveClass, @NonNull Spinner spinnerMock,
      @NonNull Spinner spinnerTestSeries, @NonNull Spinner spinnerVideos,
      @NonNull RadioButton testButton, @NonNull TextView testDiscountPercent,
      @NonNull LinearLayout testIvHolderLayout, @NonNull TextView testMonthlyCost,
      @NonNull TextView testPriceStrikeText, @NonNull TextView testSeriesName,
      @NonNull LinearLayout testViewHolder, @NonNull CardView testsCardView,
      @NonNull TextView totalAmountToPay, @NonNull TextView totalCost,
      @NonNull ImageView tsDescription, @NonNull TextView tvBookCurrencySymbol,
      @NonNull TextView tvEbookCurrencySymbol, @NonNull TextView tvEbookCurrencySymbolStrikeText,
      @NonNull TextView tvLiveClassCurrencySymbol,
      @NonNull TextView tvLiveClassCurrencySymbolStrikeText, @NonNull TextView tvPiCurrencySymbol,
      @NonNull TextView tvTestSeriesCurrencySymbol,
      @NonNull TextView tvTestSeriesCurrencySymbolStrike, @NonNull TextView tvVideoCurrencySymbol,
      @NonNull TextView tvVideoCurrencySymbolStrikeText, @NonNull CardView videoCardView,
      @NonNull ImageView videoDescription, @NonNull ImageView videoIv,
      @NonNull RadioButton videosButton, @NonNull TextView videosCourseName,
      @NonNull TextView videosDiscountPercent, @NonNull LinearLayout videosIvHolderLayout,
      @NonNull TextView videosMonthlyCost, @NonNull TextView videosStrikeText,
      @NonNull LinearLayout videosViewHolder, @NonNull LinearLayout views) {
    // Each parameter is stored as given, with no checks; the fields point at the live views in the
    // inflated hierarchy, so changes made through them show on screen once the root is displayed.
    this.rootView = rootView;
    this.bookImageView = bookImageView;
    this.booksButton = booksButton;
    this.booksCardView = booksCardView;
    this.booksCost = booksCost;
    this.booksDiscountPercent = booksDiscountPercent;
    this.booksIvHolderLayout = booksIvHolderLayout;
    this.booksSeriesName = booksSeriesName;
    this.booksStrikeText = booksStrikeText;
    this.booksViewHolder = booksViewHolder;
    this.carouselText = carouselText;
    this.ebookButton = ebookButton;
    this.ebookCardView = ebookCardView;
    this.ebookCourseName = ebookCourseName;
    this.ebookDescription = ebookDescription;
    this.ebookIv = ebookIv;
    this.ebookIvHolderLayout = ebookIvHolderLayout;
    this.ebookMonthlyCost = ebookMonthlyCost;
    this.ebookStrikeText = ebookStrikeText;
    this.ebookViewHolder = ebookViewHolder;
    this.ebooksDiscountPercent = ebooksDiscountPercent;
    this.ivImageRelativeLayout = ivImageRelativeLayout;
    this.linearLayout23 = linearLayout23;
    this.liveClassButton = liveClassButton;
    this.liveClassCardView = liveClassCardView;
    this.liveClassCourseName = liveClassCourseName;
    this.liveClassDescription = liveClassDescription;
    this.liveClassIv = liveClassIv;
    this.liveClassIvHolderLayout = liveClassIvHolderLayout;
    this.liveClassMonthlyCost = liveClassMonthlyCost;
    this.liveClassStrikeText = liveClassStrikeText;
    this.liveClassViewHolder = liveClassViewHolder;
    this.liveClasssDiscountPercent = liveClasssDiscountPercent;
    this.llBooksDiscountDetails = llBooksDiscountDetails;
    this.llEbookDiscountDetails = llEbookDiscountDetails;
    this.llLiveClassDiscountDetails = llLiveClassDiscountDetails;
    this.llSpinnerBooks = llSpinnerBooks;
    this.llSpinnerEbook = llSpinnerEbook;
    this.llSpinnerMock = llSpinnerMock;
    this.llSpinnerTestSeries = llSpinnerTestSeries;
    this.llSpinnerVideos = llSpinnerVideos;
    this.llVideoCourseDiscountDetails = llVideoCourseDiscountDetails;
    this.mBtnProceedToPayment = mBtnProceedToPayment;
    this.mockViewHolder = mockViewHolder;
    this.myImageView = myImageView;
    this.piButton = piButton;
    this.piCardView = piCardView;
    this.piCost = piCost;
    this.piDiscountPercent = piDiscountPercent;
    this.piIvHolderLayout = piIvHolderLayout;
    this.piStrikeText = piStrikeText;
    this.previewInfoImageView = previewInfoImageView;
    this.proceedToPay = proceedToPay;
    this.spinnerBook = spinnerBook;
    this.spinnerEbook = spinnerEbook;
    this.spinnerLiveClass = spinnerLiveClass;
    this.spinnerMock = spinnerMock;
    this.spinnerTestSeries = spinnerTestSeries;
    this.spinnerVideos = spinnerVideos;
    this.testButton = testButton;
    this.testDiscountPercent = testDiscountPercent;
    this.testIvHolderLayout = testIvHolderLayout;
    this.testMonthlyCost = testMonthlyCost;
    this.testPriceStrikeText = testPriceStrikeText;
    this.testSeriesName = testSeriesName;
    this.testViewHolder = testViewHolder;
    this.testsCardView = testsCardView;
    this.totalAmountToPay = totalAmountToPay;
    this.totalCost = totalCost;
    this.tsDescription = tsDescription;
    this.tvBookCurrencySymbol = tvBookCurrencySymbol;
    this.tvEbookCurrencySymbol = tvEbookCurrencySymbol;
    this.tvEbookCurrencySymbolStrikeText = tvEbookCurrencySymbolStrikeText;
    this.tvLiveClassCurrencySymbol = tvLiveClassCurrencySymbol;
    this.tvLiveClassCurrencySymbolStrikeText = tvLiveClassCurrencySymbolStrikeText;
    this.tvPiCurrencySymbol = tvPiCurrencySymbol;
    this.tvTestSeriesCurrencySymbol = tvTestSeriesCurrencySymbol;
    this.tvTestSeriesCurrencySymbolStrike = tvTestSeriesCurrencySymbolStrike;
    this.tvVideoCurrencySymbol = tvVideoCurrencySymbol;
    this.tvVideoCurrencySymbolStrikeText = tvVideoCurrencySymbolStrikeText;
    this.videoCardView = videoCardView;
    this.videoDescription = videoDescription;
    this.videoIv = videoIv;
    this.videosButton = videosButton;
    this.videosCourseName = videosCourseName;
    this.videosDiscountPercent = videosDiscountPercent;
    this.videosIvHolderLayout = videosIvHolderLayout;
    this.videosMonthlyCost = videosMonthlyCost;
    this.videosStrikeText = videosStrikeText;
    this.videosViewHolder = videosViewHolder;
    this.views = views;
  }

  /**
   * Returns the RelativeLayout given to the constructor, the same object on every call; after
   * inflate with attachToParent false, the caller must add this root to a parent itself for it to
   * appear.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without layout params
   * from a parent and is returned detached for the caller to place.
   */
  @NonNull
  public static FragmentMultipleBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_multiple_bundles and binds its root; when attachToParent is true the parent
   * is used for addView, so it must then be non-null.
   */
  @NonNull
  public static FragmentMultipleBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested: LayoutInflater still takes layout params
    // from a non-null parent, but returns the layout's own root. With true it would return the
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_multiple_bundles, parent, false);
    // Attaching is done by hand after inflation so the view handed to bind is always the layout
    // root; addView with a single argument places it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view cannot be found the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a RelativeLayout holding every required id beneath it.
   * Use it when the layout was inflated elsewhere; it creates no views, it only looks up existing
   * ones.
   */
  @NonNull
  public static FragmentMultipleBundlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported after the block.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps just past its closing
    // brace and skips the return, so the throw after the block is reached only by a null lookup.
    missingId: {
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the variable's type on assignment, so a view with the right id but the wrong
      // class throws ClassCastException here instead of reaching the null check.
      id = R.id.bookImageView;
      ImageView bookImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookImageView == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if both
      // books_button and views are absent, break fires here with id equal to R.id.books_button, no
      // later id is searched, and only books_button appears in the message.
      id = R.id.books_button;
      RadioButton booksButton = ViewBindings.findChildViewById(rootView, id);
      if (booksButton == null) {
        break missingId;
      }

      id = R.id.books_card_view;
      CardView booksCardView = ViewBindings.findChildViewById(rootView, id);
      if (booksCardView == null) {
        break missingId;
      }

      id = R.id.books_cost;
      TextView booksCost = ViewBindings.findChildViewById(rootView, id);
      if (booksCost == null) {
        break missingId;
      }

      id = R.id.books_discount_percent;
      TextView booksDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (booksDiscountPercent == null) {
        break missingId;
      }

      id = R.id.books_iv_holder_layout;
      LinearLayout booksIvHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (booksIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.books_series_name;
      TextView booksSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (booksSeriesName == null) {
        break missingId;
      }

      id = R.id.books_strike_text;
      TextView booksStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (booksStrikeText == null) {
        break missingId;
      }

      id = R.id.books_view_holder;
      LinearLayout booksViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (booksViewHolder == null) {
        break missingId;
      }

      id = R.id.carousel_text;
      TextView carouselText = ViewBindings.findChildViewById(rootView, id);
      if (carouselText == null) {
        break missingId;
      }

      id = R.id.ebook_button;
      RadioButton ebookButton = ViewBindings.findChildViewById(rootView, id);
      if (ebookButton == null) {
        break missingId;
      }

      id = R.id.ebook_card_view;
      CardView ebookCardView = ViewBindings.findChildViewById(rootView, id);
      if (ebookCardView == null) {
        break missingId;
      }

      id = R.id.ebook_course_name;
      TextView ebookCourseName = ViewBindings.findChildViewById(rootView, id);
      if (ebookCourseName == null) {
        break missingId;
      }

      id = R.id.ebook_description;
      ImageView ebookDescription = ViewBindings.findChildViewById(rootView, id);
      if (ebookDescription == null) {
        break missingId;
      }

      id = R.id.ebook_iv;
      ImageView ebookIv = ViewBindings.findChildViewById(rootView, id);
      if (ebookIv == null) {
        break missingId;
      }

      id = R.id.ebook_iv_holder_layout;
      LinearLayout ebookIvHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ebookIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.ebook_monthly_cost;
      TextView ebookMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (ebookMonthlyCost == null) {
        break missingId;
      }

      id = R.id.ebook_strike_text;
      TextView ebookStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (ebookStrikeText == null) {
        break missingId;
      }

      id = R.id.ebook_view_holder;
      LinearLayout ebookViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ebookViewHolder == null) {
        break missingId;
      }

      id = R.id.ebooks_discount_percent;
      TextView ebooksDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (ebooksDiscountPercent == null) {
        break missingId;
      }

      id = R.id.iv_image_relative_layout;
      RelativeLayout ivImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRelativeLayout == null) {
        break missingId;
      }

      // Like every other lookup, a null result here abandons all views found so far; they are
      // local variables, so nothing is partly bound and no instance escapes.
      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.live_class_button;
      RadioButton liveClassButton = ViewBindings.findChildViewById(rootView, id);
      if (liveClassButton == null) {
        break missingId;
      }

      id = R.id.live_class_card_view;
      CardView liveClassCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveClassCardView == null) {
        break missingId;
      }

      id = R.id.live_class_course_name;
      TextView liveClassCourseName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassCourseName == null) {
        break missingId;
      }

      id = R.id.live_class_description;
      ImageView liveClassDescription = ViewBindings.findChildViewById(rootView, id);
      if (liveClassDescription == null) {
        break missingId;
      }

      id = R.id.live_class_iv;
      ImageView liveClassIv = ViewBindings.findChildViewById(rootView, id);
      if (liveClassIv == null) {
        break missingId;
      }

      id = R.id.live_class_iv_holder_layout;
      LinearLayout liveClassIvHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveClassIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.live_class_monthly_cost;
      TextView liveClassMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (liveClassMonthlyCost == null) {
        break missingId;
      }

      id = R.id.live_class_strike_text;
      TextView liveClassStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (liveClassStrikeText == null) {
        break missingId;
      }

      id = R.id.live_class_view_holder;
      LinearLayout liveClassViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (liveClassViewHolder == null) {
        break missingId;
      }

      // The constant is live_classs_discount_percent; it is looked up and checked the same way as
      // the other discount-percent views.
      id = R.id.live_classs_discount_percent;
      TextView liveClasssDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (liveClasssDiscountPercent == null) {
        break missingId;
      }

      id = R.id.ll_books_discount_details;
      LinearLayout llBooksDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBooksDiscountDetails == null) {
        break missingId;
      }

      id = R.id.ll_ebook_discount_details;
      LinearLayout llEbookDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEbookDiscountDetails == null) {
        break missingId;
      }

      id = R.id.ll_live_class_discount_details;
      LinearLayout llLiveClassDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llLiveClassDiscountDetails == null) {
        break missingId;
      }

      id = R.id.ll_spinner_books;
      LinearLayout llSpinnerBooks = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerBooks == null) {
        break missingId;
      }

      id = R.id.ll_spinner_ebook;
      LinearLayout llSpinnerEbook = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerEbook == null) {
        break missingId;
      }

      id = R.id.ll_spinner_mock;
      LinearLayout llSpinnerMock = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerMock == null) {
        break missingId;
      }

      id = R.id.ll_spinner_test_series;
      LinearLayout llSpinnerTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerTestSeries == null) {
        break missingId;
      }

      id = R.id.ll_spinner_videos;
      LinearLayout llSpinnerVideos = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerVideos == null) {
        break missingId;
      }

      id = R.id.ll_video_course_discount_details;
      LinearLayout llVideoCourseDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCourseDiscountDetails == null) {
        break missingId;
      }

      // The result must be a Button or subclass; a RadioButton would also satisfy this cast, since
      // RadioButton extends Button.
      id = R.id.m_btn_proceed_to_payment;
      Button mBtnProceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (mBtnProceedToPayment == null) {
        break missingId;
      }

      id = R.id.mock_view_holder;
      LinearLayout mockViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mockViewHolder == null) {
        break missingId;
      }

      id = R.id.myImageView;
      ImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.pi_button;
      RadioButton piButton = ViewBindings.findChildViewById(rootView, id);
      if (piButton == null) {
        break missingId;
      }

      id = R.id.pi_card_view;
      CardView piCardView = ViewBindings.findChildViewById(rootView, id);
      if (piCardView == null) {
        break missingId;
      }

      id = R.id.pi_cost;
      TextView piCost = ViewBindings.findChildViewById(rootView, id);
      if (piCost == null) {
        break missingId;
      }

      id = R.id.pi_discount_percent;
      TextView piDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (piDiscountPercent == null) {
        break missingId;
      }

      id = R.id.pi_iv_holder_layout;
      LinearLayout piIvHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (piIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.pi_strike_text;
      TextView piStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (piStrikeText == null) {
        break missingId;
      }

      id = R.id.preview_info_imageView;
      ImageView previewInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewInfoImageView == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay;
      RelativeLayout proceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPay == null) {
        break missingId;
      }

      // Each of the six spinner lookups is required like the rest, so a layout variant, such as
      // one for another screen size, that omits any spinner makes bind throw instead of returning
      // a binding with a null field.
      id = R.id.spinner_book;
      Spinner spinnerBook = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBook == null) {
        break missingId;
      }

      id = R.id.spinner_ebook;
      Spinner spinnerEbook = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEbook == null) {
        break missingId;
      }

      id = R.id.spinner_live_class;
      Spinner spinnerLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLiveClass == null) {
        break missingId;
      }

      id = R.id.spinner_mock;
      Spinner spinnerMock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMock == null) {
        break missingId;
      }

      id = R.id.spinner_test_series;
      Spinner spinnerTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTestSeries == null) {
        break missingId;
      }

      id = R.id.spinner_videos;
      Spinner spinnerVideos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideos == null) {
        break missingId;
      }

      id = R.id.test_button;
      RadioButton testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.test_discount_percent;
      TextView testDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (testDiscountPercent == null) {
        break missingId;
      }

      id = R.id.test_iv_holder_layout;
      LinearLayout testIvHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (testIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.test_monthly_cost;
      TextView testMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (testMonthlyCost == null) {
        break missingId;
      }

      id = R.id.test_price_strike_text;
      TextView testPriceStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (testPriceStrikeText == null) {
        break missingId;
      }

      id = R.id.test_series_name;
      TextView testSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesName == null) {
        break missingId;
      }

      id = R.id.test_view_holder;
      LinearLayout testViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (testViewHolder == null) {
        break missingId;
      }

      id = R.id.tests_card_view;
      CardView testsCardView = ViewBindings.findChildViewById(rootView, id);
      if (testsCardView == null) {
        break missingId;
      }

      id = R.id.total_amount_to_pay;
      TextView totalAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountToPay == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.ts_description;
      ImageView tsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tsDescription == null) {
        break missingId;
      }

      id = R.id.tv_book_currency_symbol;
      TextView tvBookCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_ebook_currency_symbol;
      TextView tvEbookCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_ebook_currency_symbol_strike_text;
      TextView tvEbookCurrencySymbolStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookCurrencySymbolStrikeText == null) {
        break missingId;
      }

      id = R.id.tv_live_class_currency_symbol;
      TextView tvLiveClassCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_live_class_currency_symbol_strike_text;
      TextView tvLiveClassCurrencySymbolStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassCurrencySymbolStrikeText == null) {
        break missingId;
      }

      id = R.id.tv_pi_currency_symbol;
      TextView tvPiCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPiCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_test_series_currency_symbol;
      TextView tvTestSeriesCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSeriesCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_test_series_currency_symbol_strike;
      TextView tvTestSeriesCurrencySymbolStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSeriesCurrencySymbolStrike == null) {
        break missingId;
      }

      id = R.id.tv_video_currency_symbol;
      TextView tvVideoCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_video_currency_symbol_strike_text;
      TextView tvVideoCurrencySymbolStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCurrencySymbolStrikeText == null) {
        break missingId;
      }

      // video_card_view is a CardView lookup; the other card views (books, ebook, live class, pi,
      // tests) are each required in the same way, so removing any card from the layout breaks
      // bind.
      id = R.id.video_card_view;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_description;
      ImageView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.videos_button;
      RadioButton videosButton = ViewBindings.findChildViewById(rootView, id);
      if (videosButton == null) {
        break missingId;
      }

      id = R.id.videos_course_name;
      TextView videosCourseName = ViewBindings.findChildViewById(rootView, id);
      if (videosCourseName == null) {
        break missingId;
      }

      id = R.id.videos_discount_percent;
      TextView videosDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (videosDiscountPercent == null) {
        break missingId;
      }

      id = R.id.videos_iv_holder_layout;
      LinearLayout videosIvHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (videosIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.videos_monthly_cost;
      TextView videosMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (videosMonthlyCost == null) {
        break missingId;
      }

      id = R.id.videos_strike_text;
      TextView videosStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (videosStrikeText == null) {
        break missingId;
      }

      id = R.id.videos_view_holder;
      LinearLayout videosViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (videosViewHolder == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means every required view was found,
      // which is what makes the NonNull annotations on all fields hold.
      id = R.id.views;
      LinearLayout views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all child lookups, so a root of
      // another type passes every lookup and then fails with ClassCastException; the argument
      // order must match the constructor's parameter order exactly.
      return new FragmentMultipleBundlesBinding((RelativeLayout) rootView, bookImageView,
          booksButton, booksCardView, booksCost, booksDiscountPercent, booksIvHolderLayout,
          booksSeriesName, booksStrikeText, booksViewHolder, carouselText, ebookButton,
          ebookCardView, ebookCourseName, ebookDescription, ebookIv, ebookIvHolderLayout,
          ebookMonthlyCost, ebookStrikeText, ebookViewHolder, ebooksDiscountPercent,
          ivImageRelativeLayout, linearLayout23, liveClassButton, liveClassCardView,
          liveClassCourseName, liveClassDescription, liveClassIv, liveClassIvHolderLayout,
          liveClassMonthlyCost, liveClassStrikeText, liveClassViewHolder, liveClasssDiscountPercent,
          llBooksDiscountDetails, llEbookDiscountDetails, llLiveClassDiscountDetails,
          llSpinnerBooks, llSpinnerEbook, llSpinnerMock, llSpinnerTestSeries,
          llSpinnerVideos, llVideoCourseDiscountDetails, mBtnProceedToPayment, mockViewHolder,
          myImageView, piButton, piCardView, piCost, piDiscountPercent, piIvHolderLayout,
          piStrikeText, previewInfoImageView, proceedToPay, spinnerBook, spinnerEbook,
          spinnerLiveClass, spinnerMock, spinnerTestSeries, spinnerVideos, testButton,
          testDiscountPercent, testIvHolderLayout, testMonthlyCost, testPriceStrikeText,
          testSeriesName, testViewHolder, testsCardView, totalAmountToPay, totalCost,
          tsDescription, tvBookCurrencySymbol, tvEbookCurrencySymbol, tvEbookCurrencySymbolStrikeText,
          tvLiveClassCurrencySymbol, tvLiveClassCurrencySymbolStrikeText, tvPiCurrencySymbol,
          tvTestSeriesCurrencySymbol, tvTestSeriesCurrencySymbolStrike, tvVideoCurrencySymbol,
          tvVideoCurrencySymbolStrikeText, videoCardView, videoDescription, videoIv, videosButton,
          videosCourseName, videosDiscountPercent, videosIvHolderLayout, videosMonthlyCost,
          videosStrikeText, videosViewHolder, views);
    }
    // Reached only through break; id still holds the constant of the failed lookup, and
    // getResourceName turns it into its full resource name, with package, type and entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with NullPointerException, which is unchecked, so callers of bind
    // and inflate are not forced to catch it; the message ends with the resource name of the one
    // id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
