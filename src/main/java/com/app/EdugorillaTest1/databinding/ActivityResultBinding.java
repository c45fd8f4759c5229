/*
 * Binds the activity_result layout to typed fields: a RelativeLayout root, a toolbar include, a
 * NonSwipeableViewPager, a TabLayout and a ProgressBar. Either inflate builds the tree and hands
 * its root to bind. bind looks up each child by id in a fixed order and throws on the first one
 * that is missing. The root is stored as both rootView, returned by getRoot, and the public
 * container field, so both refer to the same RelativeLayout.
 */
package com.app.EdugorillaTest1.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomToolbarSimpleBinding include3;

  @NonNull
  public final NonSwipeableViewPager llContainer;

  @NonNull
  public final TabLayout navigation;

  @NonNull
  public final ProgressBar progressBar4;

  private ActivityResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CustomToolbarSimpleBinding include3,
      @NonNull NonSwipeableViewPager llContainer, @NonNull TabLayout navigation,
      @NonNull ProgressBar progressBar4) {
    this.rootView = rootView;
    this.container = container;
    this.include3 = include3;
    this.llContainer = llContainer;
    this.navigation = navigation;
    this.progressBar4 = progressBar4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by addView, not by the inflater. Passing true with a null
    // parent would fail on this call.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Otherwise the unchecked cast throws ClassCastException
   * before any lookup runs.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    @SuppressLint("ResourceType")
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      CustomToolbarSimpleBinding binding_include3 = CustomToolbarSimpleBinding.bind(include3);

      id = R.id.ll_container;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // but of another class throws ClassCastException here, not the missing-view error.
      NonSwipeableViewPager llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      TabLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      // The binding is built only after all four lookups succeed, so a caller never gets a partly
      // filled binding.
      return new ActivityResultBinding((RelativeLayout) rootView, container, binding_include3,
          llContainer, navigation, progressBar4);
    }
    // id names the first failed lookup. If include3, ll_container and navigation are all found but
    // progressBar4 is not, id is R.id.progressBar4, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
