/*
 * Connects the fragment_quiz_answer layout to typed Java fields. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up fifteen required child views by id in a
 * fixed order and, only if all are found, gives them with the ScrollView root to the private
 * constructor. Every field is final and non-null from then on, so callers read views straight from
 * the binding without findViewById or null checks. If any id is absent, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partial binding.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.EdugorillaWebView;
import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Holds one reference per required view of fragment_quiz_answer; because the constructor is
 * private, an instance exists only after bind has found all fifteen.
 */
public final class FragmentQuizAnswerBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot, which returns it with its
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EdugorillaWebView explanation;

  /**
   * explnationWebview and formulaWebview are MathView, while explanation, iframeView, passageView,
   * questionsView and tvExplanations are EdugorillaWebView; the declared type must match the
   * layout, or the cast in bind fails.
   */
  @NonNull
  public final MathView explnationWebview;

  @NonNull
  public final MathView formulaWebview;

  @NonNull
  public final EdugorillaWebView iframeView;

  @NonNull
  public final TextView lableExplanation;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout optionsAnswerQuiz;

  @NonNull
  public final EdugorillaWebView passageView;

  @NonNull
  public final TextView questionNumber;

  /**
   * questionView2 and tvQuestionTest are HtmlTextView, so the layout must declare that class under
   * both ids.
   */
  @NonNull
  public final HtmlTextView questionView2;

  @NonNull
  public final EdugorillaWebView questionsView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final EdugorillaWebView tvExplanations;

  @NonNull
  public final HtmlTextView tvQuestionTest;

  @NonNull
  public final TextView tvTimePerQuestion;

  /**
   * Called only from bind, after every lookup succeeded; parameters follow field order, so adding
   * a view means extending this list, the assignments and the call in bind together.
   */
  private FragmentQuizAnswerBinding(@NonNull ScrollView rootView,
      @NonNull EdugorillaWebView explanation, @NonNull MathView explnationWebview,
      @NonNull MathView formulaWebview, @NonNull EdugorillaWebView iframeView,
      @NonNull TextView lableExplanation, @NonNull LinearLayout llMainContent,
      @NonNull LinearLayout optionsAnswerQuiz, @NonNull EdugorillaWebView passageView,
      @NonNull TextView questionNumber, @NonNull HtmlTextView questionView2,
      @NonNull EdugorillaWebView questionsView, @NonNull TextView tvAnswer,
      @NonNull EdugorillaWebView tvExplanations, @NonNull HtmlTextView tvQuestionTest,
      @NonNull TextView tvTimePerQuestion) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.explnationWebview = explnationWebview;
    this.formulaWebview = formulaWebview;
    this.iframeView = iframeView;
    this.lableExplanation = lableExplanation;
    this.llMainContent = llMainContent;
    this.optionsAnswerQuiz = optionsAnswerQuiz;
    this.passageView = passageView;
    this.questionNumber = questionNumber;
    this.questionView2 = questionView2;
    this.questionsView = questionsView;
    this.tvAnswer = tvAnswer;
    this.tvExplanations = tvExplanations;
    this.tvQuestionTest = tvQuestionTest;
    this.tvTimePerQuestion = tvTimePerQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root's XML layout params are not resolved
   * against any parent and nothing is attached.
   */
  @NonNull
  public static FragmentQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which bind
    // needs; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from fragment_quiz_answer; the final cast requires it to be a
   * ScrollView, else a ClassCastException follows once all lookups pass.
   */
  @NonNull
  public static FragmentQuizAnswerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Lookups stop at the first null, so only one missing id is reported: if question_view2 and
    // tv_answer are both absent, id still holds R.id.question_view2 at the break.
    missingId: {
      id = R.id.explanation;
      // A different view class under this id gives a ClassCastException here, not the missing-view
      // error.
      EdugorillaWebView explanation = (EdugorillaWebView) ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.explnation_webview;
      MathView explnationWebview = (MathView) ViewBindings.findChildViewById(rootView, id);
      if (explnationWebview == null) {
        break missingId;
      }

      id = R.id.formula_webview;
      MathView formulaWebview = (MathView) ViewBindings.findChildViewById(rootView, id);
      if (formulaWebview == null) {
        break missingId;
      }

      id = R.id.iframe_view;
      EdugorillaWebView iframeView = (EdugorillaWebView) ViewBindings.findChildViewById(rootView, id);
      if (iframeView == null) {
        break missingId;
      }

      id = R.id.lable_explanation;
      TextView lableExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lableExplanation == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      LinearLayout llMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.options_answer_quiz;
      LinearLayout optionsAnswerQuiz = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsAnswerQuiz == null) {
        break missingId;
      }

      id = R.id.passage_view;
      EdugorillaWebView passageView = (EdugorillaWebView) ViewBindings.findChildViewById(rootView, id);
      if (passageView == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_view2;
      HtmlTextView questionView2 = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionView2 == null) {
        break missingId;
      }

      id = R.id.questions_view;
      EdugorillaWebView questionsView = (EdugorillaWebView) ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_explanations;
      EdugorillaWebView tvExplanations = (EdugorillaWebView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplanations == null) {
        break missingId;
      }

      id = R.id.tv_question_test;
      HtmlTextView tvQuestionTest = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTest == null) {
        break missingId;
      }

      id = R.id.tv_time_per_question;
      TextView tvTimePerQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimePerQuestion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentQuizAnswerBinding((ScrollView) rootView, explanation, explnationWebview,
          formulaWebview, iframeView, lableExplanation, llMainContent, optionsAnswerQuiz,
          passageView, questionNumber, questionView2, questionsView, tvAnswer, tvExplanations,
          tvQuestionTest, tvTimePerQuestion);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/explanation rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result true: it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
