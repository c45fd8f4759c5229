/*
 * Binds the fragment_ebook layout, whose root is a FrameLayout, to typed fields. inflate creates
 * the view tree and hands it to bind, and bind finds five required children by ID. A returned
 * instance has every field non-null. Otherwise bind throws a NullPointerException naming the first
 * ID it failed to find, in the order the lookups run.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEbookBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView ebookPackagesImageCard;

  public final RecyclerView ebooksRecyclerView;

  public final ImageView icCourseImage;

  public final LinearLayout rvMain;

  /**
   * This SwipeRefreshLayout is a child found by ID, not the root, so it is a different object from
   * getRoot().
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentEbookBinding(FrameLayout rootView,
      MaterialCardView ebookPackagesImageCard, RecyclerView ebooksRecyclerView,
      ImageView icCourseImage, LinearLayout rvMain,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ebookPackagesImageCard = ebookPackagesImageCard;
    this.ebooksRecyclerView = ebooksRecyclerView;
    this.icCourseImage = icCourseImage;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentEbookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEbookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater does not attach; the parent, when given, only
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_ebook, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEbookBinding bind(View rootView) {
    int id;
    // Every break leaves id set to the lookup that returned null, and the code after the block
    // uses that id for the error message.
    missingId: {
      id = R.id.ebook_packages_image_card;
      MaterialCardView ebookPackagesImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ebookPackagesImageCard == null) {
        break missingId;
      }

      id = R.id.ebooks_recycler_view;
      RecyclerView ebooksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ebooksRecyclerView == null) {
        break missingId;
      }

      id = R.id.ic_course_image;
      ImageView icCourseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCourseImage == null) {
        break missingId;
      }

      id = R.id.rv_main;
      LinearLayout rvMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout, even when all
      // five children were found.
      return new FragmentEbookBinding((FrameLayout) rootView, ebookPackagesImageCard,
          ebooksRecyclerView, icCourseImage, rvMain, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
