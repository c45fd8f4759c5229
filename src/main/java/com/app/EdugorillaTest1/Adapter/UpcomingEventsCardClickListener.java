/*
 * Captures the adapter, model, text, position and dialog for a confirm button and hands them, with
 * the clicked view, to UpcomingEventsAdapter or VideoCourseAdapter.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;

public final class UpcomingEventsCardClickListener implements View.OnClickListener {

    public final int kind;

    public final Object adapter;

    public final Object modal;

    public final String text;

    public final int position;

    public final CustomAlertDialog dialog;

    /**
     * Parameters are typed loosely as RecyclerView.Adapter and Object, so nothing stops an
     * UpcomingEventsAdapter being paired with a VideoCourseModal; the mismatch throws only at
     * click time.
     */
    public UpcomingEventsCardClickListener(RecyclerView.Adapter adapter, Object modal, String text, int position, CustomAlertDialog dialog, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.modal = modal;
        this.text = text;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 selects the upcoming-events path; every other value needs a VideoCourseAdapter
        // and a VideoCourseModal.
        switch (kind) {
            case 0:
                UpcomingEventsAdapter.deleteVideoAfterConfirm((UpcomingEventsAdapter)this.adapter, (UpcomingEventsModal)this.modal, this.text, this.position, this.dialog, view);
                return;
            default:
                VideoCourseAdapter.onDialogConfirmClick((VideoCourseAdapter)this.adapter, (VideoCourseModal)this.modal, this.text, this.position, this.dialog, view);
    }
    }
}
