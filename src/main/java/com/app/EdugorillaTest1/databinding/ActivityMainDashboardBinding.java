/*
 * Binds the views of the activity_main_dashboard layout, whose top view is a DrawerLayout, into
 * one object with a final field for each required view. inflate builds the tree and calls bind.
 * bind looks up 22 child ids in order, takes the drawer from the root itself, and passes
 * everything to the private constructor, or throws an exception naming the first missing id. A
 * returned instance therefore has every field set, and drawerLayout and getRoot() refer to the
 * same object.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.EdugorillaTest1.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ActivityMainDashboardBinding implements ViewBinding {
  /**
   * The DrawerLayout at the top of the tree; the drawerLayout field below holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView drawerIcon;

  /**
   * Not found by lookup: bind assigns it by casting the root, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final RelativeLayout mainHeaderRl;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvAttemtedTest;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEnquiry;

  @NonNull
  public final TextView tvExamCalendar;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyDownloads;

  @NonNull
  public final TextView tvMyPackage;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStartLiveClasses;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Stores the arguments as given, in an order that must match the call in bind. Most of the
   * parameters are TextViews, so swapped arguments would compile but attach the wrong views to the
   * wrong fields.
   */
  private ActivityMainDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView drawerIcon, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView headerBackground, @NonNull RelativeLayout mainHeaderRl,
      @NonNull NavigationView navView, @NonNull TextView tvAttemtedTest,
      @NonNull TextView tvContactUs, @NonNull TextView tvEnquiry, @NonNull TextView tvExamCalendar,
      @NonNull TextView tvHelpCenter, @NonNull TextView tvLogout, @NonNull TextView tvMyDownloads,
      @NonNull TextView tvMyPackage, @NonNull TextView tvMyProfile, @NonNull TextView tvPromoCode,
      @NonNull TextView tvRate, @NonNull TextView tvSettings, @NonNull TextView tvShare,
      @NonNull TextView tvStartLiveClasses, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull RelativeLayout view2,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.drawerLayout = drawerLayout;
    this.headerBackground = headerBackground;
    this.mainHeaderRl = mainHeaderRl;
    this.navView = navView;
    this.tvAttemtedTest = tvAttemtedTest;
    this.tvContactUs = tvContactUs;
    this.tvEnquiry = tvEnquiry;
    this.tvExamCalendar = tvExamCalendar;
    this.tvHelpCenter = tvHelpCenter;
    this.tvLogout = tvLogout;
    this.tvMyDownloads = tvMyDownloads;
    this.tvMyPackage = tvMyPackage;
    this.tvMyProfile = tvMyProfile;
    this.tvPromoCode = tvPromoCode;
    this.tvRate = tvRate;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvStartLiveClasses = tvStartLiveClasses;
    this.userImage = userImage;
    this.userName = userName;
    this.view2 = view2;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout passed to bind, the same reference as the drawerLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only informs the layout params. The root
    // is added below by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the root already in
    // parent.
    return bind(root);
  }

  /**
   * Resolves the ids one after another; the first null lookup breaks out of the labelled block to
   * the error path, and later ids are not checked.
   */
  @NonNull
  public static ActivityMainDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // The drawer is the root itself rather than one of its descendants, so it is cast instead of
      // searched for. The cast runs after only the first lookup, so a root that is not a
      // DrawerLayout fails with a ClassCastException before the remaining ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.header_background;
      ImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.main_header_rl;
      RelativeLayout mainHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderRl == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_attemted_test;
      TextView tvAttemtedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemtedTest == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_enquiry;
      TextView tvEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiry == null) {
        break missingId;
      }

      id = R.id.tv_exam_calendar;
      TextView tvExamCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCalendar == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_downloads;
      TextView tvMyDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDownloads == null) {
        break missingId;
      }

      id = R.id.tv_my_package;
      TextView tvMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPackage == null) {
        break missingId;
      }

      id = R.id.tv_my_profile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_start_live_classes;
      TextView tvStartLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLiveClasses == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The inferred type means a view at user_image that is not a CircleImageView fails here with
      // a ClassCastException rather than being reported as missing.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. rootView is cast again, so the root argument
      // and drawerLayout are the same object.
      return new ActivityMainDashboardBinding((DrawerLayout) rootView, drawerIcon, drawerLayout,
          headerBackground, mainHeaderRl, navView, tvAttemtedTest, tvContactUs, tvEnquiry,
          tvExamCalendar, tvHelpCenter, tvLogout, tvMyDownloads, tvMyPackage, tvMyProfile,
          tvPromoCode, tvRate, tvSettings, tvShare, tvStartLiveClasses, userImage, userName, view2,
          viewContainer);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
