/*
 * Tests the video tab against one StandInServer started for the class, with course 401 bought by
 * the test user. lecturesPlayAndDownload covers several steps in order: it opens the course from
 * the dashboard's fourth tab, plays lecture 9002, downloads it, and forces a failed download of
 * 9003 by putting a directory where its file goes. It then picks a quality for 9001 and clears
 * that download while it runs. The second test restarts the server with one video course in its
 * seed, so the tab shows lectures directly, and restores the default server in finally. The third
 * test reloads the multi-course tab twice and checks that no course is listed twice.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitForCalls;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.EdugorillaTest1.DAO.EG_DAO;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Fragments.MultipleVideoCourseFragment;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import standin.StandInServer;

/** The video tab's bought course 401: lectures, playing, downloading, a failed and a cancelled download. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class VideoCourseTest {

    /**
     * Static so that the second test can stop it, start one with other seed data, and put the
     * default back for the tests after it.
     */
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
     * Looks up videoId among course 401's rows. It returns null when the row is absent, -1 when
     * the row exists with a null download status, and otherwise the status. For example, a row
     * with a null status returns -1, so the null assertions below mean the row itself is gone.
     */
    private static Integer status(EG_DAO dao, int videoId) {
        for (VideoAndOfflineStatusTuple row : dao.getVideoAndOfflineStatusFromVideoDetails(401)) {
            if (row.video_id == videoId) {
                return row.offline_download_status == null ? -1 : row.offline_download_status;
            }
        }
        return null;
    }

    @Test
    public void lecturesPlayAndDownload() {
        MainDashboardTest.openCourseFromTab(3, "Quant Video Course");
        // Stores 0 for lecture 9002 under the key that CommonMethods derives from the course id
        // and video id, before the course screen is built.
        PrefsHelper.getPreferences().edit().putFloat(CommonMethods.generateVideoLectureKeyForSharedPreferences(401, 9002), 0f).commit();
        // The intent that the dashboard sent when the course was opened. Robolectric does not
        // launch it, so VideoCourse is built from it by hand.
        VideoCourse course = Robolectric.buildActivity(VideoCourse.class, nextStartedActivity()).setup().get();
        RecyclerView lectures = course.findViewById(R.id.video_lecture_recycler_view);
        // One row for each of course 401's lectures. In row order they are 9001, 9002 and 9003, as
        // the clicks below use them.
        waitUntil(() -> lectures.getChildCount() == 3);
        assertEquals("3", ((TextView) course.findViewById(R.id.total_classes)).getText().toString());
        assertEquals("1", ((TextView) course.findViewById(R.id.completed_classes)).getText().toString());
        assertTrue(((TextView) course.findViewById(R.id.tv_validity_heading)).getText().toString().startsWith(course.getString(R.string.valid_till) + " "));

        // Row 1 is lecture 9002. Clicking it starts full-screen playback with the server's
        // 9002.mp4 URL.
        lectures.getChildAt(1).performClick();
        Intent play = nextStartedActivity();
        assertEquals(ShowEGUploadedVideoFullScreen.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_url").endsWith("/files/videos/9002.mp4"));

        EG_DAO dao = EduGorillaDatabase.getDBInstance(course).dao();
        File videos = course.getDir("VIDEOS", Context.MODE_PRIVATE);
        View averages = lectures.getChildAt(1);
        averages.findViewById(R.id.iv_download).performClick();
        // status() returns the finished value only once the row exists with that status. This
        // waits for the download to end, and the next line checks that bytes landed in
        // VIDEOS/9002.mp4.
        waitUntil(() -> Integer.valueOf(C.KEY_VIDEO_DOWNLOAD_FINISHED).equals(status(dao, 9002)));
        assertTrue(new File(videos, "9002.mp4").length() > 0);
        waitUntil(() -> averages.findViewById(R.id.iv_download_complete).getVisibility() == View.VISIBLE);

        // The file can't be written: the download fails and leaves neither file nor row.
        assertTrue(new File(videos, "9003.mp4").mkdir());
        // Because mkdir returned true, nothing stood at 9003.mp4 before the directory was made
        // there.
        lectures.getChildAt(2).findViewById(R.id.iv_download).performClick();
        waitUntil(() -> course.getString(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Null rather than -1: the row was removed, not left with a null status.
        assertEquals(null, status(dao, 9003));
        // exists() is false, so the directory made above was also removed.
        assertFalse(new File(videos, "9003.mp4").exists());

        // Two qualities: the picker's choice is downloaded; clearing the running download removes it.
        View ratios = lectures.getChildAt(0);
        // Lecture 9001 has two qualities, so tapping download opens a picker dialog instead of
        // starting at once.
        ratios.findViewById(R.id.iv_download).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_video_quality) != null);
        ListView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.lv_video_quality);
        // Item 1 is 360p. Picking it rewrites 9001's stored URL to the 360 file, which is then
        // downloaded.
        assertEquals("360p", qualities.getAdapter().getItem(1));
        shadowOf(qualities).performItemClick(1);
        assertTrue(dao.getAllVideosFromVideoCourse(401).stream().anyMatch(v -> v.getVideoUrl().endsWith("/files/videos/9001_360.mp4")));
        // iv_clear shows while the download runs. Clicking it deletes the row, so status() gives
        // null, and removes the file.
        waitUntil(() -> ratios.findViewById(R.id.iv_clear).getVisibility() == View.VISIBLE);
        ratios.findViewById(R.id.iv_clear).performClick();
        assertEquals(null, status(dao, 9001));
        assertFalse(new File(videos, "9001.mp4").exists());
    }

    @Test
    public void anExamWithOneVideoCourseShowsItsLecturesInTheTab() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_DATA)))).getAsJsonObject();
        // Removes the second entry of video_courses, which leaves one video course. The test
        // expects the tab to show that course as a VideoCourseFragment of its lectures.
        seed.getAsJsonArray("video_courses").remove(1);
        Path data = Files.createTempFile("seed", ".json");
        Files.write(data, seed.toString().getBytes());
        // The class server holds the port, so it is stopped before a server with the edited seed
        // starts there. The finally block restores the default server whatever the outcome.
        server.stop();
        server = StandInServer.start(StandInServer.DEFAULT_PORT, data);
        try {
            PrefsHelper.getPreferences().edit().putFloat(CommonMethods.generateVideoLectureKeyForSharedPreferences(401, 9002), 0f).commit();
            MainDashboard dashboard = MainDashboardTest.start(MainDashboardTest.logIn("student@example.test", "secret123")).get();
            ((TabLayout) dashboard.findViewById(R.id.tl_bottom_nav)).getTabAt(3).select();
            ViewPager pages = dashboard.findViewById(R.id.vp_dashbord);
            VideoCourseFragment tab = (VideoCourseFragment) ((DashBoardAdapter) pages.getAdapter()).getItem(3);
            RecyclerView lectures = tab.requireView().findViewById(R.id.video_lecture_recycler_view);
            waitUntil(() -> lectures.getChildCount() == 3);
            // The lecture at index 1 is titled Averages, the same row the first test calls
            // averages.
            assertEquals("Averages", tab.videos_list.get(1).getTitle());
            assertEquals("3", ((TextView) tab.requireView().findViewById(R.id.total_classes)).getText().toString());
            assertEquals("1", ((TextView) tab.requireView().findViewById(R.id.completed_classes)).getText().toString());
        } finally {
            server.stop();
            server = StandInServer.start(StandInServer.DEFAULT_PORT);
        }
    }

    @Test
    public void reloadingTwiceWhileCoursesLoadShowsEachCourseOnce() {
        MainDashboard dashboard = MainDashboardTest.start(MainDashboardTest.logIn("student@example.test", "secret123")).get();
        ((TabLayout) dashboard.findViewById(R.id.tl_bottom_nav)).getTabAt(3).select();
        ViewPager pages = dashboard.findViewById(R.id.vp_dashbord);
        MultipleVideoCourseFragment tab = (MultipleVideoCourseFragment) ((DashBoardAdapter) pages.getAdapter()).getItem(3);
        RecyclerView courses = tab.requireView().findViewById(R.id.ebooks_recycler_view);
        waitUntil(() -> courses.getChildCount() == 2);

        // Two reloads back to back, the second possibly while the first is still loading. After
        // waitForCalls the adapter must still hold 2 items, each course once.
        MultipleVideoCourseFragment.reloadVideoCourses(tab);
        MultipleVideoCourseFragment.reloadVideoCourses(tab);
        waitForCalls();
        assertEquals(2, courses.getAdapter().getItemCount());
    }
}
