package com.app.EdugorillaTest1.Views;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen with only the member that its listener calls (nothing in these files starts it).
 */
public class ClassroomAssistanceActivity extends AppCompatActivity {
    /** The screen's close button. */
    public static void onViewClick(ClassroomAssistanceActivity activity, View view) {
        activity.finish();
    }
}
