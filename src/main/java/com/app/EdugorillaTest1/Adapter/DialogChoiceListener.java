/*
 * Handles a choice made in an Android dialog and forwards it to one of three handlers by case
 * index, together with two stored arguments and the dialog's which value. Case 0 passes a boolean
 * array and a list to the query dialog's handler. Case 1 looks up the chosen menu entry itself.
 * Any other index reaches the default handler with two strings.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.DialogInterface;

import com.belrozo.videobox.view.mm.MMRemindersFragment;

import java.util.List;

import us.zoom.proguard.MeetingNoMenuItem;
import us.zoom.uicommon.adapter.ZMMenuAdapter;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;

    public DialogChoiceListener(Object target, Object firstArgument, Object secondArgument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        switch (this.caseIndex) {
            case 0:
                // Both stored arguments pass through unchanged, next to the dialog and its which
                // value.
                QueryDialog.onQueryChoiceClick((QueryDialog) this.target, (boolean[]) this.firstArgument, (List) this.secondArgument, dialogInterface, whichButton);
                return;
            // whichButton is used as the position into the menu adapter, so it must be a valid
            // item index, and the item found there is cast to MeetingNoMenuItem.
            case 1:
                // In this case the menu adapter is the target and the fragment is the first
                // argument; the second is the meeting number the menu was shown for.
                ((MMRemindersFragment) this.firstArgument).onSelectMeetingNoMenuItem((MeetingNoMenuItem) ((ZMMenuAdapter) this.target).getItem(whichButton), (String) this.secondArgument);
                return;
            default:
                // Index 2 and any other value end here, and both stored arguments must then be
                // Strings.
                com.belrozo.videobox.view.mm.i_2.W((com.belrozo.videobox.view.mm.i_2) this.target, (String) this.firstArgument, (String) this.secondArgument, dialogInterface, whichButton);
                return;
        }
    }
}
