package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * Both kinds act on the same dialog. Kind 0 uses the PhoneVerificationActivity handler, and
 * every other value uses ActivationKeyActivity's.
 */
public final class ActivationClickListener implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final int kind;

    public ActivationClickListener(CustomAlertDialog customAlertDialog, int i) {
        this.kind = i;
        this.dialog = customAlertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhoneVerificationActivity.dismissDialog(this.dialog, view);
                return;
            default:
                ActivationKeyActivity.dismissDialog(this.dialog, view);
                return;
        }
    }
}
