package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.R;

/**
 * The daily news: each news item of the current-affairs feed with its summary.
 */
public class DailyNewsActivity extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.string.daily_news);
        findViewById(R.id.iv_close).setOnClickListener(new NavigationClickListener(this, 3));
        CurrentaffairActivity.loadFeed(this, true);
    }

    public static void onBackClick(DailyNewsActivity activity, View view) {
        activity.finish();
    }
}
