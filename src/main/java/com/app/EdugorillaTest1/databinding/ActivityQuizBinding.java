/*
 * Binds the quiz screen, a LinearLayout root holding a submit button, a CardView held in the
 * toolbar field, a title text and a timer text. inflate passes the inflated root to bind, which
 * checks the four ids in a fixed order and throws a NullPointerException naming the first missing
 * one. Otherwise bind returns a binding with every field set.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuizBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button submitQuiz;

  /**
   * Though named toolbar, the view is looked up and cast as a CardView, so the layout must give
   * that id to a CardView.
   */
  public final CardView toolbar;

  public final TextView tvQuizTitle;

  public final TextView tvTimer;

  private ActivityQuizBinding(LinearLayout rootView, Button submitQuiz,
      CardView toolbar, TextView tvQuizTitle, TextView tvTimer) {
    this.rootView = rootView;
    this.submitQuiz = submitQuiz;
    this.toolbar = toolbar;
    this.tvQuizTitle = tvQuizTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQuizBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuizBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what comes back; when attachToParent is true the
    // root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuizBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.submit_quiz;
      Button submitQuiz = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitQuiz == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_quiz_title;
      TextView tvQuizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ActivityQuizBinding((LinearLayout) rootView, submitQuiz, toolbar, tvQuizTitle,
          tvTimer);
    }
    // Reached only on a break, with id left at the constant of the failed lookup, such as
    // R.id.tv_timer when only the timer text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
