package us.zoom.proguard;

import android.content.DialogInterface;

/** An action dialog's rows and buttons: each hands its action on with what was chosen. */
public class ActionDialogHandler {

    public static void onDialogClick(ActionDialogHandler handler, String action, DialogActionTarget target, DialogInterface dialog, int which) {
        if (target != null) {
            target.onDialogAction(action, which);
        }
    }
}
