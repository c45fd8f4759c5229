/*
 * Serves many unrelated screens with one click listener. caseIndex picks a handler; the stored
 * target is cast to that handler's owner type and item to the data it needs, and both go to the
 * handler with the clicked view. Targets include package rows, free and upcoming classes, exam
 * cards, dialogs, permission pages and message cards. A mismatched target or item fails only at
 * click time, with a ClassCastException.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.ChapterModal;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageParentModal;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.Views.ActivationKeyActivity;
import com.app.EdugorillaTest1.Views.MainTestEngine;
import com.belrozo.videobox.fragment.PermissionGuideFragment;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.message.MessageMeetingChatCardView;
import com.belrozo.videobox.view.mm.message.MessageZAppCardView;

import us.zoom.proguard.ep3;
import us.zoom.proguard.fp3;
import us.zoom.proguard.rf0;

public final class MultiScreenClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object item;

    public MultiScreenClickListener(Object target, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Default runs only for indexes outside 0 to 9, for example 10 or -1. It needs an rf0
        // target and a b_2 item.
        switch (this.caseIndex) {
            default: {
                rf0.d((rf0)this.target, (com.belrozo.videobox.sip.server.b_2)this.item, view);
                return;
            }
            case 0:
                BuyPackageParentAdapter.a((BuyPackageParentAdapter)this.target, (BuyPackageParentModal)this.item, view);
                return;
            case 1:
                FreeLiveClassAdapter.onUpcomingClassClick((FreeLiveClassAdapter)this.target, (ChapterModal)this.item, view);
                return;
            case 2:
                L2ExamCourseAdapter.onL2ExamClick((L2ExamCourseAdapter)this.target, (L2ExamInfo)this.item, view);
                return;
            case 3:
                UpcomingEventsAdapter.showUpcomingClassStartToast((UpcomingEventsAdapter)this.target, (UpcomingEventsModal)this.item, view);
                return;
            case 4:
                // Only the dialog is stored, so this listener always passes null for the three
                // middle arguments.
                ActivationKeyActivity.handleClick((ActivationKeyActivity)this.target, null, null, null, (CustomAlertDialog)this.item, view);
                return;
            case 5:
                MainTestEngine.l((MainTestEngine)this.target, (Dialog)this.item, view);
                return;
            case 6:
                PermissionGuideFragment.c((PermissionGuideFragment)this.target, (PermissionGuideFragment.PageType)this.item, view);
                return;
            case 7:
                MessageMeetingChatCardView.j((MessageMeetingChatCardView)this.target, (MMMessageItem)this.item, view);
                return;
            case 8:
                ((MessageZAppCardView)this.target).onStarToggleClick((MMMessageItem)this.item, view);
                return;
            // Index 9 has no body and leaves the switch, reaching fp3.c with an ep3 item. Cases 0
            // to 8 return before that call.
            case 9:
        }
        fp3.c((fp3)this.target, (ep3)this.item, view);
    }
}
