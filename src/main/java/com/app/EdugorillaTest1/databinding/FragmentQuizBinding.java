/*
 * Binds the fragment_quiz layout to typed fields. Either inflate overload inflates it and passes
 * the root to bind. bind finds eighteen required views by id one after another and, when all are
 * present, hands them with the RelativeLayout root to the private constructor. The fields are
 * public and final, so callers read the views directly, and the references stay fixed for the
 * object's life. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that resource, so no partly filled binding is built.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.app.EdugorillaTest1.EdugorillaWebView;
import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Several ids here, such as formula_webview, iframe_view, passage_view, question_number,
 * questions_view and tv_question_test, are the same R.id constants FragmentQuizAnswerBinding looks
 * up; each binding searches only under its own root, so the shared ids do not collide.
 */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAnswers;

  @NonNull
  public final MathView formulaWebview;

  @NonNull
  public final EdugorillaWebView iframeView;

  @NonNull
  public final LinearLayout llButtonPrevious;

  @NonNull
  public final LinearLayout llButtonSaveNext;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout llQuestionView;

  /**
   * A NestedScrollView found as a child of the root, not the root itself; getRoot returns the
   * RelativeLayout.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout optionsQuiz;

  @NonNull
  public final EdugorillaWebView passageView;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final EdugorillaWebView questionsView;

  @NonNull
  public final Spinner spinnerExamLanguage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final HtmlTextView tvQuestionTest;

  @NonNull
  public final TextView tvTotalQuestionNumber;

  /**
   * Takes the root and eighteen views in field order; private, so only bind, after its null
   * checks, can call it.
   */
  private FragmentQuizBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAnswers,
      @NonNull MathView formulaWebview, @NonNull EdugorillaWebView iframeView,
      @NonNull LinearLayout llButtonPrevious, @NonNull LinearLayout llButtonSaveNext,
      @NonNull LinearLayout llMainContent, @NonNull LinearLayout llQuestionView,
      @NonNull NestedScrollView nestedscrollview, @NonNull LinearLayout optionsQuiz,
      @NonNull EdugorillaWebView passageView, @NonNull TextView questionNumber,
      @NonNull EdugorillaWebView questionsView, @NonNull Spinner spinnerExamLanguage,
      @NonNull TextView tvNext, @NonNull TextView tvPrevious, @NonNull TextView tvQuestion,
      @NonNull HtmlTextView tvQuestionTest, @NonNull TextView tvTotalQuestionNumber) {
    this.rootView = rootView;
    this.etAnswers = etAnswers;
    this.formulaWebview = formulaWebview;
    this.iframeView = iframeView;
    this.llButtonPrevious = llButtonPrevious;
    this.llButtonSaveNext = llButtonSaveNext;
    this.llMainContent = llMainContent;
    this.llQuestionView = llQuestionView;
    this.nestedscrollview = nestedscrollview;
    this.optionsQuiz = optionsQuiz;
    this.passageView = passageView;
    this.questionNumber = questionNumber;
    this.questionsView = questionsView;
    this.spinnerExamLanguage = spinnerExamLanguage;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTest = tvQuestionTest;
    this.tvTotalQuestionNumber = tvTotalQuestionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that was given to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root itself, which bind needs;
    // attaching, if asked, happens next, and a true attachToParent with a null parent fails there
    // on addView.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view inflated from fragment_quiz whose top is a RelativeLayout; the cast at the end
   * enforces that.
   */
  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The first lookup; every later one follows the same find, null-check and break steps, so
      // the first absent id in this order is the one reported.
      id = R.id.et_answers;
      EditText etAnswers = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnswers == null) {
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

      id = R.id.ll_button_previous;
      LinearLayout llButtonPrevious = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonPrevious == null) {
        break missingId;
      }

      id = R.id.ll_button_save_next;
      LinearLayout llButtonSaveNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonSaveNext == null) {
        break missingId;
      }

      // The id spelling is ll_mainContent, while FragmentQuizAnswerBinding reads
      // R.id.ll_main_content into a field of the same name; the two layouts use different ids for
      // it.
      id = R.id.ll_mainContent;
      LinearLayout llMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      // Mixed case again: ll_questionView must match the layout's id exactly, or this lookup
      // returns null and bind throws.
      id = R.id.ll_questionView;
      LinearLayout llQuestionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuestionView == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.options_quiz;
      LinearLayout optionsQuiz = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsQuiz == null) {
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

      id = R.id.questions_view;
      EdugorillaWebView questionsView = (EdugorillaWebView) ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      // The Spinner is found like any other view; it must be a Spinner in the layout, or the cast
      // fails.
      id = R.id.spinner_exam_language;
      Spinner spinnerExamLanguage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerExamLanguage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_test;
      HtmlTextView tvQuestionTest = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTest == null) {
        break missingId;
      }

      id = R.id.tv_total_question_number;
      TextView tvTotalQuestionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestionNumber == null) {
        break missingId;
      }

      // Only reached when none of the eighteen lookups broke out of the block.
      return new FragmentQuizBinding((RelativeLayout) rootView, etAnswers, formulaWebview,
          iframeView, llButtonPrevious, llButtonSaveNext, llMainContent, llQuestionView,
          nestedscrollview, optionsQuiz, passageView, questionNumber, questionsView,
          spinnerExamLanguage, tvNext, tvPrevious, tvQuestion, tvQuestionTest, tvTotalQuestionNumber
      );
    }
    // id still holds the constant that failed: if the tv_next view is the missing one,
    // getResourceName turns R.id.tv_next into a package:id/tv_next name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this class disagree, so bind fails at once instead of
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
