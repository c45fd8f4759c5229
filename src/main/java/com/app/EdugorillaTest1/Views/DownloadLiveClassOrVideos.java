package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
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
        findViewById(R.id.iv_close).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ll_downloaded_videos).setOnClickListener(v -> openDownloads("video"));
        findViewById(R.id.ll_downloaded_live_classes).setOnClickListener(v -> openDownloads("live_class"));
        findViewById(R.id.ll_downloaded_ebooks).setOnClickListener(v -> openDownloads("ebook"));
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
