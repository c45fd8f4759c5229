/*
 * Binds the offline live classes screen, made of a toolbar included under id include4 and a
 * RecyclerView with id rv_offline_lc, both under a ConstraintLayout root. inflate loads
 * R.layout.activity_live_classes_offline detached, adds it to the parent if asked, and delegates
 * to bind. bind checks the two ids in order and stops at the first missing one with a
 * NullPointerException naming it. The toolbar is kept as its own CustomToolbarSimpleBinding rather
 * than as a raw view, so callers reach it through that binding object.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class ActivityLiveClassesOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the view found under include4 by passing it to CustomToolbarSimpleBinding.bind; it
   * is not looked up separately.
   */
  @NonNull
  public final CustomToolbarSimpleBinding include4;

  @NonNull
  public final RecyclerView rvOfflineLc;

  private ActivityLiveClassesOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarSimpleBinding include4, @NonNull RecyclerView rvOfflineLc) {
    this.rootView = rootView;
    this.include4 = include4;
    this.rvOfflineLc = rvOfflineLc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveClassesOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassesOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_classes_offline, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveClassesOfflineBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // The toolbar view is bound before rv_offline_lc is checked, so anything raised here
      // surfaces first. A missing list is reported only after this step succeeds.
      CustomToolbarSimpleBinding binding_include4 = CustomToolbarSimpleBinding.bind(include4);

      id = R.id.rv_offline_lc;
      RecyclerView rvOfflineLc = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineLc == null) {
        break missingId;
      }

      return new ActivityLiveClassesOfflineBinding((ConstraintLayout) rootView, binding_include4,
          rvOfflineLc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
