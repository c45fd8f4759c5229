/*
 * Binds the app_bar_main_dashboard layout, whose CoordinatorLayout root holds a cart floating
 * action button with a counter text and a RelativeLayout container. It also holds an MKLoader, a
 * TabLayout and a NonSwipeableViewPager. The inflate methods route to bind, which checks the ids
 * in declaration order and fails on the first one absent. The root is exposed both through getRoot
 * and as mainContainer.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarMainDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddedCourseCart;

  @NonNull
  public final RelativeLayout frameContainer;

  /**
   * The same instance as rootView, so both fields point at the layout root.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final MKLoader mainLoader;

  @NonNull
  public final TabLayout tlBottomNav;

  @NonNull
  public final TextView tvCartCounter;

  @NonNull
  public final NonSwipeableViewPager vpDashbord;

  private AppBarMainDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddedCourseCart, @NonNull RelativeLayout frameContainer,
      @NonNull CoordinatorLayout mainContainer, @NonNull MKLoader mainLoader,
      @NonNull TabLayout tlBottomNav, @NonNull TextView tvCartCounter,
      @NonNull NonSwipeableViewPager vpDashbord) {
    this.rootView = rootView;
    this.fabAddedCourseCart = fabAddedCourseCart;
    this.frameContainer = frameContainer;
    this.mainContainer = mainContainer;
    this.mainLoader = mainLoader;
    this.tlBottomNav = tlBottomNav;
    this.tvCartCounter = tvCartCounter;
    this.vpDashbord = vpDashbord;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the coordinator root, which bind needs, rather than
    // parent. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fab_added_course_cart;
      FloatingActionButton fabAddedCourseCart = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAddedCourseCart == null) {
        break missingId;
      }

      id = R.id.frame_container;
      RelativeLayout frameContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The main container is the root itself, so it is cast rather than searched for. A root of
      // another type throws ClassCastException here, after the fab_added_course_cart and
      // frame_container lookups have passed.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.main_loader;
      MKLoader mainLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (mainLoader == null) {
        break missingId;
      }

      id = R.id.tl_bottom_nav;
      TabLayout tlBottomNav = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlBottomNav == null) {
        break missingId;
      }

      id = R.id.tv_cart_counter;
      TextView tvCartCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCartCounter == null) {
        break missingId;
      }

      id = R.id.vp_dashbord;
      // The view for vp_dashbord must be a NonSwipeableViewPager or a subclass of it for this cast
      // to succeed.
      NonSwipeableViewPager vpDashbord = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpDashbord == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout a second time here. Both casts act on the same
      // object.
      return new AppBarMainDashboardBinding((CoordinatorLayout) rootView, fabAddedCourseCart,
          frameContainer, mainContainer, mainLoader, tlBottomNav, tvCartCounter, vpDashbord);
    }
    // Example: if every view is present except tl_bottom_nav, the lookups for
    // fab_added_course_cart, frame_container and main_loader pass. id then stays at
    // R.id.tl_bottom_nav, and the message ends in id/tl_bottom_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
