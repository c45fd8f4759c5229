/*
 * Passes a dialog button click, along with the dialog and the clicked view, to one of two static
 * activity handlers picked by a fixed index.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class AlertConfirmClickListener implements View.OnClickListener {
   public final CustomAlertDialog dialog;
   public final int index;

   /**
    * An index of 0 selects VerificationActivity. Any other value goes to QuizActivity.
    */
   public AlertConfirmClickListener(CustomAlertDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The index is read on every click, but because it is final it picks the same handler each
      // time.
      switch(this.index) {
      case 0:
         VerificationActivity.onDialogButtonClick(this.dialog, view);
         return;
      default:
         QuizActivity.onAlertButtonClick(this.dialog, view);
      }
   }
}
