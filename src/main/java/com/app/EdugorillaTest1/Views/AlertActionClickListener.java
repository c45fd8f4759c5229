/*
 * Routes a click on a CustomAlertDialog button to one of two static handlers, chosen by the index
 * fixed at construction.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class AlertActionClickListener implements View.OnClickListener {
   public final CustomAlertDialog dialog;
   public final int index;

   public AlertActionClickListener(CustomAlertDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 goes to the SettingsActivity handler, and every other value goes to
      // SignUpActivity.
      switch(this.index) {
      case 0:
         SettingsActivity.dismissDialog(this.dialog, view);
         return;
      default:
         SignUpActivity.relayDismissDialogClick(this.dialog, view);
      }
   }
}
