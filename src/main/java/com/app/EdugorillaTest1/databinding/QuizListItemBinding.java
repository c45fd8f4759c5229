/*
 * Wraps the quiz list item layout: a CardView root holding title, date and details text,
 * start-test and results buttons, three LinearLayouts and a constraint Barrier. Both inflate
 * methods funnel into bind, which looks up nine children in a fixed order and throws
 * NullPointerException on the first one absent. The card itself fills both rootView and
 * cvContainer, so it needs no lookup.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

/**
 * Only bind constructs this class, since the constructor is private, so a returned binding has all
 * ten public fields non-null and fixed.
 */
public final class QuizListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Button buttonResults;

  @NonNull
  public final Button buttonStartTest;

  /**
   * Refers to the same CardView as rootView, obtained by a cast in bind rather than an id search.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView l1Title;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout parentLanguage;

  @NonNull
  public final TextView testDate;

  @NonNull
  public final TextView testDetails;

  private QuizListItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier3,
      @NonNull Button buttonResults, @NonNull Button buttonStartTest,
      @NonNull CardView cvContainer, @NonNull TextView l1Title,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout parentLanguage, @NonNull TextView testDate,
      @NonNull TextView testDetails) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.buttonResults = buttonResults;
    this.buttonStartTest = buttonStartTest;
    this.cvContainer = cvContainer;
    this.l1Title = l1Title;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.parentLanguage = parentLanguage;
    this.testDate = testDate;
    this.testDetails = testDetails;
  }

                @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the inflater ignores the card's layout_ attributes from
    // the XML; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card rather than parent. When attachToParent is true,
    // the card is added below, so parent must not be null.
    View root = inflater.inflate(R.layout.quiz_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizListItemBinding bind(@NonNull View rootView) {
                    // Any missing child view breaks out to the error below.
        int id;
                // id is reassigned before each lookup, so on a break it identifies the view that
                // failed and the remaining lookups are skipped.
                missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
                            break missingId;
                        }

      id = R.id.button_results;
      Button buttonResults = ViewBindings.findChildViewById(rootView, id);
      if (buttonResults == null) {
                            break missingId;
                        }

      id = R.id.button_start_test;
      Button buttonStartTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTest == null) {
                            break missingId;
                        }

      // This cast sits between lookups, so a non-CardView root throws ClassCastException only
      // after the first three children are found. If one of those three is missing, the
      // missing-view error is thrown instead.
      CardView cvContainer = (CardView) rootView;

      id = R.id.l1_title;
      TextView l1Title = ViewBindings.findChildViewById(rootView, id);
      if (l1Title == null) {
                            break missingId;
                        }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
                            break missingId;
                        }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
                            break missingId;
                        }

      id = R.id.parent_language;
      LinearLayout parentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (parentLanguage == null) {
                            break missingId;
                        }

      id = R.id.test_date;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
                            break missingId;
                        }

      id = R.id.test_details;
      TextView testDetails = ViewBindings.findChildViewById(rootView, id);
      if (testDetails == null) {
                            break missingId;
                        }

      return new QuizListItemBinding((CardView) rootView, barrier3, buttonResults, buttonStartTest,
          cvContainer, l1Title, linearLayout8, linearLayout9, parentLanguage, testDate,
          testDetails);
    }
    // Example: with every view present except test_date, the first seven lookups succeed, id
    // equals R.id.test_date at the break, and the NullPointerException message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
