package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.R;

/**
 * Plays an uploaded video full screen: "video_url" is either a play URL from the server or the
 * path of a local player page (offline classes). The page reports its position through the
 * "Android" bridge, which is stored as the resume time of "video_id" (a live class when
 * "is_live_classes" is set, else a video-course video).
 */
public class ShowEGUploadedVideoFullScreen extends AppCompatActivity {
    public WebView wv_uploaded_video;
    public String video_url;
    public int video_course_id;
    public int video_id;
    public boolean is_live_classes;
    public boolean offline_videos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_eg_uploaded_video_full_screen);
        wv_uploaded_video = findViewById(R.id.wv_uploaded_video);
        video_url = getIntent().getStringExtra("video_url");
        video_course_id = getIntent().getIntExtra("video_course_id", 0);
        video_id = getIntent().getIntExtra("video_id", 0);
        is_live_classes = getIntent().getBooleanExtra("is_live_classes", false);
        offline_videos = getIntent().getBooleanExtra("offline_videos", false);
        // Registered before any page is loaded, because an interface object is only visible to
        // pages that load after it is added.
        wv_uploaded_video.addJavascriptInterface(new WebViewVideoInterface(this), "Android");
        // Posting defers the work until the WebView's message queue runs, which is after onCreate
        // has returned; the saved bundle is handed along unchanged.
        wv_uploaded_video.post(new DispatchRunnable(this, savedInstanceState, 0));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void runDeferredSetup(ShowEGUploadedVideoFullScreen activity, Bundle savedInstanceState) {
        WebView web_view = activity.wv_uploaded_video;
        boolean local_page = activity.video_url != null && activity.video_url.startsWith("/");
        web_view.getSettings().setJavaScriptEnabled(true);
        // Lets the page start playback without the user tapping first.
        web_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // File access is switched on only for local pages, so remote players get none.
        web_view.getSettings().setAllowFileAccess(local_page);
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.setWebViewClient(new WebViewClient());
        // A saved bundle means the activity is being recreated, so the WebView's saved history is
        // restored instead of loading the first URL again.
        if (savedInstanceState != null) {
            web_view.restoreState(savedInstanceState);
        } else {
            web_view.loadUrl(local_page ? "file://" + activity.video_url : activity.video_url);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are applied again each time the window regains focus, because the system can
        // clear immersive flags when the bars are shown.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's state into the same bundle that runDeferredSetup restores from.
        wv_uploaded_video.saveState(outState);
    }

    /**
     * Exposed to the player page as "Android".
     */
    public static class WebViewVideoInterface {
        private final ShowEGUploadedVideoFullScreen activity;

        public WebViewVideoInterface(ShowEGUploadedVideoFullScreen activity) {
            this.activity = activity;
        }

        /**
         * Runs on the WebView's bridge thread, not the UI thread, so the database write happens
         * off the main thread.
         */
        @JavascriptInterface
        public void saveResumeTime(float seconds) {
            EduGorillaDatabase database = EduGorillaDatabase.getDBInstance(activity);
            // The same video_id is written to the live-class table or the video-course table,
            // depending on the flag read in onCreate.
            if (activity.is_live_classes) {
                database.dao().updateLiveVideoStartTime(activity.video_id, seconds);
            } else {
                database.dao().updateVideoStartTime(activity.video_id, seconds);
            }
        }

        @JavascriptInterface
        public void closeVideo() {
            // Because this is called on the bridge thread, the close is posted to the WebView's UI
            // queue instead of touching the activity directly.
            activity.wv_uploaded_video.post(new IntroRunnable(this, 1));
        }

        public static void handleVideoCallback(WebViewVideoInterface video_interface) {
            // Leaves through the activity's normal back handling.
            video_interface.activity.onBackPressed();
        }
    }
}
