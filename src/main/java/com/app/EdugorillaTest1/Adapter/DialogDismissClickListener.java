/*
 * Passes a click on a dialog control, together with the stored Dialog, to one of two static
 * handlers chosen by the case index. Index 0 reaches the bought-items handler; every other value
 * reaches the feedback dialog handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.FeedbackDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Declared as Dialog, so no cast is needed when forwarding it.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                BoughtAdapter.onFirstDialogButtonClick(this.dialog, view);
                return;
            default:
                FeedbackDialog.onFeedbackDialogClick(this.dialog, view);
                return;
        }
    }
}
