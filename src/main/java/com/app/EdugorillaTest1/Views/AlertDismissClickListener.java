/*
 * Hands a dialog button click and its dialog to one of two static handlers, chosen once at
 * construction by the index.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class AlertDismissClickListener implements View.OnClickListener {
   public final CustomAlertDialog dialog;
   public final int index;

   /**
    * An index of 0 selects the VerificationActivity handler. Any other value goes to
    * IntroActivity.
    */
   public AlertDismissClickListener(CustomAlertDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Each click passes the stored dialog and the clicked view unchanged. Nothing is kept
      // between clicks.
      switch(this.index) {
      case 0:
         VerificationActivity.onDialogButtonClick(this.dialog, view);
         return;
      default:
         IntroActivity.onDialogButtonClick(this.dialog, view);
      }
   }
}
