/*
 * Wraps a layout with a LinearLayout root that holds two ProgressBars, several TextViews beside
 * them and a TextView used as a divider. inflate passes the inflated root to bind, which resolves
 * all nine children by ID before the private constructor stores them, so a built instance has
 * every field set. Progress values and texts stay at their layout defaults here; setting them is
 * up to the code holding the binding.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class TestCustomNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptQuiz;

  @NonNull
  public final TextView attemptTest;

  @NonNull
  public final TextView dailyQuizPer;

  /**
   * Left at whatever max and progress the layout declares; nothing in this binding sets them.
   */
  @NonNull
  public final ProgressBar dailyQuizProgress;

  @NonNull
  public final TextView dailyQuizText;

  /**
   * Declared as a TextView, so the view under this ID must be a TextView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView notificationLineDivider;

  @NonNull
  public final TextView practiceTestPer;

  @NonNull
  public final ProgressBar practiceTestProgress;

  @NonNull
  public final TextView practiceTestText;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private TestCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attemptQuiz, @NonNull TextView attemptTest, @NonNull TextView dailyQuizPer,
      @NonNull ProgressBar dailyQuizProgress, @NonNull TextView dailyQuizText,
      @NonNull TextView notificationLineDivider, @NonNull TextView practiceTestPer,
      @NonNull ProgressBar practiceTestProgress, @NonNull TextView practiceTestText) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.attemptTest = attemptTest;
    this.dailyQuizPer = dailyQuizPer;
    this.dailyQuizProgress = dailyQuizProgress;
    this.dailyQuizText = dailyQuizText;
    this.notificationLineDivider = notificationLineDivider;
    this.practiceTestPer = practiceTestPer;
    this.practiceTestProgress = practiceTestProgress;
    this.practiceTestText = practiceTestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root instead of the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.test_custom_notification, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, in the order below, rather than
   * returning a partial binding.
   */
  @NonNull
  public static TestCustomNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.attempt_quiz;
      // findChildViewById looks beneath rootView only, so an ID on the root itself is not matched.
      TextView attemptQuiz = ViewBindings.findChildViewById(rootView, id);
      if (attemptQuiz == null) {
        break missingId;
      }

      id = R.id.attempt_test;
      TextView attemptTest = ViewBindings.findChildViewById(rootView, id);
      if (attemptTest == null) {
        break missingId;
      }

      id = R.id.daily_quiz_per;
      TextView dailyQuizPer = ViewBindings.findChildViewById(rootView, id);
      if (dailyQuizPer == null) {
        break missingId;
      }

      id = R.id.daily_quiz_progress;
      ProgressBar dailyQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyQuizProgress == null) {
        break missingId;
      }

      id = R.id.daily_quiz_text;
      TextView dailyQuizText = ViewBindings.findChildViewById(rootView, id);
      if (dailyQuizText == null) {
        break missingId;
      }

      id = R.id.notification_line_divider;
      TextView notificationLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationLineDivider == null) {
        break missingId;
      }

      id = R.id.practice_test_per;
      TextView practiceTestPer = ViewBindings.findChildViewById(rootView, id);
      if (practiceTestPer == null) {
        break missingId;
      }

      id = R.id.practice_test_progress;
      ProgressBar practiceTestProgress = ViewBindings.findChildViewById(rootView, id);
      if (practiceTestProgress == null) {
        break missingId;
      }

      id = R.id.practice_test_text;
      TextView practiceTestText = ViewBindings.findChildViewById(rootView, id);
      if (practiceTestText == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; a root that is not a LinearLayout fails
      // this cast.
      return new TestCustomNotificationBinding((LinearLayout) rootView, attemptQuiz, attemptTest,
          dailyQuizPer, dailyQuizProgress, dailyQuizText, notificationLineDivider, practiceTestPer,
          practiceTestProgress, practiceTestText);
    }
    // id holds the failed lookup: if practice_test_per is missing while the six earlier IDs exist,
    // id was last set to R.id.practice_test_per and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
