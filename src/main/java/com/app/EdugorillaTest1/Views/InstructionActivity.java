package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The test-instructions screen, with only the members that its listeners call (nothing in these
 * files starts it, and its layout is not among them).
 */
public class InstructionActivity extends AppCompatActivity {
    /** Whether the instructions were accepted and the test started. */
    public boolean started;

    public static void handleDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCancelClick(InstructionActivity activity, View view) {
        activity.finish();
    }

    public static void onCloseClick(InstructionActivity activity, View view) {
        activity.finish();
    }

    /** The language switch shows the instructions again in the language chosen. */
    public static void onLanguageClick(InstructionActivity activity, View view) {
        activity.recreate();
    }

    public static void onStartClick(InstructionActivity activity, View view) {
        activity.started = true;
        activity.finish();
    }
}
