/*
 * Static helpers for dialogs: an error dialog with a single OK button that dismisses it, a dismiss
 * that skips null or hidden dialogs, and a show that logs a bad-token failure instead of throwing.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import timber.log.Timber;

public class Dialogs {

    /**
     * The context is ignored and nothing is kept, since every helper is static.
     */
    public Dialogs(Context context) {
    }

    public static void showErrorDialog(Context context, String message) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setBody(message);
        dialog.setButton3(context.getString(android.R.string.ok), v -> dialog.dismiss());
        dialog.show();
    }

    public static void dismissDialog(Dialog dialog) {
        // A null dialog, or one no longer on screen, is left alone, so callers need no check of
        // their own.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Showing a dialog whose activity is finishing throws BadTokenException; that case is logged
     * and the dialog is not shown.
     */
    public static void showDialogWithExceptionHandling(Dialog dialog) {
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            Timber.e(e, "Could not show dialog");
        }
    }
}
