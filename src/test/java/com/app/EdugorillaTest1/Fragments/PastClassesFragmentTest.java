package com.app.EdugorillaTest1.Fragments;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitForCalls;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.LiveTestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.LiveTestSupport;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.BoughtLiveCourse;
import com.app.EdugorillaTest1.Views.BoughtLiveCourseTest;
import com.app.EdugorillaTest1.Views.LiveClassRecordingWebView;
import com.app.EdugorillaTest1.Views.LiveClassesOffline;
import com.app.EdugorillaTest1.Views.LiveCoursesOffline;
import com.app.EdugorillaTest1.Views.ShowEGUploadedVideoFullScreen;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import standin.StandInServer;

/** A bought course's past classes: the recording played online, downloaded, cancelled, found among the offline courses, played offline and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PastClassesFragmentTest {

    /**
     * All three tests share one server; it is started before the first test and stopped after the
     * last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port must be DEFAULT_PORT, because the file URL built in the first test hard-codes
        // that port.
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void recordingPlaysOnlineDownloadsAndPlaysOffline() throws Exception {
        BoughtLiveCourse course = BoughtLiveCourseTest.openBoughtCourse();
        // Tab index 1 is the past-classes page, the same index that BoughtLiveCourseTest.rows uses
        // for rv_past_classes.
        course.tabLayout.getTabAt(1).select();
        // The page's list may not be in the view tree right after the tab is selected, so the test
        // polls until findViewById stops returning null.
        waitUntil(() -> course.findViewById(R.id.rv_past_classes) != null);
        // The test keeps this row View for the whole test, so later visibility checks read the
        // same laid-out row.
        View row = ((RecyclerView) course.findViewById(R.id.rv_past_classes)).getChildAt(0);
        // a recording not downloaded has no cancel or delete control
        assertEquals(View.GONE, row.findViewById(R.id.iv_clear).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_delete).getVisibility());

        // Clicking the row body plays the recording online, so an activity start is expected here
        // and not a download.
        row.findViewById(R.id.ll_start_learning).performClick();
        Intent online = nextStartedActivity();
        assertEquals(LiveClassRecordingWebView.class.getName(), online.getComponent().getClassName());
        assertTrue(online.getStringExtra("url").contains("/live_classes/recordings/7001?digest="));

        // The download runs in the background, so the test polls until the completion icon becomes
        // visible instead of asserting at once.
        row.findViewById(R.id.iv_download).performClick();
        waitUntil(() -> row.findViewById(R.id.iv_download_complete).getVisibility() == View.VISIBLE);
        // The downloaded file is named after the recording id, 7001.mp4, inside the app-private
        // LIVE_CLASS_VIDEOS directory.
        File video = new File(course.getDir("LIVE_CLASS_VIDEOS", Context.MODE_PRIVATE), "7001.mp4");
        // The same file is read straight from the server and compared byte for byte, so a
        // truncated or altered download fails the test.
        try (InputStream served = new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/files/recordings/7001.mp4").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(video.toPath()));
        }

        // The exam (L2) id is read from the database row that was stored for live course 301,
        // because LiveCoursesOffline needs it as its L2_ID extra.
        int exam = EduGorillaDatabase.getDBInstance(course).dao().getL2IdNameFromLive(301).get(0).getL2Id();
        LiveCoursesOffline courses = start(LiveCoursesOffline.class, new Intent(course, LiveCoursesOffline.class).putExtra("L2_ID", exam));
        ((RecyclerView) courses.findViewById(R.id.rv_live_course_folder)).getChildAt(0).performClick();
        // Clicking the course folder only starts an intent; the test takes that intent and builds
        // LiveClassesOffline from it itself.
        LiveClassesOffline offline = start(LiveClassesOffline.class, nextStartedActivity());
        assertEquals("Bank PO Live Batch", offline.<TextView>findViewById(R.id.title_page).getText().toString());
        View saved = ((RecyclerView) offline.findViewById(R.id.rv_offline_lc)).getChildAt(0);
        saved.findViewById(R.id.parent_card).performClick();
        Intent player = nextStartedActivity();
        assertEquals(ShowEGUploadedVideoFullScreen.class.getName(), player.getComponent().getClassName());
        // video_url holds the path of a local page file, not of the video; that page must
        // reference the downloaded video's path.
        String page = new String(Files.readAllBytes(new File(player.getStringExtra("video_url")).toPath()));
        assertTrue(page.contains(video.getPath()));
        ShowEGUploadedVideoFullScreen screen = start(ShowEGUploadedVideoFullScreen.class, player);
        assertEquals("file://" + player.getStringExtra("video_url"),
                shadowOf((WebView) screen.findViewById(R.id.wv_uploaded_video)).getLastLoadedUrl());

        // Deleting asks for confirmation first; custom_alert_button3 is the confirming button, as
        // it is in the log-out flow.
        saved.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button3).performClick();
        assertFalse(video.exists());
        assertEquals(0, offline.<RecyclerView>findViewById(R.id.rv_offline_lc).getAdapter().getItemCount());
    }

    @Test
    public void cancelledDownloadStopsWritingAndLeavesNoFileOrRow() {
        // With a delay after each served chunk, the download is still running when the cancel
        // click arrives; the delay is a static that every later test would also see.
        StandInServer.fileChunkDelayMillis = 100;
        try {
            BoughtLiveCourse course = BoughtLiveCourseTest.openBoughtCourse();
            course.tabLayout.getTabAt(1).select();
            waitUntil(() -> course.findViewById(R.id.rv_past_classes) != null);
            View row = ((RecyclerView) course.findViewById(R.id.rv_past_classes)).getChildAt(0);
            TextView percent = row.findViewById(R.id.download_progress_text);

            row.findViewById(R.id.iv_download).performClick();
            // The pattern accepts 1% to 99%: "0%" fails because the first digit must be 1 to 9,
            // and "100%" fails because it has three digits. The cancel therefore lands partway
            // through the download.
            waitUntil(() -> percent.getText().toString().matches("[1-9][0-9]?%"));
            row.findViewById(R.id.iv_clear).performClick();
            // Sixty idle steps give the cancelled download time to stop writing before the file
            // and database are checked.
            LiveTestSupport.idle(60);

            assertFalse(new File(course.getDir("LIVE_CLASS_VIDEOS", Context.MODE_PRIVATE), "7001.mp4").exists());
            // A cancelled download must leave no database row for recording 7001, as well as no
            // file.
            assertFalse(EduGorillaDatabase.getDBInstance(course).dao().checkIfLiveClassExist(7001));
            assertEquals(View.VISIBLE, row.findViewById(R.id.iv_download).getVisibility());
        } finally {
            // The delay is set back to 0 even when an assertion fails, so that later tests
            // download at full speed.
            StandInServer.fileChunkDelayMillis = 0;
        }
    }

    @Test
    public void aRefusedPlayUrlClosesTheLoadingDialog() {
        BoughtLiveCourse course = BoughtLiveCourseTest.openBoughtCourse();
        course.tabLayout.getTabAt(1).select();
        waitUntil(() -> course.findViewById(R.id.rv_past_classes) != null);
        View row = ((RecyclerView) course.findViewById(R.id.rv_past_classes)).getChildAt(0);

        // The stored session cookie is replaced with a value the server does not accept, so the
        // play-URL request fails.
        PrefsHelper.putString("cookie", "expired;session");
        row.findViewById(R.id.ll_start_learning).performClick();
        // The test waits for the app's pending network calls to end before it checks the dialog.
        waitForCalls();
        // The latest dialog is the one the click opened while it fetched the URL; the failed
        // request must close it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
