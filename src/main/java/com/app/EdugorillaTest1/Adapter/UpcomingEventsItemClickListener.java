/*
 * Lets one UpcomingEventsAdapter row register two click actions on the same model, chosen by kind.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;

public final class UpcomingEventsItemClickListener implements View.OnClickListener {

    public final int kind;

    public final UpcomingEventsAdapter adapter;

    public final UpcomingEventsModal modal;

    public UpcomingEventsItemClickListener(UpcomingEventsAdapter adapter, UpcomingEventsModal modal, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        // The fields are already typed, so no casts occur; kind 0 calls startZoomFromUpcomingEvent
        // and any other value calls openYoutubeStreamFromUpcomingClass.
        switch (kind) {
            case 0:
                UpcomingEventsAdapter.startZoomFromUpcomingEvent(adapter, modal, view);
                return;
            default:
                UpcomingEventsAdapter.openYoutubeStreamFromUpcomingClass(adapter, modal, view);
                return;
        }
    }
}
