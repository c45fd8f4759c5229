package com.app.EdugorillaTest1.Views;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen with only the member that its listener calls (nothing in these files starts it).
 */
public class L2Activity extends AppCompatActivity {
    public static void onBackClick(L2Activity activity, View view) {
        activity.onBackPressed();
    }
}
