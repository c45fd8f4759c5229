/*
 * Connects the annotated view fields of LiveCoursesFragment to the views of an inflated layout,
 * and clears them again afterwards. ButterKnife.bind in the fragment creates it, passing the
 * fragment and its root view. The fragment keeps it as its Unbinder and calls unbind from
 * onDestroyView.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class LiveCoursesFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as cleared.
   */
  private LiveCoursesFragment target;

  public LiveCoursesFragment_ViewBinding(LiveCoursesFragment target, View source) {
    this.target = target;

    // Each field is found by id under source and cast to its field type. The description string
    // names the field in the error raised when a view is missing or has another type.
    target.rv_live_class_courses = Utils.castView(Utils.findRequiredView(source, R.id.rv_live_class_courses, "field 'rv_live_class_courses'"), R.id.rv_live_class_courses, "field 'rv_live_class_courses'", RecyclerView.class);
    target.rv_upcoming_events = Utils.castView(Utils.findRequiredView(source, R.id.rv_upcoming_events, "field 'rv_upcoming_events'"), R.id.rv_upcoming_events, "field 'rv_upcoming_events'", RecyclerView.class);
    target.ll_buy_courses = Utils.castView(Utils.findRequiredView(source, R.id.ll_buy_courses, "field 'll_buy_courses'"), R.id.ll_buy_courses, "field 'll_buy_courses'", LinearLayout.class);
    target.ll_upcoming_events = Utils.castView(Utils.findRequiredView(source, R.id.ll_upcoming_events, "field 'll_upcoming_events'"), R.id.ll_upcoming_events, "field 'll_upcoming_events'", LinearLayout.class);
    target.ll_no_courses_available = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_courses_available, "field 'll_no_courses_available'"), R.id.ll_no_courses_available, "field 'll_no_courses_available'", LinearLayout.class);
    // The field tv_start_journey is bound to the id textView11. The names differ, so keep both in
    // step when editing the layout.
    target.tv_start_journey = Utils.castView(Utils.findRequiredView(source, R.id.textView11, "field 'tv_start_journey'"), R.id.textView11, "field 'tv_start_journey'", TextView.class);
    target.tv_course_are_not_available = Utils.castView(Utils.findRequiredView(source, R.id.tv_course_are_not_available, "field 'tv_course_are_not_available'"), R.id.tv_course_are_not_available, "field 'tv_course_are_not_available'", TextView.class);
    target.tv_we_will_update_you_soon = Utils.castView(Utils.findRequiredView(source, R.id.tv_we_will_update_you_soon, "field 'tv_we_will_update_you_soon'"), R.id.tv_we_will_update_you_soon, "field 'tv_we_will_update_you_soon'", TextView.class);
    target.tv_upcoming_event = Utils.castView(Utils.findRequiredView(source, R.id.tv_upcoming_event, "field 'tv_upcoming_event'"), R.id.tv_upcoming_event, "field 'tv_upcoming_event'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCoursesFragment target = this.target;
    // A second unbind throws, which is why the fragment sets its unbinder to null after calling
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the old view tree once its view is
    // destroyed.
    target.rv_live_class_courses = null;
    target.rv_upcoming_events = null;
    target.ll_buy_courses = null;
    target.ll_upcoming_events = null;
    target.ll_no_courses_available = null;
    target.tv_start_journey = null;
    target.tv_course_are_not_available = null;
    target.tv_we_will_update_you_soon = null;
    target.tv_upcoming_event = null;
  }
}
