/*
 * Forwards a click to one of several static handlers chosen by caseIndex. Each handler takes only
 * the stored target and the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Helpers.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.belrozo.videobox.view.mm.message.MessageMeetingChatCardView;

import us.zoom.proguard.li0;
import us.zoom.proguard.ph1;
import us.zoom.proguard.ux1;

public final class SimpleViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public SimpleViewClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Default comes last and catches every index above 6 or below 0, sending it to ux1.c. A
        // mistyped index therefore lands there and throws on the cast unless the target is a ux1.
        switch (this.caseIndex) {
            case 0:
                ClassroomTestListAdapter.b((ClassroomTestListAdapter)this.target, view);
                return;
            case 1:
                // Here the target is a Snackbar rather than a screen, and Utils dismisses it
                // through the clicked view.
                Utils.dismissPersistentSnackBar((Snackbar)this.target, view);
                return;
            case 2:
                BaseSheetActivity.u((BaseSheetActivity)this.target, view);
                return;
            case 3:
                com.belrozo.videobox.fragment.i_2.f((com.belrozo.videobox.fragment.i_2)this.target, view);
                return;
            case 4:
                MessageMeetingChatCardView.i((MessageMeetingChatCardView)this.target, view);
                return;
            case 5:
                li0.c((li0)this.target, view);
                return;
            case 6:
                ph1.b((ph1)this.target, view);
                return;
            default:
                ux1.c((ux1)this.target, view);
        }
    }
}
