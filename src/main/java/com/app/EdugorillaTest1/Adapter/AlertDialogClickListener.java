/*
 * Forwards a click on a CustomAlertDialog's view to one of two static handlers, chosen by kind,
 * with the dialog and the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class AlertDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final CustomAlertDialog dialog;

    public AlertDialogClickListener(CustomAlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 reaches UpcomingEventsAdapter.dismissDialog; any other value goes to
        // VideoCourseAdapter.onDialogClick.
        switch (kind) {
            case 0:
                UpcomingEventsAdapter.dismissDialog(this.dialog, view);
                return;
            default:
                VideoCourseAdapter.onDialogClick(this.dialog, view);
    }
    }
}
