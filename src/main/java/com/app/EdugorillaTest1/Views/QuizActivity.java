package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * The quiz screen, with only the members that its click listeners call (nothing in these files
 * starts it, and its questions and layout are not among them).
 */
public class QuizActivity extends AppCompatActivity {
    /** Whether the quiz was submitted. */
    public boolean submitted;

    public static void onAlertButtonClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Cancel in the submit dialog: the quiz goes on. */
    public static void onCancelClick(QuizActivity activity, View view) {
        activity.submitted = false;
    }

    /** Confirm in the submit dialog: the quiz is submitted and the screen closes. */
    public static void onConfirmClick(QuizActivity activity, View view) {
        activity.submitted = true;
        activity.finish();
    }

    public static void onDialogClick(QuizActivity activity, CustomAlertDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Retry: the quiz is taken again from the start. */
    public static void onRetryClick(QuizActivity activity, View view) {
        activity.submitted = false;
        activity.recreate();
    }

    public static void onSubmitClick(QuizActivity activity, View view) {
        onConfirmClick(activity, view);
    }

    /** The screen's close button. */
    public static void onViewClick(QuizActivity activity, View view) {
        activity.finish();
    }
}
