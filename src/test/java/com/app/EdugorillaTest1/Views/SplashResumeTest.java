/*
 * Seeds a logged-in user with two video courses under one exam, each with one video, then launches
 * Splash the way the home screen would. One course ends far in the future, and its video row has a
 * null status. The other course has already ended, and its video is marked finished. The test
 * expects Splash to toast and delete the expired course's file and row. It then shows a dialog
 * about cancelled downloads, whose button3 downloads the cut-off video again from the
 * StandInServer. One server on the default port serves the class and is stopped after it.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.app.EdugorillaTest1.DAO.EG_DAO;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.LoginSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Start-up after an exit that cut a download short, with an expired course on the device. */
@RunWith(RobolectricTestRunner.class)
public class SplashResumeTest {

    /**
     * Started before and stopped after the class, on StandInServer.DEFAULT_PORT, the same port
     * that the video rows' download URLs name.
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
     * Writes an id-named .mp4 of three bytes in the app's VIDEOS directory. It inserts a
     * VideoDetails row pointing at that file, with a thumbnail URI under VIDEO_THUMBNAIL (that
     * file is not written), the given course and status, and the server's 720 URL. It returns the
     * file so the test can check its size or existence later.
     */
    private static File video(Application app, EG_DAO dao, int course, int id, Integer status) throws IOException {
        File file = new File(app.getDir("VIDEOS", Context.MODE_PRIVATE), id + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes, so a length above 3 later shows that a download rewrote the file.
            out.write(new byte[]{0, 0, 0});
        }
        String thumbnail = Uri.fromFile(new File(app.getDir("VIDEO_THUMBNAIL", Context.MODE_PRIVATE), id + ".png")).toString();
        dao.insertVideoDetails(new VideoDetails(id, "Lecture " + id, 600f, -1f, thumbnail, Uri.fromFile(file).toString(), course, status,
                "http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/files/videos/" + id + "_720.mp4"));
        return file;
    }

    @Test
    public void cancelledDownloadIsRequeuedAndExpiredCourseRemoved() throws IOException {
        LoginSupport.logIn("student@example.test", "secret123");
        Application app = RuntimeEnvironment.getApplication();
        EG_DAO dao = EduGorillaDatabase.getDBInstance(app).dao();
        dao.insertL2Info(new L2Info(555, "Bank PO"));
        // Course 401 ends far in the future. Course 402's end has already passed, so the test
        // expects Splash to treat 402 as expired.
        dao.insertCourseDetailsInfo(new VideoCourseDetails(401, "Quant Video Course", null, 555, "2099-01-01 00:00:00"));
        dao.insertCourseDetailsInfo(new VideoCourseDetails(402, "Reasoning Video Course", null, 555, "2020-01-01 00:00:00"));
        // The null status stands for the download that was cut short; the test expects it to be
        // queued again. Video 9101 is marked finished but belongs to the expired course.
        File cancelled = video(app, dao, 401, 9002, null);
        File expired = video(app, dao, 402, 9101, C.KEY_VIDEO_DOWNLOAD_FINISHED);

        Robolectric.buildActivity(Splash.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The wait ends only when a dialog with button3 is showing. The expiry toast, the file
        // deletion and the row deletion checked next must all have happened by then.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button3) != null);
        assertTrue(ShadowToast.showedToast("Reasoning Video Course " + app.getString(R.string.video_course_expired)));
        assertFalse(expired.exists());
        assertEquals(0, dao.getRecordCountVideoId(9101));

        Dialog cancelledDownloads = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.some_downloads_are_cancelled), ((TextView) cancelledDownloads.findViewById(R.id.custom_alert_title)).getText().toString());
        cancelledDownloads.findViewById(R.id.custom_alert_button3).performClick();
        // Once no download is in progress, the requeued video has finished. Its file must be
        // longer than the three bytes written above, and course 401 must then have exactly one
        // finished video.
        waitUntil(() -> dao.getCountOfVideoDownloadInProgress() == 0);
        assertTrue(cancelled.length() > 3);
        assertEquals(1, dao.getVideosOfCourseByStatus(401, C.KEY_VIDEO_DOWNLOAD_FINISHED).size());
    }
}
