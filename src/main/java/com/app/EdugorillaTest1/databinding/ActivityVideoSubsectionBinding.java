/*
 * Binds the activity_video_subsection layout, whose ConstraintLayout root contains an included
 * title bar and a RecyclerView. bind looks up the include first, wraps it in its own
 * CustomToolbarSimpleBinding, and then looks up the list. The first missing id ends the lookup and
 * is thrown as a NullPointerException that names it. Both inflate methods end in that same bind.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoSubsectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included layout rather than the raw included view, so the title
   * bar's views are reached through this object.
   */
  @NonNull
  public final CustomToolbarSimpleBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvVideoCourseFolder;

  private ActivityVideoSubsectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarSimpleBinding includeTitleBar,
      @NonNull RecyclerView rvVideoCourseFolder) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.rvVideoCourseFolder = rvVideoCourseFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSubsectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent. Attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_subsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSubsectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so the include is bound even in a call that later
      // fails on rv_video_course_folder.
      CustomToolbarSimpleBinding binding_includeTitleBar = CustomToolbarSimpleBinding.bind(includeTitleBar);

      id = R.id.rv_video_course_folder;
      RecyclerView rvVideoCourseFolder = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCourseFolder == null) {
        break missingId;
      }

      return new ActivityVideoSubsectionBinding((ConstraintLayout) rootView, binding_includeTitleBar,
          rvVideoCourseFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
