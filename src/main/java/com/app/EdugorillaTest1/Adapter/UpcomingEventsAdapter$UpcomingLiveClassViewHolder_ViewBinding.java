/*
 * Connects an UpcomingEventsAdapter.UpcomingLiveClassViewHolder to the ten views of its row, and
 * releases them again. Each view is found by id inside source, cast to the field's type and
 * assigned. unbind nulls the ten fields and the stored holder, and it throws if called a second
 * time.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class UpcomingEventsAdapter$UpcomingLiveClassViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind reads null here as "bindings already cleared".
     */
    private UpcomingEventsAdapter.UpcomingLiveClassViewHolder target;

    public UpcomingEventsAdapter$UpcomingLiveClassViewHolder_ViewBinding(
            UpcomingEventsAdapter.UpcomingLiveClassViewHolder target, View source) {
        this.target = target;

        // Several fields here have names unlike their ids (tvScheduleAt from tv_schedule_at,
        // language from tv_language, cardView from cv_parent). A layout change has to touch the id
        // passed here, not the field name.
        target.tvScheduleAt = Utils.castView(Utils.findRequiredView(source, R.id.tv_schedule_at, "field 'tvScheduleAt'"), R.id.tv_schedule_at, "field 'tvScheduleAt'", TextView.class);
        target.tvDuration = Utils.castView(Utils.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'"), R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.language = Utils.castView(Utils.findRequiredView(source, R.id.tv_language, "field 'language'"), R.id.tv_language, "field 'language'", TextView.class);
        target.heading = Utils.castView(Utils.findRequiredView(source, R.id.tv_heading, "field 'heading'"), R.id.tv_heading, "field 'heading'", TextView.class);
        target.description = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'description'"), R.id.tv_description, "field 'description'", TextView.class);
        target.teacherName = Utils.castView(Utils.findRequiredView(source, R.id.tv_teacher, "field 'teacherName'"), R.id.tv_teacher, "field 'teacherName'", TextView.class);
        target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.cv_parent, "field 'cardView'"), R.id.cv_parent, "field 'cardView'", CardView.class);
        target.cl_top = Utils.castView(Utils.findRequiredView(source, R.id.cl_top, "field 'cl_top'"), R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
        target.appCompatImageView = Utils.castView(Utils.findRequiredView(source, R.id.appCompatImageView, "field 'appCompatImageView'"), R.id.appCompatImageView, "field 'appCompatImageView'", ImageView.class);
        // Unlike in the event-card holder, tv_free here is read from R.id.tv_free as a TextView.
        target.tv_free = Utils.castView(Utils.findRequiredView(source, R.id.tv_free, "field 'tv_free'"), R.id.tv_free, "field 'tv_free'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind throws without touching the
        // holder.
        UpcomingEventsAdapter.UpcomingLiveClassViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's constructor already copied cl_top's background state into
        // default_top_background, which this method leaves alone, so nulling cl_top does not lose
        // that saved copy.
        target.tvScheduleAt = null;
        target.tvDuration = null;
        target.language = null;
        target.heading = null;
        target.description = null;
        target.teacherName = null;
        target.cardView = null;
        target.cl_top = null;
        target.appCompatImageView = null;
        target.tv_free = null;
    }
}
