/*
 * Forwards an L1 item click to TestListActivity, or a task success to PhoneVerificationActivity,
 * by casting the single stored target to whichever activity the callback needs.
 */
package com.app.EdugorillaTest1.Views;

import android.widget.TextView;

import com.app.EdugorillaTest1.Adapter.L1Adapter;

public final class ItemClickedForwarder implements L1Adapter.OnL1ItemClicked, com.google.android.gms.tasks.OnSuccessListener {
   public final Object target;

   public ItemClickedForwarder(Object target) {
      this.target = target;
   }

   @Override
   public void onItemClicked(String text, int position, TextView view) {
      TestListActivity.onL1ItemClicked((TestListActivity)this.target, text, position, view);
   }

   @Override
   public void onSuccess(Object result) {
      // The Void result carries no data and is passed on unchanged.
      PhoneVerificationActivity.onVerificationSuccess((PhoneVerificationActivity)this.target, (Void)result);
   }
}
