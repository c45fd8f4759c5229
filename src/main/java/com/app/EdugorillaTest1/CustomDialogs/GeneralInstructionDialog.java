package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

/**
 * A test's general-instructions dialog, with only the members that its click listeners call
 * (nothing in these files shows it).
 */
public class GeneralInstructionDialog {
    /** Whether the instructions were accepted. */
    public boolean accepted;

    public static void handleDialogAction(GeneralInstructionDialog instructions, Dialog dialog, View view) {
        instructions.accepted = true;
        dialog.dismiss();
    }

    public static void handleDialogClick(GeneralInstructionDialog instructions, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onInstructionDialogClick(GeneralInstructionDialog instructions, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
