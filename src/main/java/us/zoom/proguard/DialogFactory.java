/*
 * Builds empty alert dialogs whose width is set from the screen's width once they are shown.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

public final class DialogFactory {

    private DialogFactory() {
    }

    /** A dialog for tablets, widthRatio of the screen's width wide once shown. */
    public static Dialog createTabletDialog(Context context, float widthRatio) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // The width is computed at show time and truncated: 1080 px times 0.6 gives 648 px, and
        // the height wraps its content.
        dialog.setOnShowListener(d -> dialog.getWindow().setLayout(
                (int) (DensityUtils.getDisplayWidth(context) * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }
}
