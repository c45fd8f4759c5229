/*
 * Binds fragment_quiz_score_board to typed fields. inflate creates the RelativeLayout tree, and
 * bind finds eighteen required views by id in field order before passing them to the private
 * constructor. Besides a header FrameLayout and five CardViews named layer1 to layer5, the views
 * come in pairs whose names end in Topper and You: image, accuracy, correct, score, time and
 * wrong. After construction every field is a fixed, non-null reference. A layout lacking any of
 * the ids makes bind throw a NullPointerException naming the first one missing.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.EdugorillaTest1.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is set once by the constructor and has no setter, so binding a new root means calling
 * bind again and getting a new instance.
 */
public final class FragmentQuizScoreBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout header;

  /**
   * CircleImageView is looked up and cast the same way as the platform widgets; the layout must
   * use that class under both image ids.
   */
  @NonNull
  public final CircleImageView imageTopper;

  @NonNull
  public final CircleImageView imageYou;

  /**
   * layer1 to layer5 are five separate CardView lookups; each must exist in the layout, and none
   * is optional.
   */
  @NonNull
  public final CardView layer1;

  @NonNull
  public final CardView layer2;

  @NonNull
  public final CardView layer3;

  @NonNull
  public final CardView layer4;

  @NonNull
  public final CardView layer5;

  @NonNull
  public final TextView tvAccuracyTopper;

  @NonNull
  public final TextView tvAccuracyYou;

  @NonNull
  public final TextView tvCorrectTopper;

  @NonNull
  public final TextView tvCorrectYou;

  @NonNull
  public final TextView tvScoreTopper;

  @NonNull
  public final TextView tvScoreYou;

  @NonNull
  public final TextView tvTimeTopper;

  @NonNull
  public final TextView tvTimeYou;

  @NonNull
  public final TextView tvWrongTopper;

  @NonNull
  public final TextView tvWrongYou;

  /**
   * Argument order must match the bind call exactly; swapping two TextView parameters would still
   * compile but store a view in the wrong field.
   */
  private FragmentQuizScoreBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header, @NonNull CircleImageView imageTopper,
      @NonNull CircleImageView imageYou, @NonNull CardView layer1, @NonNull CardView layer2,
      @NonNull CardView layer3, @NonNull CardView layer4, @NonNull CardView layer5,
      @NonNull TextView tvAccuracyTopper, @NonNull TextView tvAccuracyYou,
      @NonNull TextView tvCorrectTopper, @NonNull TextView tvCorrectYou,
      @NonNull TextView tvScoreTopper, @NonNull TextView tvScoreYou, @NonNull TextView tvTimeTopper,
      @NonNull TextView tvTimeYou, @NonNull TextView tvWrongTopper, @NonNull TextView tvWrongYou) {
    this.rootView = rootView;
    this.header = header;
    this.imageTopper = imageTopper;
    this.imageYou = imageYou;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.layer3 = layer3;
    this.layer4 = layer4;
    this.layer5 = layer5;
    this.tvAccuracyTopper = tvAccuracyTopper;
    this.tvAccuracyYou = tvAccuracyYou;
    this.tvCorrectTopper = tvCorrectTopper;
    this.tvCorrectYou = tvCorrectYou;
    this.tvScoreTopper = tvScoreTopper;
    this.tvScoreYou = tvScoreYou;
    this.tvTimeTopper = tvTimeTopper;
    this.tvTimeYou = tvTimeYou;
    this.tvWrongTopper = tvWrongTopper;
    this.tvWrongYou = tvWrongYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentQuizScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's XML layout params resolve against it; attaching happens
    // through addView below, so inflate still returns the new root for bind.
    View root = inflater.inflate(R.layout.fragment_quiz_score_board, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree contains all eighteen ids; the root must also be a RelativeLayout
   * for the final cast.
   */
  @NonNull
  public static FragmentQuizScoreBoardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Eighteen lookups in a row; the first null ends the block with id set to that view's
    // constant.
    missingId: {
      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_topper;
      CircleImageView imageTopper = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTopper == null) {
        break missingId;
      }

      id = R.id.image_you;
      CircleImageView imageYou = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageYou == null) {
        break missingId;
      }

      id = R.id.layer1;
      CardView layer1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      CardView layer2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.layer3;
      CardView layer3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
        break missingId;
      }

      id = R.id.layer4;
      CardView layer4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layer4 == null) {
        break missingId;
      }

      id = R.id.layer5;
      CardView layer5 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layer5 == null) {
        break missingId;
      }

      // The ten TextViews follow in pairs, Topper before You; if tv_accuracy_you is the only one
      // missing, the nine views before it are found first and the error names tv_accuracy_you.
      id = R.id.tv_accuracy_topper;
      TextView tvAccuracyTopper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyTopper == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_you;
      TextView tvAccuracyYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyYou == null) {
        break missingId;
      }

      id = R.id.tv_correct_topper;
      TextView tvCorrectTopper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTopper == null) {
        break missingId;
      }

      id = R.id.tv_correct_you;
      TextView tvCorrectYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectYou == null) {
        break missingId;
      }

      id = R.id.tv_score_topper;
      TextView tvScoreTopper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTopper == null) {
        break missingId;
      }

      id = R.id.tv_score_you;
      TextView tvScoreYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreYou == null) {
        break missingId;
      }

      id = R.id.tv_time_topper;
      TextView tvTimeTopper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopper == null) {
        break missingId;
      }

      id = R.id.tv_time_you;
      TextView tvTimeYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYou == null) {
        break missingId;
      }

      id = R.id.tv_wrong_topper;
      TextView tvWrongTopper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTopper == null) {
        break missingId;
      }

      id = R.id.tv_wrong_you;
      TextView tvWrongYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrongYou == null) {
        break missingId;
      }

      // All eighteen views were found; the cast of rootView is the one check left.
      return new FragmentQuizScoreBoardBinding((RelativeLayout) rootView, header, imageTopper,
          imageYou, layer1, layer2, layer3, layer4, layer5, tvAccuracyTopper, tvAccuracyYou,
          tvCorrectTopper, tvCorrectYou, tvScoreTopper, tvScoreYou, tvTimeTopper, tvTimeYou,
          tvWrongTopper, tvWrongYou);
    }
    // Turns the failed int id into its package:id/name form, so the message points at a layout
    // entry, for example one ending in id/tv_wrong_you.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; the exception carries the missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
