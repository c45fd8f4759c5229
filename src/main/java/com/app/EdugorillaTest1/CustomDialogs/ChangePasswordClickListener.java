/*
 * Forwards a click on the change-password submit control to the static
 * ChangePasswordDialog.onChangePasswordClick. It passes along the dialog, the three input fields,
 * the loader, the submit button and the token captured at construction, plus the clicked view. The
 * fields hold references to the inputs, not their text, so what the user typed is read only when
 * the click arrives.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tuyenmonkey.mkloader.MKLoader;

public final class ChangePasswordClickListener  implements View.OnClickListener{

    public final ChangePasswordDialog changePasswordDialog;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final Dialog dialog;
    public final MKLoader loader;
    public final Button submitButton;
    public final String token;
    public ChangePasswordClickListener(ChangePasswordDialog chpsdialog, EditText firstInput, EditText secondInput, EditText thirdInput, Dialog dialog,
                                       MKLoader loader, Button submitButton, String token) {
        this.changePasswordDialog = chpsdialog;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.dialog = dialog;
        this.loader = loader;
        this.submitButton = submitButton;
        this.token = token;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, matching the handler's parameter order.
        ChangePasswordDialog.onChangePasswordClick(changePasswordDialog, firstInput, secondInput, thirdInput, dialog, loader, submitButton, token, view);
    }
}
