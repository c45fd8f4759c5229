package com.app.EdugorillaTest1.Views;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A test's result, with only the members that its listeners call (nothing in these files starts
 * it, and its layout is not among them).
 */
public class ResultActivity extends AppCompatActivity {
    public static void onDialogButtonClick(ResultActivity activity, View view) {
        activity.finish();
    }

    /** The screen's close button. */
    public static void onViewClick(ResultActivity activity, View view) {
        activity.finish();
    }
}
