/*
 * Dialog click listener with two fixed routes: the first constructor sets actionType 0 and sends
 * clicks to MMMessageHelper.invokeMenuSelected with the stored list, and the second sets 1 and
 * sends them to MMRemindersFragment.onAuthClick with the stored context.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.content.DialogInterface;

import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.MMRemindersFragment;

import java.util.ArrayList;

public final class RemindersDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object extra;
    public final MMMessageItem messageItem;
    public final Object owner;

    public RemindersDialogClickListener(MMMessageHelper owner, ArrayList arrayList, MMMessageItem mMMessageItem) {
        this.actionType = 0;
        this.owner = owner;
        this.extra = arrayList;
        this.messageItem = mMMessageItem;
    }

    /**
     * Argument order differs from the other constructor: the message item comes before the
     * context, and the context is stored in extra.
     */
    public RemindersDialogClickListener(MMRemindersFragment owner, MMMessageItem messageItem, Context context) {
        this.actionType = 1;
        this.owner = owner;
        this.messageItem = messageItem;
        this.extra = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any value other than 0 takes the reminders route, and extra is cast to the type its
        // constructor stored.
        switch (actionType) {
            case 0:
                MMMessageHelper.invokeMenuSelected((MMMessageHelper) owner, (ArrayList) extra, messageItem, dialogInterface, which);
                break;
            default:
                MMRemindersFragment.onAuthClick((MMRemindersFragment) owner, messageItem, (Context) extra, dialogInterface, which);
                break;
        }
    }
}
