/*
 * Binds the answer_option_list_item layout, a CardView root holding an answer status label and an
 * option number. It also holds a MathView, a WebView, an HtmlTextView and a RelativeLayout. Both
 * inflate paths end in bind, which checks six child ids in order and throws a NullPointerException
 * naming the first one absent. bind takes the card itself from the root, so the binding exposes
 * the root under two names.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class AnswerOptionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answerStatus;

  /**
   * The same object that getRoot returns. It is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final MathView formulaWebview;

  @NonNull
  public final TextView optionNumbering;

  @NonNull
  public final WebView optionWebView;

  @NonNull
  public final RelativeLayout optionsContainer;

  @NonNull
  public final HtmlTextView tvOptions;

  private AnswerOptionListItemBinding(@NonNull CardView rootView, @NonNull TextView answerStatus,
      @NonNull CardView card, @NonNull MathView formulaWebview,
      @NonNull TextView optionNumbering, @NonNull WebView optionWebView,
      @NonNull RelativeLayout optionsContainer, @NonNull HtmlTextView tvOptions) {
    this.rootView = rootView;
    this.answerStatus = answerStatus;
    this.card = card;
    this.formulaWebview = formulaWebview;
    this.optionNumbering = optionNumbering;
    this.optionWebView = optionWebView;
    this.optionsContainer = optionsContainer;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root handed to bind is the card itself, which bind depends on.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerOptionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_status;
      TextView answerStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerStatus == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the card, so a missing card id cannot be
      // reported. A root that is not a CardView throws ClassCastException at this cast, after
      // answer_status has been found and before formula_webview is looked up.
      CardView card = (CardView) rootView;

      id = R.id.formula_webview;
      // MathView and WebView are distinct field types. The view carrying each id must match its
      // cast, or bind throws ClassCastException.
      MathView formulaWebview = (MathView) ViewBindings.findChildViewById(rootView, id);
      if (formulaWebview == null) {
        break missingId;
      }

      id = R.id.option_numbering;
      TextView optionNumbering = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionNumbering == null) {
        break missingId;
      }

      id = R.id.option_web_view;
      WebView optionWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (optionWebView == null) {
        break missingId;
      }

      id = R.id.options_container;
      RelativeLayout optionsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.tv_options;
      HtmlTextView tvOptions = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      return new AnswerOptionListItemBinding((CardView) rootView, answerStatus, card, formulaWebview,
          optionNumbering, optionWebView, optionsContainer, tvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
