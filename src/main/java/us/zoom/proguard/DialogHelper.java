package us.zoom.proguard;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import us.zoom.uicommon.activity.ZMActivity;

/** The meeting SDK's simple dialogs. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** An alert with one button (its text okRes) that calls listener. */
    public static void showAlert(ZMActivity activity, String title, String message, int okRes, boolean cancelable,
            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(okRes, listener).show();
    }
}
