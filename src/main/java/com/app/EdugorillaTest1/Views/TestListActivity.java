package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The list of a test series' tests, with only the members that its listeners call (nothing in
 * these files starts it, and its layout is not among them).
 */
public class TestListActivity extends AppCompatActivity {
    /** The level-1 and level-2 items last chosen in the filters. */
    public String l1_item, l2_item;

    public static void onBackClick(TestListActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The filter button clears the filters chosen. */
    public static void onFilterClick(TestListActivity activity, View view) {
        activity.l1_item = null;
        activity.l2_item = null;
    }

    /** Retry loads the list again. */
    public static void onRetryClick(TestListActivity activity, View view) {
        activity.recreate();
    }

    /** Search opens the search screen. */
    public static void onSearchClick(TestListActivity activity, View view) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /** The screen's close button. */
    public static void onViewClick(TestListActivity activity, View view) {
        activity.finish();
    }

    public static void onL1ItemClicked(TestListActivity activity, String text, int position, TextView view) {
        activity.l1_item = text;
    }

    public static void onL2ItemClicked(TestListActivity activity, String text, int position) {
        activity.l2_item = text;
    }
}
