/*
 * Wraps a layout with a RelativeLayout root, exposing an answer EditText, a MathView, three views
 * of a custom web view class, a Spinner, an HtmlTextView, several TextViews, an ImageView, a
 * NestedScrollView, three LinearLayouts and a plain View. Both inflate overloads pass the inflated
 * root to bind, which resolves all seventeen IDs in a fixed order before the private constructor
 * stores them. A built instance therefore holds every view non-null. Loading content into the web
 * views and filling the spinner are left to whoever holds the binding.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.EdugorillaWebView;
import com.app.EdugorillaTest1.R;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class TestEngineFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAnswers;

  /**
   * Typed as the MathView library view; a different view type under this ID makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final MathView formulaWebview;

  /**
   * iframeView, passageView and questionsView share one custom web view class, so the layout must
   * declare that class for all three IDs or bind fails on the cast.
   */
  @NonNull
  public final EdugorillaWebView iframeView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout layoutWebview;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final EdugorillaWebView passageView;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final EdugorillaWebView questionsView;

  /**
   * No adapter is set here, so the spinner shows no entries until its holder supplies one.
   */
  @NonNull
  public final Spinner spinnerExamLanguage;

  @NonNull
  public final TextView tvNegativeMarks;

  @NonNull
  public final TextView tvPositiveMarks;

  /**
   * Typed as the HtmlTextView library class, so a plain TextView under this ID would fail the cast
   * in bind.
   */
  @NonNull
  public final HtmlTextView tvQuestionTest;

  @NonNull
  public final TextView tvQuestionTimer;

  /**
   * Declared as plain View, so any view type under R.id.view2 satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so only bind constructs instances, after all seventeen views were found.
   */
  private TestEngineFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAnswers,
      @NonNull MathView formulaWebview, @NonNull EdugorillaWebView iframeView,
      @NonNull ImageView ivReport, @NonNull LinearLayout layoutWebview,
      @NonNull LinearLayout linearLayout16, @NonNull NestedScrollView nestedscrollview,
      @NonNull LinearLayout options, @NonNull EdugorillaWebView passageView,
      @NonNull TextView questionNumber, @NonNull EdugorillaWebView questionsView,
      @NonNull Spinner spinnerExamLanguage, @NonNull TextView tvNegativeMarks,
      @NonNull TextView tvPositiveMarks, @NonNull HtmlTextView tvQuestionTest,
      @NonNull TextView tvQuestionTimer, @NonNull View view2) {
    this.rootView = rootView;
    this.etAnswers = etAnswers;
    this.formulaWebview = formulaWebview;
    this.iframeView = iframeView;
    this.ivReport = ivReport;
    this.layoutWebview = layoutWebview;
    this.linearLayout16 = linearLayout16;
    this.nestedscrollview = nestedscrollview;
    this.options = options;
    this.passageView = passageView;
    this.questionNumber = questionNumber;
    this.questionsView = questionsView;
    this.spinnerExamLanguage = spinnerExamLanguage;
    this.tvNegativeMarks = tvNegativeMarks;
    this.tvPositiveMarks = tvPositiveMarks;
    this.tvQuestionTest = tvQuestionTest;
    this.tvQuestionTimer = tvQuestionTimer;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestEngineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestEngineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent, while a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.test_engine_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent ID in the order below, so with several IDs missing, each later
   * run names the next one as earlier ones are restored.
   */
  @NonNull
  public static TestEngineFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.et_answers;
      EditText etAnswers = ViewBindings.findChildViewById(rootView, id);
      if (etAnswers == null) {
        break missingId;
      }

      id = R.id.formula_webview;
      MathView formulaWebview = ViewBindings.findChildViewById(rootView, id);
      if (formulaWebview == null) {
        break missingId;
      }

      id = R.id.iframe_view;
      // The generic lookup is cast to the custom web view class on assignment; a view of another
      // class here throws ClassCastException rather than taking the missing-ID path.
      EdugorillaWebView iframeView = ViewBindings.findChildViewById(rootView, id);
      if (iframeView == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      LinearLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.passage_view;
      EdugorillaWebView passageView = ViewBindings.findChildViewById(rootView, id);
      if (passageView == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.questions_view;
      EdugorillaWebView questionsView = ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      id = R.id.spinner_exam_language;
      Spinner spinnerExamLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExamLanguage == null) {
        break missingId;
      }

      id = R.id.tv_negative_marks;
      TextView tvNegativeMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeMarks == null) {
        break missingId;
      }

      id = R.id.tv_positive_marks;
      TextView tvPositiveMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveMarks == null) {
        break missingId;
      }

      id = R.id.tv_question_test;
      HtmlTextView tvQuestionTest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTest == null) {
        break missingId;
      }

      id = R.id.tv_question_timer;
      TextView tvQuestionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTimer == null) {
        break missingId;
      }

      id = R.id.view2;
      // Assigning to View never fails a cast, so this check only guards against the ID being
      // absent.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups succeeded; a root that is not a RelativeLayout
      // fails this cast.
      return new TestEngineFragmentBinding((RelativeLayout) rootView, etAnswers, formulaWebview,
          iframeView, ivReport, layoutWebview, linearLayout16, nestedscrollview, options,
          passageView, questionNumber, questionsView, spinnerExamLanguage, tvNegativeMarks,
          tvPositiveMarks, tvQuestionTest, tvQuestionTimer, view2);
    }
    // id holds the failed lookup: if the first thirteen IDs exist and tv_positive_marks does not,
    // id was last set to R.id.tv_positive_marks and that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
