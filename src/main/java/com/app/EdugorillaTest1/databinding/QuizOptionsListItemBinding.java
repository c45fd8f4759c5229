/*
 * Wraps one option row of a quiz question: a CardView root containing a MathView, a WebView, an
 * HtmlTextView, a CheckedTextView, an ImageView, a question-number TextView and a plain View. bind
 * resolves eight children by id in a fixed order and fails with NullPointerException on the first
 * one absent. The card root serves as both rootView and cvMain, and the inflate methods only
 * inflate the layout and defer to bind.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The private constructor means instances come only from bind, with all nine public fields
 * non-null.
 */
public final class QuizOptionsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final MathView formulaWebview;

  @NonNull
  public final CheckedTextView optionRadio;

  @NonNull
  public final WebView optionWebView;

  @NonNull
  public final RelativeLayout optionsContainer;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final HtmlTextView tvOptions;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewInvisible;

  private QuizOptionsListItemBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull MathView formulaWebview, @NonNull CheckedTextView optionRadio,
      @NonNull WebView optionWebView, @NonNull RelativeLayout optionsContainer,
      @NonNull ImageView optionsImg, @NonNull TextView questionNumber,
      @NonNull HtmlTextView tvOptions, @NonNull View viewInvisible) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.formulaWebview = formulaWebview;
    this.optionRadio = optionRadio;
    this.optionWebView = optionWebView;
    this.optionsContainer = optionsContainer;
    this.optionsImg = optionsImg;
    this.questionNumber = questionNumber;
    this.tvOptions = tvOptions;
    this.viewInvisible = viewInvisible;
  }

                @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the inflater drops the card's layout_
    // attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself; attaching is done by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_options_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizOptionsListItemBinding bind(@NonNull View rootView) {
                    // Any missing child view breaks out to the error below.
        int id;
                missingId: {
      // This cast runs first, so a root that is not a CardView throws ClassCastException before
      // any child is searched.
      CardView cvMain = (CardView) rootView;

      id = R.id.formula_webview;
      // The result is assigned to a MathView, so a view with this id but of another type throws
      // ClassCastException here rather than taking the missing-view path.
      MathView formulaWebview = ViewBindings.findChildViewById(rootView, id);
      if (formulaWebview == null) {
                            break missingId;
                        }

      id = R.id.option_radio;
      CheckedTextView optionRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio == null) {
                            break missingId;
                        }

      id = R.id.option_web_view;
      WebView optionWebView = ViewBindings.findChildViewById(rootView, id);
      if (optionWebView == null) {
                            break missingId;
                        }

      id = R.id.options_container;
      RelativeLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
                            break missingId;
                        }

      id = R.id.options_img;
      ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
      if (optionsImg == null) {
                            break missingId;
                        }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
                            break missingId;
                        }

      id = R.id.tv_options;
      HtmlTextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
                            break missingId;
                        }

      id = R.id.view_invisible;
      // Last of the eight lookups; reaching the return below means every child was found.
      View viewInvisible = ViewBindings.findChildViewById(rootView, id);
      if (viewInvisible == null) {
                            break missingId;
                        }

      return new QuizOptionsListItemBinding((CardView) rootView, cvMain, formulaWebview,
          optionRadio, optionWebView, optionsContainer, optionsImg, questionNumber, tvOptions,
          viewInvisible);
    }
    // Example: if only option_web_view is absent, formula_webview and option_radio pass, id holds
    // R.id.option_web_view, and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
