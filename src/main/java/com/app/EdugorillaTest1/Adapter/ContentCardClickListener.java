/*
 * Forwards a click on a course card or a message card to the handler chosen by caseIndex. The
 * handler receives the stored owner object, the card's item and the clicked view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.message.MessageMeetingChatCardView;
import com.belrozo.videobox.view.mm.message.MessageZAppCardView;

import us.zoom.proguard.i73;
import us.zoom.proguard.l70;

public final class ContentCardClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object item;

    public ContentCardClickListener(Object target, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // There is no default branch. Indexes 0 to 2 return inside their cases, and every other
        // value, 3 or otherwise, falls out of the switch to the a_2.a call below. For those values
        // the caller must store an a_2 target and an i73 item.
        switch (this.caseIndex) {
            case 0:
                VideoCourseAdapter.confirmDownloadDelete((VideoCourseAdapter)this.target, (VideoCourseModal)this.item, view);
                return;
            case 1:
                MessageMeetingChatCardView.c((MessageMeetingChatCardView)this.target, (l70)this.item, view);
                return;
            case 2:
                ((MessageZAppCardView)this.target).onMoreOptionsClick((MMMessageItem)this.item, view);
                return;
        }
        us.zoom.plist.newplist.adapter.d_2.a_2.a((us.zoom.plist.newplist.adapter.d_2.a_2)this.target, (i73)this.item, view);
    }
}
