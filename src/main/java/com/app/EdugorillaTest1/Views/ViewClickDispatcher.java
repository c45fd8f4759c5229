/*
 * Sends a view click to one of twelve activity handlers. The index fixed at construction picks the
 * handler, and the stored target is cast to that activity's class.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
   public final int index;
   /**
    * Must be an instance of the activity that matches the index, or the click fails with
    * ClassCastException.
    */
   public final Object target;

   public ViewClickDispatcher(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Indices 0 to 10 each name one activity. Every other value, negative or above 10, goes to
      // VideoSubsection.
      switch(this.index) {
      case 0:
         QuizActivity.onViewClick((QuizActivity)this.target, view);
         return;
      case 1:
         CartActivity.onViewClick((CartActivity)this.target, view);
         return;
      case 2:
         ClassroomAssistanceActivity.onViewClick((ClassroomAssistanceActivity)this.target, view);
         return;
      case 3:
         EbookActivity.onViewClick((EbookActivity)this.target, view);
         return;
      case 4:
         EditProfile.onViewClick((EditProfile)this.target, view);
         return;
      case 5:
         LoginActivity.onViewClick((LoginActivity)this.target, view);
         return;
      // Unlike the other cases, index 6 calls openEditProfileScreen directly on the MainDashboard
      // instance instead of calling a static handler.
      case 6:
         ((MainDashboard)this.target).openEditProfileScreen(view);
         return;
      case 7:
         PdfListActivity.onViewClick((PdfListActivity)this.target, view);
         return;
      case 8:
         ResultActivity.onViewClick((ResultActivity)this.target, view);
         return;
      case 9:
         TestListActivity.onViewClick((TestListActivity)this.target, view);
         return;
      case 10:
         VerificationActivity.onViewClick((VerificationActivity)this.target, view);
         return;
      default:
         VideoSubsection.onViewClick((VideoSubsection)this.target, view);
      }
   }
}
