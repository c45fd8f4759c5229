/*
 * Binds the offline live courses screen, made of a toolbar included under id include4 and a
 * RecyclerView with id rv_live_course_folder, both under a ConstraintLayout root. inflate loads
 * R.layout.activity_live_courses_offline detached, adds it to the parent only when attachToParent
 * is true, and passes the root to bind. bind checks the two ids in order and throws
 * NullPointerException naming the first one it cannot find. The toolbar is stored as a nested
 * CustomToolbarSimpleBinding, so callers go through that object rather than the raw included view.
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

public final class ActivityLiveCoursesOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under include4; it is produced by CustomToolbarSimpleBinding.bind inside
   * this class's bind, not by a separate lookup.
   */
  @NonNull
  public final CustomToolbarSimpleBinding include4;

  @NonNull
  public final RecyclerView rvLiveCourseFolder;

  private ActivityLiveCoursesOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarSimpleBinding include4, @NonNull RecyclerView rvLiveCourseFolder) {
    this.rootView = rootView;
    this.include4 = include4;
    this.rvLiveCourseFolder = rvLiveCourseFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCoursesOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCoursesOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_courses_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCoursesOfflineBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // This runs before rv_live_course_folder is looked up, so anything raised while binding the
      // toolbar surfaces before a missing list is reported.
      CustomToolbarSimpleBinding binding_include4 = CustomToolbarSimpleBinding.bind(include4);

      id = R.id.rv_live_course_folder;
      RecyclerView rvLiveCourseFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveCourseFolder == null) {
        break missingId;
      }

      return new ActivityLiveCoursesOfflineBinding((ConstraintLayout) rootView, binding_include4,
          rvLiveCourseFolder);
    }
    // Reached only through a break, with id still holding the lookup that failed, for example
    // R.id.rv_live_course_folder when the toolbar was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
