/*
 * Binds the custom_test_progress_layout tree, whose CardView root holds a Button, two
 * ConstraintLayout Guidelines, a platform ProgressBar, a RoundedHorizontalProgressBar from the
 * roundedhorizontalprogress library and three TextViews. The inflate methods create the tree and
 * defer to bind, which looks up each child in a fixed order. bind stops at the first id it cannot
 * find and otherwise builds a binding whose final fields never change.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.app.EdugorillaTest1.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTestProgressLayoutBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot; bind stores the same object in testProgressCv.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAttemptTest;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView progressTestName;

  @NonNull
  public final RoundedHorizontalProgressBar testProgressBar;

  /**
   * The root itself, taken by cast in bind rather than by an id lookup, so it can never be
   * missing.
   */
  @NonNull
  public final CardView testProgressCv;

  @NonNull
  public final TextView testProgressNumber;

  @NonNull
  public final TextView textScore;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view.
   */
  private CustomTestProgressLayoutBinding(@NonNull CardView rootView,
      @NonNull Button buttonAttemptTest, @NonNull Guideline guidelineFirst,
      @NonNull Guideline guidelineSecond, @NonNull ProgressBar progressBar2,
      @NonNull TextView progressTestName, @NonNull RoundedHorizontalProgressBar testProgressBar,
      @NonNull CardView testProgressCv, @NonNull TextView testProgressNumber,
      @NonNull TextView textScore) {
    this.rootView = rootView;
    this.buttonAttemptTest = buttonAttemptTest;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.progressBar2 = progressBar2;
    this.progressTestName = progressTestName;
    this.testProgressBar = testProgressBar;
    this.testProgressCv = testProgressCv;
    this.testProgressNumber = testProgressNumber;
    this.textScore = textScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTestProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTestProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so the root is added to parent at most once;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_test_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTestProgressLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the throw below can name the first view not found.
    int id;
    missingId: {
      id = R.id.button_attempt_test;
      Button buttonAttemptTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAttemptTest == null) {
        break missingId;
      }

      id = R.id.guideline_first;
      // Guidelines are Views in the tree, so they are looked up and required like any other child;
      // a layout without guideline_first fails here.
      Guideline guidelineFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guideline_second;
      Guideline guidelineSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_test_name;
      TextView progressTestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTestName == null) {
        break missingId;
      }

      id = R.id.test_progress_bar;
      // A view with this id that is a plain ProgressBar rather than the rounded class would throw
      // ClassCastException at this cast.
      RoundedHorizontalProgressBar testProgressBar =
          (RoundedHorizontalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (testProgressBar == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the earlier lookups
      // have already succeeded.
      CardView testProgressCv = (CardView) rootView;

      id = R.id.test_progress_number;
      TextView testProgressNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testProgressNumber == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      // rootView and testProgressCv receive the same CardView.
      return new CustomTestProgressLayoutBinding((CardView) rootView, buttonAttemptTest,
          guidelineFirst, guidelineSecond, progressBar2, progressTestName, testProgressBar,
          testProgressCv, testProgressNumber, textScore);
    }
    // Reached only by a break; for example, a missing text_score makes the message carry that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
