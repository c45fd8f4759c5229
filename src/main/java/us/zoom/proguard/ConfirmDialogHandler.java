package us.zoom.proguard;

import android.content.DialogInterface;

/** A confirmation dialog's buttons: only the confirm button hands its action on. */
public class ConfirmDialogHandler {

    public static void onDialogClick(ConfirmDialogHandler handler, String action, DialogActionTarget target, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && target != null) {
            target.onDialogAction(action, which);
        }
    }
}
