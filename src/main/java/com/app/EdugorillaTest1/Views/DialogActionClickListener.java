/*
 * Sends a click to one of three activity handlers, chosen by the index fixed at construction,
 * after casting the stored activity and data to the types that handler needs.
 */
package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
   public final int index;
   public final Object activity;
   public final Object data;

   public DialogActionClickListener(AppCompatActivity activity, Object data, int index) {
      this.index = index;
      this.activity = activity;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 expects a LoginActivity with a String, 1 a MainDashboard with a String, and any
      // other value a PaymentActivity with a Dialog. A mismatched pair fails with
      // ClassCastException on click.
      switch(this.index) {
      case 0:
         LoginActivity.onActionClick((LoginActivity)this.activity, (String)this.data, view);
         return;
      case 1:
         ((MainDashboard)this.activity).shareAppWithLanguage((String)this.data, view);
         return;
      default:
         PaymentActivity.onDialogButtonClick((PaymentActivity)this.activity, (Dialog)this.data, view);
      }
   }
}
