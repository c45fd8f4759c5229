/*
 * Dialog click listener with no per-dialog state. Each of its five shared constants forwards the
 * dialog and the clicked button's which value to a different static handler.
 */
package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;

import com.belrozo.videobox.fragment.o_2;
import com.belrozo.videobox.view.mm.i_2;

import us.zoom.proguard.oc_2;
import us.zoom.proguard.p51;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
   public static final DialogClickDispatcher DIALOG_CLICK_0 = new DialogClickDispatcher(0);
   public static final DialogClickDispatcher DIALOG_CLICK_1 = new DialogClickDispatcher(1);
   public static final DialogClickDispatcher DIALOG_CLICK_2 = new DialogClickDispatcher(2);
   public static final DialogClickDispatcher DIALOG_CLICK_3 = new DialogClickDispatcher(3);
   public static final DialogClickDispatcher DIALOG_CLICK_4 = new DialogClickDispatcher(4);
   /**
    * Index 0 goes to QuizActivity.onDialogClick, 1 to o_2.K, 2 to i_2.c0, 3 to oc_2.j, and any
    * other value, including 4, to p51.e.
    */
   public final int index;

   /**
    * Instances hold only the index, so one shared constant can serve any number of dialogs.
    */
   public DialogClickDispatcher(int index) {
      this.index = index;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.index) {
      case 0:
         QuizActivity.onDialogClick(dialog, which);
         return;
      case 1:
         o_2.K(dialog, which);
         return;
      case 2:
         i_2.c0(dialog, which);
         return;
      case 3:
         oc_2.j(dialog, which);
         return;
      default:
         p51.e(dialog, which);
      }
   }
}
