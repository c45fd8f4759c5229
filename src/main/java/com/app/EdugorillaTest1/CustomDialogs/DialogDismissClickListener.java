/*
 * Dismisses a dialog on click through one of two static helpers picked by mode: 0 uses
 * ReportQuestionDialog.onCloseClick, which ReportQuestionDialog.show wires to its close icon, and
 * any other value uses PlansFragment.dismissDialog.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.Fragments.PlansFragment;

public final class DialogDismissClickListener implements View.OnClickListener{

    public final int mode;


    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ReportQuestionDialog.onCloseClick(this.dialog, v);
                return;
            default:
                PlansFragment.dismissDialog(this.dialog, v);

        }
    }
}
