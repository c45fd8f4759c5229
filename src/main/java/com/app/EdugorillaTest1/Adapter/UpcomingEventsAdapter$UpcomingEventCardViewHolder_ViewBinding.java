/*
 * Connects an UpcomingEventsAdapter.UpcomingEventCardViewHolder to the 14 views of its row, and
 * releases them again. The constructor locates each view by id inside source, casts it to the
 * field's declared type and assigns it. unbind nulls the same 14 fields and drops the stored
 * holder. Calls must go in this order: construct, then unbind once; a second unbind finds no
 * holder and throws IllegalStateException.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class UpcomingEventsAdapter$UpcomingEventCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and null after unbind; the repeated-unbind check tests exactly
     * this.
     */
    private UpcomingEventsAdapter.UpcomingEventCardViewHolder target;

    /**
     * Every id below is required inside source. A missing view, or a view of another class, aborts
     * construction with an exception that quotes the field description.
     */
    public UpcomingEventsAdapter$UpcomingEventCardViewHolder_ViewBinding(
            UpcomingEventsAdapter.UpcomingEventCardViewHolder target, View source) {
        this.target = target;

        target.parent_card = Utils.castView(Utils.findRequiredView(source, R.id.parent_card, "field 'parent_card'"), R.id.parent_card, "field 'parent_card'", CardView.class);
        target.tv_course_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_course_name, "field 'tv_course_name'"), R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
        target.tv_subject_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_subject_name, "field 'tv_subject_name'"), R.id.tv_subject_name, "field 'tv_subject_name'", TextView.class);
        target.tv_date = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_title_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_teacher_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_teacher_name, "field 'tv_teacher_name'"), R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_duration = Utils.castView(Utils.findRequiredView(source, R.id.tv_duration, "field 'tv_duration'"), R.id.tv_duration, "field 'tv_duration'", TextView.class);
        // cl_buy_now is the only ConstraintLayout bound in this row.
        target.cl_buy_now = Utils.castView(Utils.findRequiredView(source, R.id.cl_buy_now, "field 'cl_buy_now'"), R.id.cl_buy_now, "field 'cl_buy_now'", ConstraintLayout.class);
        target.ll_live = Utils.castView(Utils.findRequiredView(source, R.id.ll_live, "field 'll_live'"), R.id.ll_live, "field 'll_live'", LinearLayout.class);
        target.ll_course_name = Utils.castView(Utils.findRequiredView(source, R.id.ll_course_name, "field 'll_course_name'"), R.id.ll_course_name, "field 'll_course_name'", LinearLayout.class);
        target.ll_time_duration = Utils.castView(Utils.findRequiredView(source, R.id.ll_time_duration, "field 'll_time_duration'"), R.id.ll_time_duration, "field 'll_time_duration'", LinearLayout.class);
        target.ll_start_learning = Utils.castView(Utils.findRequiredView(source, R.id.ll_start_learning, "field 'll_start_learning'"), R.id.ll_start_learning, "field 'll_start_learning'", LinearLayout.class);
        // The field tv_free is bound to R.id.ll_free and cast to LinearLayout, so here it is a
        // LinearLayout, unlike the TextView named tv_free in the live-class holder.
        target.tv_free = Utils.castView(Utils.findRequiredView(source, R.id.ll_free, "field 'tv_free'"), R.id.ll_free, "field 'tv_free'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes any later unbind throw before a single field is
        // touched.
        UpcomingEventsAdapter.UpcomingEventCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound; code that reads them afterwards
        // sees null.
        target.parent_card = null;
        target.tv_course_name = null;
        target.tv_subject_name = null;
        target.tv_date = null;
        target.tv_title_name = null;
        target.tv_teacher_name = null;
        target.tv_time = null;
        target.tv_duration = null;
        target.cl_buy_now = null;
        target.ll_live = null;
        target.ll_course_name = null;
        target.ll_time_duration = null;
        target.ll_start_learning = null;
        target.tv_free = null;
    }
}
