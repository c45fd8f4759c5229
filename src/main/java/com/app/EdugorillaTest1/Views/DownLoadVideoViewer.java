package com.app.EdugorillaTest1.Views;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The downloaded-video viewer, with only the member that its runnable calls (nothing in these
 * files starts it).
 */
public class DownLoadVideoViewer extends AppCompatActivity {

    /** The downloaded video is ready at result (a file path or play URL): it plays full screen. */
    public static void handleResult(DownLoadVideoViewer activity, String result) {
        activity.startActivity(new Intent(activity, ShowEGUploadedVideoFullScreen.class)
                .putExtra("video_url", result).putExtra("offline_videos", true));
        activity.finish();
    }
}
