/*
 * Dismisses a custom alert dialog on click through one of two screens' static handlers, picked by
 * kind. The dialog field has a fixed type, so unlike the Object-typed listeners no cast here can
 * fail.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class DialogClickListener2 implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final int kind;

    public DialogClickListener2(CustomAlertDialog customAlertDialog, int i) {
        this.kind = i;
        this.dialog = customAlertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 uses PhoneVerificationActivity. Every other value uses VerificationActivity.
        switch (this.kind) {
            case 0:
                PhoneVerificationActivity.dismissDialog(this.dialog, view);
                return;
            default:
                VerificationActivity.dismissDialog(this.dialog, view);
                return;
        }
    }
}
