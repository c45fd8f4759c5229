/*
 * Gives typed access to the splash screen layout: two loader views, a LottieAnimationView, a logo
 * image and the root ConstraintLayout. inflate passes the inflated root to bind, which requires
 * the four child views by id, in order, and throws a NullPointerException naming the first one
 * that is absent. The root is exposed twice, through getRoot and through splashContainer, and both
 * return the same object.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two loaders of the same class bound from separate ids; both must exist in the layout, and bind
   * fails if either is missing.
   */
  @NonNull
  public final com.tuyenmonkey.mkloader.MKLoader MKLoaderEdugorilla;

  @NonNull
  public final com.tuyenmonkey.mkloader.MKLoader MKLoaderWhiteLabel;

  /**
   * The layout must declare this id on a LottieAnimationView or a subclass of it for the cast in
   * bind to succeed.
   */
  @NonNull
  public final LottieAnimationView gfsSplash;

  @NonNull
  public final ImageView primaryLogo;

  @NonNull
  public final ConstraintLayout splashContainer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.tuyenmonkey.mkloader.MKLoader MKLoaderEdugorilla,
      @NonNull com.tuyenmonkey.mkloader.MKLoader MKLoaderWhiteLabel,
      @NonNull LottieAnimationView gfsSplash, @NonNull ImageView primaryLogo,
      @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.MKLoaderEdugorilla = MKLoaderEdugorilla;
    this.MKLoaderWhiteLabel = MKLoaderWhiteLabel;
    this.gfsSplash = gfsSplash;
    this.primaryLogo = primaryLogo;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The parent only supplies
    // layout params, and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MKLoaderEdugorilla;
      com.tuyenmonkey.mkloader.MKLoader MKLoaderEdugorilla = (com.tuyenmonkey.mkloader.MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoaderEdugorilla == null) {
        break missingId;
      }

      id = R.id.MKLoaderWhiteLabel;
      com.tuyenmonkey.mkloader.MKLoader MKLoaderWhiteLabel = (com.tuyenmonkey.mkloader.MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoaderWhiteLabel == null) {
        break missingId;
      }

      id = R.id.gfs_splash;
      LottieAnimationView gfsSplash = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (gfsSplash == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds nothing can break out, so only the ConstraintLayout
      // casts of rootView can still fail.
      id = R.id.primary_logo;
      ImageView primaryLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryLogo == null) {
        break missingId;
      }

      // The root layout itself serves as the splash container.
      ConstraintLayout splashContainer = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, MKLoaderEdugorilla,
          MKLoaderWhiteLabel, gfsSplash, primaryLogo, splashContainer);
    }
    // Reached only by a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
