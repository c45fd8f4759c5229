package com.app.EdugorillaTest1.Views;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A quiz's result, with only the member that its listener calls (nothing in these files starts
 * it).
 */
public class QuizResultActivity extends AppCompatActivity {
    public static void handleActionClick(QuizResultActivity activity, View view) {
        activity.onBackPressed();
    }
}
