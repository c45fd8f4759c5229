/*
 * Dialog button listener that forwards the dialog and the pressed button index to one of three
 * static handlers, chosen by a code fixed at construction. The code is its only state, so the
 * three shared instances below can serve any number of dialogs.
 */
package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;

import us.zoom.proguard.if2;
import us.zoom.proguard.wn1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int switching_field;

    public static final DialogClickListener instructionListener = new DialogClickListener(0);

    public static final DialogClickListener ifListener = new DialogClickListener(1);

    public static final DialogClickListener wnListener = new DialogClickListener(2);

    public DialogClickListener(int i) {
        this.switching_field = i;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        switch (switching_field) {
            case 0:
                InstructionActivity.handleDialogClick(dialogInterface, i);
                return;
            case 1:
                if2.f(dialogInterface, i);
                return;
            // Any code other than 0 or 1 lands here, not only 2.
            default:
                wn1.b(dialogInterface, i);
                return;
        }
    }
}
