/*
 * Gives typed access to the exam calendar layout: a WebView plus an included toolbar whose root is
 * bound through CustomToolbarSimpleBinding. inflate hands the inflated root to bind. bind finds
 * the include's root by id, wraps it with CustomToolbarSimpleBinding.bind and then finds the
 * WebView. A missing view ends in a NullPointerException naming its id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExamCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw View, so the toolbar's children are reached through it.
   */
  @NonNull
  public final CustomToolbarSimpleBinding includeExamCalendar;

  @NonNull
  public final WebView wvExamCalendar;

  private ActivityExamCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarSimpleBinding includeExamCalendar, @NonNull WebView wvExamCalendar) {
    this.rootView = rootView;
    this.includeExamCalendar = includeExamCalendar;
    this.wvExamCalendar = wvExamCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, reaches bind; attaching is
    // done manually.
    View root = inflater.inflate(R.layout.activity_exam_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamCalendarBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.include_exam_calendar;
      View includeExamCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeExamCalendar == null) {
        break missingId;
      }
      // Only the include's root is checked here. The views inside it are left to
      // CustomToolbarSimpleBinding.bind, which runs before the WebView lookup.
      CustomToolbarSimpleBinding binding_includeExamCalendar = CustomToolbarSimpleBinding.bind(includeExamCalendar);

      id = R.id.wv_exam_calendar;
      WebView wvExamCalendar = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvExamCalendar == null) {
        break missingId;
      }

      return new ActivityExamCalendarBinding((ConstraintLayout) rootView,
          binding_includeExamCalendar, wvExamCalendar);
    }
    // id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
