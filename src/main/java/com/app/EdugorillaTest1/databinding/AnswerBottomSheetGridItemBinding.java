/*
 * Binds one answer_bottom_sheet_grid_item cell, a CardView root with two plain View children and a
 * number TextView. The inflate methods delegate to bind, which needs all three ids present and
 * throws a NullPointerException naming the first one absent.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBottomSheetGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Kept as a plain View, so a view of any class with the answer_status id satisfies bind without
   * a cast.
   */
  @NonNull
  public final View answerStatus;

  @NonNull
  public final View currentIndicator;

  @NonNull
  public final TextView tvNumber;

  private AnswerBottomSheetGridItemBinding(@NonNull CardView rootView,
      @NonNull View answerStatus, @NonNull View currentIndicator, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.answerStatus = answerStatus;
    this.currentIndicator = currentIndicator;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind searches the cell root rather than parent. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_bottom_sheet_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBottomSheetGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_status;
      View answerStatus = ViewBindings.findChildViewById(rootView, id);
      if (answerStatus == null) {
        break missingId;
      }

      id = R.id.current_indicator;
      View currentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentIndicator == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // Only tv_number is cast, so it is the one child here whose wrong class would raise
      // ClassCastException.
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new AnswerBottomSheetGridItemBinding((CardView) rootView, answerStatus, currentIndicator,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
