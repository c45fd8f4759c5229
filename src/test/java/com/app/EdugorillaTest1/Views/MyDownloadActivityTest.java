/*
 * Tests the downloads screens reached from the dashboard drawer. It first confirms the
 * downloaded-videos list is empty, then downloads one lecture of a video course and resumes that
 * same list. It follows the exam and course rows to an offline course screen whose only lecture
 * plays from a local file. shown() waits until a RecyclerView has laid out at least one row before
 * the test reads it.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The drawer's downloads: nothing downloaded yet, then a downloaded lecture played from its file. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns only once the list has laid out at least one child, since rows appear after the data
     * arrives.
     */
    private static RecyclerView shown(android.app.Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void downloadedLectureIsListedByExamAndPlaysFromItsFile() {
        MainDashboard dashboard = MainDashboardTest.openCourseFromTab(3, "Quant Video Course");
        // The video course intent is kept and built later, after the empty downloads list has been
        // checked.
        Intent course = nextStartedActivity();
        dashboard.findViewById(R.id.tv_my_downloads).performClick();
        Intent kinds = nextStartedActivity();
        DownloadLiveClassOrVideos downloads = Robolectric.buildActivity(DownloadLiveClassOrVideos.class, kinds).setup().get();
        downloads.findViewById(R.id.ll_downloaded_videos).performClick();
        // The controller is kept so the same screen can be paused and resumed once a download
        // exists.
        ActivityController<MyDownloadActivity> byExam = Robolectric.buildActivity(MyDownloadActivity.class, nextStartedActivity()).setup();
        // Before any download the screen shows its no-videos message.
        assertEquals(View.VISIBLE, byExam.get().findViewById(R.id.no_videos_in_downloads).getVisibility());

        RecyclerView lectures = shown(Robolectric.buildActivity(VideoCourse.class, course).setup().get(), R.id.video_lecture_recycler_view);
        // The second lecture's download icon is clicked, and the wait below lasts until its row
        // shows the completed icon.
        lectures.getChildAt(1).findViewById(R.id.iv_download).performClick();
        waitUntil(() -> lectures.getChildAt(1).findViewById(R.id.iv_download_complete).getVisibility() == View.VISIBLE);

        // Pausing and resuming makes the list read the new download; the exam rows are then waited
        // for.
        byExam.pause().resume();
        RecyclerView exams = shown(byExam.get(), R.id.rv_l2_exam);
        // The downloaded lecture is grouped under the exam named Bank PO.
        assertEquals("Bank PO", ((TextView) exams.getChildAt(0).findViewById(R.id.tv_l2_name)).getText().toString());
        exams.getChildAt(0).performClick();
        MultipleDownloadedVideoCourse courses = Robolectric.buildActivity(MultipleDownloadedVideoCourse.class, nextStartedActivity()).setup().get();
        shown(courses, R.id.rv_video_courses).getChildAt(0).performClick();
        VideoCourse offline = Robolectric.buildActivity(VideoCourse.class, nextStartedActivity()).setup().get();
        RecyclerView downloaded = shown(offline, R.id.video_lecture_recycler_view);
        // The offline course lists only the one lecture that was downloaded.
        assertEquals(1, downloaded.getAdapter().getItemCount());
        downloaded.getChildAt(0).performClick();
        Intent play = nextStartedActivity();
        assertEquals(ShowEGUploadedVideoFullScreen.class.getName(), play.getComponent().getClassName());
        String video = play.getStringExtra("video_url");
        // The URL must start with "file:"; dropping those five characters leaves the path, whose
        // file must be non-empty, and the URL is the failure message.
        assertTrue(video, video.startsWith("file:") && new File(video.substring(5)).length() > 0);
    }
}
