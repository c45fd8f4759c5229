/*
 * Binds R.layout.progress_dialog, a RelativeLayout containing two buttons, an image, a RatingBar
 * and a text view, to typed fields. inflate creates the tree from the resource and forwards it to
 * bind. bind checks the five child ids in order, and only when all are found does it build the
 * binding around the cast root. A child that cannot be found stops binding with a
 * NullPointerException naming its resource.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLater;

  @NonNull
  public final Button btNow;

  @NonNull
  public final ImageView cim;

  /**
   * A RatingBar, so code reading a value from it gets a float rating via getRating() rather than
   * text.
   */
  @NonNull
  public final RatingBar rbRate;

  @NonNull
  public final TextView textRateUs;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btLater,
      @NonNull Button btNow, @NonNull ImageView cim, @NonNull RatingBar rbRate,
      @NonNull TextView textRateUs) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.btNow = btNow;
    this.cim = cim;
    this.rbRate = rbRate;
    this.textRateUs = textRateUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no LayoutParams from a parent. A caller that sets it as a dialog's content
    // must size or attach it separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so parent only contributes LayoutParams. addView below
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_later;
      Button btLater = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.bt_now;
      Button btNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btNow == null) {
        break missingId;
      }

      id = R.id.cim;
      ImageView cim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cim == null) {
        break missingId;
      }

      id = R.id.rb_rate;
      RatingBar rbRate = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.text_rate_us;
      TextView textRateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRateUs == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type that still contains all five
      // ids throws ClassCastException here.
      return new ProgressDialogBinding((RelativeLayout) rootView, btLater, btNow, cim, rbRate,
          textRateUs);
    }
    // With bt_now absent and bt_later present, the break leaves id at R.id.bt_now, which
    // getResourceName turns into the full package:id/bt_now text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
