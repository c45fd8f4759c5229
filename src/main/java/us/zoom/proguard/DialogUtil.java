/*
 * Shows a plain error alert, and does nothing when the activity is null or already finishing.
 */
package us.zoom.proguard;

import androidx.appcompat.app.AlertDialog;

import us.zoom.uicommon.activity.ZMActivity;

public final class DialogUtil {

    private DialogUtil() {
    }

    /** An error message with one button that closes it. */
    public static void showErrorDialog(ZMActivity activity, int messageRes, int buttonRes) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(messageRes).setPositiveButton(buttonRes, null).show();
    }
}
