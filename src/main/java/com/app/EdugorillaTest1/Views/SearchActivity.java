package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The search screen, with only the members that its listeners call (nothing in these files starts
 * it, and its layout is not among them).
 */
public class SearchActivity extends AppCompatActivity {
    /** The search field. */
    public EditText et_search;

    public static void handleBackPressed(SearchActivity activity) {
        activity.finish();
    }

    public static void onBackClick(SearchActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onClearClick(SearchActivity activity, View view) {
        if (activity.et_search != null) {
            activity.et_search.setText("");
        }
    }
}
