package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * Both kinds act on the same dialog. Kind 0 uses the PhoneVerificationActivity handler, and
 * every other value uses CartActivity's.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final int kind;

    public CancelClickListener(CustomAlertDialog customAlertDialog, int i) {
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
                CartActivity.dismissDialog(this.dialog, view);
                return;
        }
    }
}
