/*
 * Binds an upcoming-event adapter and one event modal to a click, then forwards both with the view
 * to one of two static handlers on that adapter. Index 0 opens the event's stream; any other index
 * shows a toast about the class start.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;

public final class UpcomingEventClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UpcomingEventsAdapter adapter;
    /**
     * Event captured when the listener is created; the field is final, so the click always acts on
     * this same event.
     */
    public final UpcomingEventsModal modal;

    public UpcomingEventClickListener(UpcomingEventsAdapter upcomingEventsAdapter, UpcomingEventsModal upcomingEventsModal, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = upcomingEventsAdapter;
        this.modal = upcomingEventsModal;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                UpcomingEventsAdapter.openYoutubeStreamFromCard(this.adapter, this.modal, view);
                return;
            default:
                UpcomingEventsAdapter.showUpcomingClassStartToast(this.adapter, this.modal, view);
                return;
        }
    }
}
