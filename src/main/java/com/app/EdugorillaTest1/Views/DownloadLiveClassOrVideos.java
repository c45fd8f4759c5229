package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

/**
 * The drawer's "My downloads": one entry per kind of download (videos, live classes, e-books),
 * each opening MyDownloadActivity for that kind. The dashboard closes when this opens, so back
 * returns to a new dashboard.
 */
public class DownloadLiveClassOrVideos extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_live_class_or_videos);
        ((TextView) findViewById(R.id.title_page)).setText(getString(R.string.my_downloads));
        findViewById(R.id.iv_close).setOnClickListener(new ActivityClickListener(this, 3));
        findViewById(R.id.ll_downloaded_videos).setOnClickListener(new DispatchClickListener(this, 2));
        findViewById(R.id.ll_downloaded_live_classes).setOnClickListener(new MultiActivityClickListener(this, 2));
        findViewById(R.id.ll_downloaded_ebooks).setOnClickListener(v -> openDownloads("ebook"));
    }

    public static void onBackClick(DownloadLiveClassOrVideos activity, View view) {
        activity.onBackPressed();
    }

    /** Downloaded videos. */
    public static void handleClick(DownloadLiveClassOrVideos activity, View view) {
        activity.openDownloads("video");
    }

    /** Downloaded live classes. */
    public static void handleActionClick(DownloadLiveClassOrVideos activity, View view) {
        activity.openDownloads("live_class");
    }

    /** Refresh draws the screen again. */
    public static void onRefreshClick(DownloadLiveClassOrVideos activity, View view) {
        activity.recreate();
    }

    private void openDownloads(String feature) {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("feature_name", feature);
        intent.putExtra("is_live_classes", "live_class".equals(feature));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainDashboard.class));
        finish();
    }
}
