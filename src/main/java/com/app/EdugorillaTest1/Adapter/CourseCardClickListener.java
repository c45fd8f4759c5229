/*
 * Dispatches a click on a live course, video course or chat card by caseIndex. The chosen static
 * handler receives the owner object, the card's item and the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.belrozo.videobox.view.IMView;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.message.MessageMeetingChatCardView;

public final class CourseCardClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object item;

    public CourseCardClickListener(Object target, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 return inside the switch. Any other value falls through to
        // MessageMeetingChatCardView.h, which needs an MMMessageItem as item.
        switch (this.caseIndex) {
            case 0:
                LiveCoursesAdapter.a((LiveCoursesAdapter)this.target, (LiveCoursesModal)this.item, view);
                return;
            case 1:
                VideoCourseAdapter.t((VideoCourseAdapter)this.target, (VideoCourseModal)this.item, view);
                return;
            case 2:
                // In this branch item must be a String rather than a modal, so the caller stores
                // raw text for index 2.
                IMView.c((IMView)this.target, (String)this.item, view);
                return;
        }
        MessageMeetingChatCardView.h((MessageMeetingChatCardView)this.target, (MMMessageItem)this.item, view);
    }
}
