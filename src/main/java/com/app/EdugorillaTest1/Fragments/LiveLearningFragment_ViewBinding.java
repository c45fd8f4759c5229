/*
 * Connects LiveLearningFragment's four view fields to the views of an inflated layout and later
 * releases them. The constructor fills the fields from source when binding, and unbind nulls them
 * again, so the fragment may only use these fields between the two calls.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class LiveLearningFragment_ViewBinding implements Unbinder {
  private LiveLearningFragment target;

  public LiveLearningFragment_ViewBinding(LiveLearningFragment target, View source) {
    this.target = target;

    // Utils.findRequiredView throws when the id is absent from source, so a layout that lacks any
    // of these four views fails here when binding instead of later when the field is used.
    target.rv_bought_live_courses = Utils.castView(Utils.findRequiredView(source, R.id.rv_bought_live_courses, "field 'rv_bought_live_courses'"), R.id.rv_bought_live_courses, "field 'rv_bought_live_courses'", RecyclerView.class);
    target.ll_no_courses_available = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_courses_available, "field 'll_no_courses_available'"), R.id.ll_no_courses_available, "field 'll_no_courses_available'", LinearLayout.class);
    target.tv_you_have_no_live_classes = Utils.castView(Utils.findRequiredView(source, R.id.tv_you_have_no_live_classes, "field 'tv_you_have_no_live_classes'"), R.id.tv_you_have_no_live_classes, "field 'tv_you_have_no_live_classes'", TextView.class);
    target.tv_purchase_the_live_live_course = Utils.castView(Utils.findRequiredView(source, R.id.tv_purchase_the_live_live_course, "field 'tv_purchase_the_live_live_course'"), R.id.tv_purchase_the_live_live_course, "field 'tv_purchase_the_live_live_course'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveLearningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the check above and throws.
    this.target = null;

    target.rv_bought_live_courses = null;
    target.ll_no_courses_available = null;
    target.tv_you_have_no_live_classes = null;
    target.tv_purchase_the_live_live_course = null;
  }
}
