/*
 * Holds the views of the quiz result screen: a RelativeLayout root, a header card, a close icon, a
 * title, a progress bar, a TabLayout and a NonSwipeableViewPager. inflate always hands its root to
 * bind, which resolves six children by id in a fixed order and throws a NullPointerException
 * naming the first absent one. The container field is not looked up; it is the root itself, so
 * container and getRoot() return the same object.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuizResultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Set from the root view, not from an id, so it can never be the cause of a missing-id
   * exception.
   */
  public final RelativeLayout container;

  public final CardView head2;

  public final LinearLayout include3;

  public final ImageView ivClose;

  /**
   * Found by the id ll_container and cast to NonSwipeableViewPager; a view of another class under
   * that id makes bind throw a ClassCastException.
   */
  public final NonSwipeableViewPager llContainer;

  public final TabLayout navigation;

  public final ProgressBar progressBar4;

  public final TextView titlePage;

  private ActivityQuizResultBinding(RelativeLayout rootView,
      RelativeLayout container, CardView head2, LinearLayout include3,
      ImageView ivClose, NonSwipeableViewPager llContainer,
      TabLayout navigation, ProgressBar progressBar4,
      TextView titlePage) {
    this.rootView = rootView;
    this.container = container;
    this.head2 = head2;
    this.include3 = include3;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.navigation = navigation;
    this.progressBar4 = progressBar4;
    this.titlePage = titlePage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityQuizResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuizResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuizResultBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails here with a
      // ClassCastException even when every child id is present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.head2;
      CardView head2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.include3;
      LinearLayout include3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NonSwipeableViewPager llContainer = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      TabLayout navigation = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // If both progressBar4 and title_page are missing, progressBar4 is reported because the
      // block is left at its check and title_page is never looked up.
      id = R.id.progressBar4;
      ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.title_page;
      TextView titlePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      return new ActivityQuizResultBinding((RelativeLayout) rootView, container, head2, include3,
          ivClose, llContainer, navigation, progressBar4, titlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
