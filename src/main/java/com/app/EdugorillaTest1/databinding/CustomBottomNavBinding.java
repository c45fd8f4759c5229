/*
 * Holds typed references to the views of the custom_bottom_nav layout: a RelativeLayout root with
 * five LinearLayouts, five ImageViews and five TextViews below it. Both inflate methods build the
 * tree from XML and end in bind, which can also be called on a tree inflated elsewhere. bind looks
 * up every required child once, in a fixed order, and passes them to the private constructor. All
 * fields are final, so a binding keeps the views found at bind time for its whole life.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomBottomNavBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind sets it to the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView icAssessment;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView icLive;

  @NonNull
  public final ImageView icMyEbook;

  @NonNull
  public final ImageView icMyVideos;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMyVideos;

  @NonNull
  public final LinearLayout myEbook;

  @NonNull
  public final LinearLayout myTest;

  /**
   * The same object as rootView: bind takes it from the root by cast, not by a child lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvEbook;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMyVideos;

  @NonNull
  public final TextView tvMytest;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private CustomBottomNavBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout home,
      @NonNull ImageView icAssessment, @NonNull ImageView icHome, @NonNull ImageView icLive,
      @NonNull ImageView icMyEbook, @NonNull ImageView icMyVideos, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llMyVideos, @NonNull LinearLayout myEbook,
      @NonNull LinearLayout myTest, @NonNull RelativeLayout rlRoot, @NonNull TextView tvEbook,
      @NonNull TextView tvHome, @NonNull TextView tvLive, @NonNull TextView tvMyVideos,
      @NonNull TextView tvMytest) {
    this.rootView = rootView;
    this.home = home;
    this.icAssessment = icAssessment;
    this.icHome = icHome;
    this.icLive = icLive;
    this.icMyEbook = icMyEbook;
    this.icMyVideos = icMyVideos;
    this.llLive = llLive;
    this.llMyVideos = llMyVideos;
    this.myEbook = myEbook;
    this.myTest = myTest;
    this.rlRoot = rlRoot;
    this.tvEbook = tvEbook;
    this.tvHome = tvHome;
    this.tvLive = tvLive;
    this.tvMyVideos = tvMyVideos;
    this.tvMytest = tvMytest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams; attaching
    // happens separately below, and attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Views are checked in this fixed order and the first missing one ends the search; if both
    // ic_home and tv_live were absent, only ic_home would be reported.
    missingId: {
      id = R.id.home;
      // Each cast assumes the XML gives this id to a view of the matching class; any other class
      // fails here with ClassCastException rather than the missing-view error.
      LinearLayout home = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ic_assessment;
      ImageView icAssessment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icAssessment == null) {
        break missingId;
      }

      id = R.id.ic_home;
      ImageView icHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.ic_live;
      ImageView icLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLive == null) {
        break missingId;
      }

      id = R.id.ic_my_ebook;
      ImageView icMyEbook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMyEbook == null) {
        break missingId;
      }

      id = R.id.ic_my_videos;
      ImageView icMyVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMyVideos == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_my_videos;
      LinearLayout llMyVideos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyVideos == null) {
        break missingId;
      }

      id = R.id.my_ebook;
      LinearLayout myEbook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myEbook == null) {
        break missingId;
      }

      id = R.id.my_test;
      LinearLayout myTest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTest == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_ebook;
      TextView tvEbook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEbook == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_my_videos;
      TextView tvMyVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVideos == null) {
        break missingId;
      }

      id = R.id.tv_mytest;
      TextView tvMytest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMytest == null) {
        break missingId;
      }

      // Casting rootView again is sound because the rlRoot cast above would already have thrown
      // for a root of another class.
      return new CustomBottomNavBinding((RelativeLayout) rootView, home, icAssessment, icHome,
          icLive, icMyEbook, icMyVideos, llLive, llMyVideos, myEbook, myTest, rlRoot, tvEbook,
          tvHome, tvLive, tvMyVideos, tvMytest);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view is rejected outright; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
