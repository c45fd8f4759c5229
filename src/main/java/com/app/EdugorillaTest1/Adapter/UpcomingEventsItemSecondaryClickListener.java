/*
 * Second pair of per-row actions for UpcomingEventsAdapter, built like
 * UpcomingEventsItemClickListener but bound to different handlers.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;

public final class UpcomingEventsItemSecondaryClickListener implements View.OnClickListener {

    public final int kind;

    public final UpcomingEventsAdapter adapter;

    public final UpcomingEventsModal modal;

    public UpcomingEventsItemSecondaryClickListener(UpcomingEventsAdapter adapter, UpcomingEventsModal modal, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 calls openLiveCoursePurchase; 1 and any other value call
        // startZoomFromUpcomingClass, a different method from the startZoomFromUpcomingEvent used
        // by the sibling class.
        switch (kind) {
            case 0:
                UpcomingEventsAdapter.openLiveCoursePurchase(adapter, modal, view);
                return;
            default:
                UpcomingEventsAdapter.startZoomFromUpcomingClass(adapter, modal, view);
                return;
        }
    }
}
