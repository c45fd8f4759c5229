/*
 * Adapts one stored target to four listener interfaces, each forwarding to a static handler on a
 * different activity. Failures go to PhoneVerificationActivity, answer-grid clicks to
 * ActivityAnswers, L2 clicks to TestListActivity and swipe refreshes to MyScheduledLiveClasses.
 */
package com.app.EdugorillaTest1.Views;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.L2Adapter;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

public final class ListenerForwarder implements L2Adapter.OnL2ItemClicked, AnswerGridItemModal.OnItemClickListener,
      SwipeRefreshLayout.OnRefreshListener, com.google.android.gms.tasks.OnFailureListener {
   /**
    * The target is cast separately in each callback, so an instance can only serve the interface
    * matching its target's class. The other callbacks throw ClassCastException.
    */
   public final Object target;

   public ListenerForwarder(Object target) {
      this.target = target;
   }

   @Override
   public void onFailure(Exception exception) {
      PhoneVerificationActivity.onVerificationFailure((PhoneVerificationActivity)this.target, exception);
   }

   @Override
   public void onItemClick(AnswerGridItemModal modal) {
      ActivityAnswers.onAnswerItemClick((ActivityAnswers)this.target, modal);
   }

   @Override
   public void onItemClicked(String text, int position) {
      TestListActivity.onL2ItemClicked((TestListActivity)this.target, text, position);
   }

   @Override
   public void onRefresh() {
      MyScheduledLiveClasses.onSwipeRefresh((MyScheduledLiveClasses)this.target);
   }
}
