/*
 * Binds the activity_show_plans layout to typed fields: a LinearLayout root holding a close
 * ImageView, a TabLayout and a NonSwipeableViewPager. Either inflate builds the tree and passes
 * its root to bind. bind looks up the three ids in order and throws naming the first one that is
 * absent; otherwise every field is non-null.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShowPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private ActivityShowPlansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TabLayout tabs, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent is applied by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the constructor call, after all three lookups have
   * passed.
   */
  @NonNull
  public static ActivityShowPlansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic result is cast to NonSwipeableViewPager on assignment, so a view with this id
      // of another class throws ClassCastException here.
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityShowPlansBinding((LinearLayout) rootView, ivClose, tabs, viewpager);
    }
    // If tabs is absent, iv_close has already passed and id is R.id.tabs. The viewpager lookup
    // never runs, and the message names only tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
