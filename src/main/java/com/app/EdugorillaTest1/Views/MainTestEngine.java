package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The test-taking screen, with only the members that its listeners call (nothing in these files
 * starts it, and its questions and layout are not among them).
 */
public class MainTestEngine extends AppCompatActivity {
    /** Whether the test was submitted. */
    public boolean submitted;

    /** The toolbar's back action. */
    public static void handleActionClick(MainTestEngine activity, View view) {
        activity.onBackPressed();
    }

    /** The screen's close button. */
    public static void handleClick(MainTestEngine activity, View view) {
        activity.finish();
    }

    public static void handleEngineDialogButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The leave dialog: its positive button submits and closes the test, any other closes the dialog. */
    public static void handleEngineDialogClick(MainTestEngine activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            onSubmitClick(activity, null);
        }
    }

    public static void l(MainTestEngine activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSubmitClick(MainTestEngine activity, View view) {
        activity.submitted = true;
        activity.finish();
    }

    /** Touches on the question pane are not consumed. */
    public static boolean handleTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
