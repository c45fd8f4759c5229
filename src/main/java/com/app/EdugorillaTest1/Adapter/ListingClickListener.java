/*
 * Provides two shared listeners for listing rows, one per adapter. Each calls a static handler
 * with only the clicked view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

public final class ListingClickListener implements View.OnClickListener {
    /**
     * This instance holds only its index, so one object can be set on every row view at once.
     */
    public static final ListingClickListener liveCoursesInstance = new ListingClickListener(0);
    public static final ListingClickListener upcomingEventsInstance = new ListingClickListener(1);
    public final int caseIndex;

    public ListingClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 reaches LiveCoursesAdapter.i after the switch. Any other value, including the 1
        // used by upcomingEventsInstance, goes to UpcomingEventsAdapter.i.
        switch (this.caseIndex) {
            default: {
                UpcomingEventsAdapter.i(view);
                return;
            }
            case 0:
        }
        LiveCoursesAdapter.i(view);
    }
}
