/*
 * Routes a dialog button click to one of three static handlers chosen by a kind fixed at
 * construction, passing the dialog and button index through unchanged. Shared constants exist for
 * kinds 0 to 2.
 */
package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;

import com.belrozo.videobox.view.mm.MMRemindersFragment;

import us.zoom.proguard.oc_2;

public final class ReminderDialogDispatcher implements DialogInterface.OnClickListener {

    public static final ReminderDialogDispatcher FACTORY_0 = new ReminderDialogDispatcher(0);
    public static final ReminderDialogDispatcher FACTORY_1 = new ReminderDialogDispatcher(1);
    public static final ReminderDialogDispatcher FACTORY_2 = new ReminderDialogDispatcher(2);

    public final int dispatchKind;

    public ReminderDialogDispatcher(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 goes to EditProfile and kind 1 to MMRemindersFragment. Every other value, such as
        // FACTORY_2 or a constructed kind 5, goes to oc_2.h.
        switch (dispatchKind) {
            case 0:
                EditProfile.handleProfileDialogButton(dialog, which);
                break;
            case 1:
                MMRemindersFragment.o(dialog, which);
                break;
            default:
                oc_2.h(dialog, which);
                break;
        }
    }
}
