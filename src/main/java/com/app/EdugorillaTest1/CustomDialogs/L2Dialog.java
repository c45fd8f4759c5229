package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The exam chooser dialog, with only the member that its click listener calls (nothing in these
 * files shows it).
 */
public class L2Dialog {
    public static void onDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
