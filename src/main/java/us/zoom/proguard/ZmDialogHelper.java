package us.zoom.proguard;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog with up to three buttons; a button with an empty text is left out, and the flag after
 * each button says whether it closes the dialog (all buttons of this AlertDialog do).
 */
public final class ZmDialogHelper {

    private ZmDialogHelper() {
    }

    public static AlertDialog showDialog(Activity activity, boolean cancelable, String title, String message,
                                         String positiveText, DialogInterface.OnClickListener positiveListener, boolean positiveCloses,
                                         String neutralText, DialogInterface.OnClickListener neutralListener, boolean neutralCloses,
                                         String negativeText, DialogInterface.OnClickListener negativeListener, boolean negativeCloses) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable).setMessage(message);
        if (!JidUtils.isEmptyOrNull(title)) {
            builder.setTitle(title);
        }
        if (!JidUtils.isEmptyOrNull(positiveText)) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!JidUtils.isEmptyOrNull(neutralText)) {
            builder.setNeutralButton(neutralText, neutralListener);
        }
        if (!JidUtils.isEmptyOrNull(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.show();
    }
}
