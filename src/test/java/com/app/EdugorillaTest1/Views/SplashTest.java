/*
 * Each test launches Splash through the package's launch intent and checks what start-up leads to.
 * The cases are: the device attribute cache after start, an update dialog when the server reports
 * a newer version, clean-up of an expired course with a prompt about cancelled downloads, routing
 * for an exam the server is not expected to know, and routing with error toasts when no server
 * runs. Tests that need a server start their own into the server field, and stopServer stops it
 * after each test. loggedIn seeds preferences and an exam, so Splash takes its logged-in path.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.EdugorillaTest1.DAO.EG_DAO;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.devicecache.AttributeManager;
import prefs.PrefsHelper;
import records.AttributeRecord;
import standin.StandInServer;

/** Splash: update prompt, download clean-up, server down, routing. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Null unless the running test started a server. JUnit makes a fresh instance for each test,
     * so the field starts empty every time.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so Splash's start-up work has
     * begun by the time it is returned.
     */
    private Splash launch() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(Splash.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /**
     * Sets preference flags for first launch, default language and login, and sets exam 555
     * through CommonMethods.setNewExam, so Splash starts as for a returning user.
     */
    private static void loggedIn() {
        PrefsHelper.putBoolean("is_first_launch", false);
        PrefsHelper.putBoolean("is_lang_default_set", true);
        PrefsHelper.putBoolean("is_logged_in", true);
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), 555, "Bank PO");
    }

    @Test
    public void theAttributesSetAtStartAreKeptInTheDeviceCache() {
        AttributeManager attributes = xh.a_2.a(launch()).attributeManager;
        // The same key with value 158 counts as absent, so the cache lookup matches the value as
        // well as the key.
        assertTrue(attributes.isAttributePresentInCache(new AttributeRecord("last_app_version_code", "159", 0)));
        assertFalse(attributes.isAttributePresentInCache(new AttributeRecord("last_app_version_code", "158", 0)));
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndGoesNoFurther() throws Exception {
        // Copies the default seed JSON, raises app_update.latest_version, writes the result to a
        // temp file and serves it. The server therefore reports a version that the test expects to
        // be newer than the app.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_DATA)))).getAsJsonObject();
        seed.getAsJsonObject("app_update").addProperty("latest_version", "1.2.0");
        Path data = Files.createTempFile("seed", ".json");
        Files.write(data, seed.toString().getBytes());
        server = StandInServer.start(StandInServer.DEFAULT_PORT, data);
        Splash splash = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. Live-class recordings can be downloaded\n2. Faster start-up", ((TextView) dialog.findViewById(R.id.tv_whats_new)).getText().toString());
        // Nothing has been started while the dialog is showing, so Splash waits here for the user.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        dialog.findViewById(R.id.btn_update).performClick();
        // The update button starts an ACTION_VIEW intent and finishes Splash.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void expiredCourseIsDeletedAndCancelledDownloadsAreAskedAbout() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        loggedIn();
        EG_DAO dao = EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication()).dao();
        dao.insertL2Info(new L2Info(701, "Exam"));
        // Exam 701's course 702 has already ended and holds one video row with status 1. Exam
        // 706's course 704 is current and holds a video with a null status. Both rows point at the
        // same local file and server URL.
        dao.insertCourseDetailsInfo(new VideoCourseDetails(702, "Old course", "file:///i.png", 701, "2020-01-01 00:00:00"));
        String served = "http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/files/videos/live_demo_1.mp4";
        String file = "file:" + RuntimeEnvironment.getApplication().getFilesDir() + "/v.mp4";
        dao.insertVideoDetails(new VideoDetails(703, "Done", 1f, -1f, file, file, 702, 1, served));
        dao.insertL2Info(new L2Info(706, "Other exam"));
        dao.insertCourseDetailsInfo(new VideoCourseDetails(704, "Course", "file:///i.png", 706, "2099-01-01 00:00:00"));
        dao.insertVideoDetails(new VideoDetails(705, "Cut off", 1f, -1f, file, file, 704, null, served));

        launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowToast.showedToast("Old course " + RuntimeEnvironment.getApplication().getString(R.string.video_course_expired)));
        // button1 leads to MainDashboard. The test then expects the cut-off row to be removed
        // rather than downloaded again, along with the expired course's row.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button1).performClick();
        assertEquals(MainDashboard.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The condition turns true only on its twentieth evaluation, so the wait spans twenty
        // checks instead of stopping at a particular state. The row counts are read after that.
        int[] steps = {20};
        waitUntil(() -> --steps[0] == 0);
        assertEquals(0, dao.getRecordCountVideoId(703) + dao.getRecordCountVideoId(705));
        // Nothing else is started after the dashboard.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExamTheServerDoesNotKnowStillOpensTheDashboard() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        loggedIn();
        // Replaces exam 555 from loggedIn with 999; the test expects routing to MainDashboard all
        // the same.
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), 999, "X");
        launch();
        assertEquals(MainDashboard.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownShowsTheMessagesAndStillRoutes() {
        // No server is started in this test and no login flags are set. Splash still routes to
        // LanguageActivity, shows both error toasts and finishes.
        Splash splash = launch();
        Intent next = nextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast(splash.getString(R.string.something_wrong_reload)));
        assertTrue(ShadowToast.showedToast("Could not reach to server!"));
        assertTrue(splash.isFinishing());
    }
}
