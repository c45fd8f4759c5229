/*
 * Binds three views of an UpcomingClassesFragment from its inflated root and later releases them.
 * The constructor looks up each id, casts the view to the field's type and assigns it into the
 * fragment. unbind nulls those fields and the held target, and may run only once.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class UpcomingClassesFragment_ViewBinding implements Unbinder {
    private UpcomingClassesFragment target;

    public UpcomingClassesFragment_ViewBinding(UpcomingClassesFragment upcomingClassesFragment, View view) {
        this.target = upcomingClassesFragment;
        // Each lookup fails with an exception naming the field if the id is absent from the view
        // or the view has a different type.
        upcomingClassesFragment.rv_upcoming_classes = Utils.castView(Utils.findRequiredView(view, R.id.rv_upcoming_classes, "field 'rv_upcoming_classes'"), R.id.rv_upcoming_classes, "field 'rv_upcoming_classes'", RecyclerView.class);
        upcomingClassesFragment.no_classes_today_card = Utils.castView(Utils.findRequiredView(view, R.id.no_classes_today_card, "field 'no_classes_today_card'"), R.id.no_classes_today_card, "field 'no_classes_today_card'", LinearLayout.class);
        upcomingClassesFragment.tv_no_upcoming_classes = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_upcoming_classes, "field 'tv_no_upcoming_classes'"), R.id.tv_no_upcoming_classes, "field 'tv_no_upcoming_classes'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UpcomingClassesFragment upcomingClassesFragment = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (upcomingClassesFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        upcomingClassesFragment.rv_upcoming_classes = null;
        upcomingClassesFragment.no_classes_today_card = null;
        upcomingClassesFragment.tv_no_upcoming_classes = null;
    }
}
