/*
 * Builds the fragment_past_classes layout into an object with typed references to three child
 * views and its FrameLayout root. inflate passes the new root to bind. bind checks each id in turn
 * and builds the instance only if all three are present; otherwise it throws with the missing id's
 * name.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class FragmentPastClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noClassesTodayCard;

  @NonNull
  public final RecyclerView rvPastClasses;

  @NonNull
  public final TextView tvNoPastClasses;

  private FragmentPastClassesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noClassesTodayCard, @NonNull RecyclerView rvPastClasses,
      @NonNull TextView tvNoPastClasses) {
    this.rootView = rootView;
    this.noClassesTodayCard = noClassesTodayCard;
    this.rvPastClasses = rvPastClasses;
    this.tvNoPastClasses = tvNoPastClasses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root for bind. Any attaching is
    // done by addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_past_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastClassesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The three lookups run in order: no_classes_today_card, then rv_past_classes, then
    // tv_no_past_classes. The first null stops the block, and its id is the one reported.
    missingId: {
      id = R.id.no_classes_today_card;
      LinearLayout noClassesTodayCard = ViewBindings.findChildViewById(rootView, id);
      if (noClassesTodayCard == null) {
        break missingId;
      }

      id = R.id.rv_past_classes;
      RecyclerView rvPastClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvPastClasses == null) {
        break missingId;
      }

      id = R.id.tv_no_past_classes;
      TextView tvNoPastClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPastClasses == null) {
        break missingId;
      }

      return new FragmentPastClassesBinding((FrameLayout) rootView, noClassesTodayCard,
          rvPastClasses, tvNoPastClasses);
    }
    // The numeric id becomes a package:type/entry resource name for the message. The failure
    // surfaces as a NullPointerException thrown from bind itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
