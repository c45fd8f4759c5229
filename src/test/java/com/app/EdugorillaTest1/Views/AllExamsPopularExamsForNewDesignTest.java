/*
 * Tests the exam choice shown to a user with no exam of interest: log-in opens
 * AllExamsPopularExamsForNewDesign instead of the dashboard. The list fills from the server with
 * two exams, and picking the second one opens the dashboard. It also stores exam 556, "SSC CGL",
 * locally and in the server's exams-of-interest list. examsOfInterest reads that server list
 * directly, using the session cookie the app stored at log-in.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.LoginSupport;
import com.app.EdugorillaTest1.R;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsHelper;
import standin.StandInServer;

/** The exam choice of a user with no exam of interest: the picked exam is what the dashboard reads. */
@RunWith(RobolectricTestRunner.class)
public class AllExamsPopularExamsForNewDesignTest {
    /**
     * The server is started once for the class on DEFAULT_PORT, the port that examsOfInterest also
     * targets.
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

    private static String examsOfInterest() {
        // The request carries the stored cookie in the X-Device-Logged-In-Auth header, so the
        // server answers for the logged-in user.
        Request coi = new Request.Builder().url("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v1/user/coi")
                .header("X-Device-Logged-In-Auth", PrefsHelper.getString("cookie")).build();
        // An IOException is rethrown unchecked so that this method can be called inside a
        // waitUntil lambda; try-with-resources closes the response.
        try (okhttp3.Response response = new OkHttpClient().newCall(coi).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aUserWithoutAnExamOfInterestPicksOneAfterLogIn() {
        Intent next = LoginSupport.logIn("newcomer@example.test", "fresh123");
        assertEquals(AllExamsPopularExamsForNewDesign.class.getName(), next.getComponent().getClassName());
        AllExamsPopularExamsForNewDesign choice = Robolectric.buildActivity(AllExamsPopularExamsForNewDesign.class, next).setup().get();
        ListView exams = choice.findViewById(R.id.lv_exams);
        // The adapter fills only after the server replies, so the test polls until it holds both
        // exams.
        waitUntil(() -> exams.getAdapter().getCount() == 2);
        // ListView children exist only after layout; populateItems creates them so that
        // getChildAt(1) returns the second row.
        shadowOf(exams).populateItems();
        assertEquals("SSC CGL", ((TextView) exams.getChildAt(1)).getText().toString());
        shadowOf(exams).performItemClick(1);

        assertEquals(MainDashboard.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(556), CommonMethods.getExamIDBase(choice));
        assertEquals("SSC CGL", CommonMethods.getExamName(choice));
        // The server-side update may finish after the dashboard starts, so the test polls until
        // the exact JSON pair [556,"SSC CGL"] appears.
        waitUntil(() -> examsOfInterest().contains("\"coi\":[[556,\"SSC CGL\"]]"));
    }
}
