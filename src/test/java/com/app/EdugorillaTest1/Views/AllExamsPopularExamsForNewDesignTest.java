package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.widget.ListView;
import android.widget.TextView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsHelper;
import standin.StandInServer;

/** The exam choice of a logged-in user: the picked exam is what Splash and the dashboard read. */
@RunWith(RobolectricTestRunner.class)
public class AllExamsPopularExamsForNewDesignTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void pickingAnExamOfInterestStoresItAndOpensTheDashboard() throws Exception {
        String base = "http://127.0.0.1:" + StandInServer.DEFAULT_PORT;
        okhttp3.Response session = new OkHttpClient().newCall(new Request.Builder().url(base + "/api/v1/auth/login")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"username\":\"teacher@example.test\",\"password\":\"teach123\"}")).build()).execute();
        PrefsHelper.putString("BASE_URL", base);
        PrefsHelper.putString("cookie", session.header("X-Device-Logged-In-Auth"));
        PrefsHelper.putBoolean("is_logged_in", true);

        AllExamsPopularExamsForNewDesign choice = Robolectric.buildActivity(AllExamsPopularExamsForNewDesign.class).setup().get();
        ListView exams = choice.findViewById(R.id.lv_exams);
        waitUntil(() -> exams.getAdapter().getCount() > 0);
        shadowOf(exams).populateItems();
        TextView first = (TextView) exams.getChildAt(0);
        String name = first.getText().toString();
        shadowOf(exams).performItemClick(0);

        assertEquals(MainDashboard.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(555), CommonMethods.getExamIDBase(choice));
        assertEquals("Bank PO", name);
        assertEquals(name, CommonMethods.getExamName(choice));
    }
}
