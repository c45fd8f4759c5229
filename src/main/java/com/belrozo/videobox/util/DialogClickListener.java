/*
 * Dialog click listener that routes a click to one of four static handlers chosen by actionType,
 * passing its three stored objects plus the dialog and the clicked button index.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.content.DialogInterface;

import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.MMMenuActionHandler;

import us.zoom.proguard.ActionDialogHandler;
import us.zoom.proguard.ConfirmDialogHandler;
import us.zoom.proguard.DialogActionTarget;
import us.zoom.uicommon.adapter.ZMMenuAdapter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Owner and arguments are kept untyped; their runtime classes must match what the handler for
     * the chosen actionType casts them to.
     */
    public DialogClickListener(Object owner, Object firstArg, Object secondArg, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values 0, 1 and 2 select fixed handlers and any other value goes to ActionDialogHandler;
        // a wrong argument type surfaces only here, as a ClassCastException when the click
        // happens.
        switch (actionType) {
            case 0:
                MMMessageHelper.invokeOpenMessage((MMMessageHelper) owner, (MMMessageItem) firstArg, (Context) secondArg, dialog, which);
                break;
            case 1:
                MMMenuActionHandler.onMenuDialogClick((MMMenuActionHandler) owner, (ZMMenuAdapter) firstArg, (String) secondArg, dialog, which);
                break;
            case 2:
                ConfirmDialogHandler.onDialogClick((ConfirmDialogHandler) owner, (String) firstArg, (DialogActionTarget) secondArg, dialog, which);
                break;
            default:
                ActionDialogHandler.onDialogClick((ActionDialogHandler) owner, (String) firstArg, (DialogActionTarget) secondArg, dialog, which);
                break;
        }
    }
}
