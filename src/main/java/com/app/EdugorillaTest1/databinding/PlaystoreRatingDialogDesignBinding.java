/*
 * Wraps the views of R.layout.playstore_rating_dialog_design, a CardView containing a Lottie
 * animation, an image used as a dismiss control, two text views and a button. Callers reach the
 * views through the public final fields once inflate or bind has returned. bind looks up all five
 * children by id, each one below the root, in a fixed order. The first absent child stops the
 * lookup and turns into a NullPointerException naming its resource.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaystoreRatingDialogDesignBinding implements ViewBinding {
  /**
   * The inflated CardView root, returned by getRoot(). No public field aliases it, unlike bindings
   * whose root carries its own id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView buttonDismiss;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView tag;

  /**
   * Bound with a Button cast even though the name starts with tv, so the XML must declare a
   * Button, or a subclass, under tv_rate.
   */
  @NonNull
  public final Button tvRate;

  private PlaystoreRatingDialogDesignBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView buttonDismiss,
      @NonNull TextView feedback, @NonNull TextView tag, @NonNull Button tvRate) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonDismiss = buttonDismiss;
    this.feedback = feedback;
    this.tag = tag;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaystoreRatingDialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaystoreRatingDialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The flag is honoured by the addView call instead, which
    // throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.playstore_rating_dialog_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaystoreRatingDialogDesignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      ImageView buttonDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      Button tvRate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five lookups succeed, so a wrongly typed root
      // with all children present still fails here with ClassCastException.
      return new PlaystoreRatingDialogDesignBinding((CardView) rootView, animationView, buttonDismiss,
          feedback, tag, tvRate);
    }
    // If buttonDismiss is absent, id equals R.id.buttonDismiss at the break, and the message ends
    // with the full package:id/buttonDismiss name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
