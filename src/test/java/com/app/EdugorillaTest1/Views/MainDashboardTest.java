/*
 * Tests the dashboard reached after a log-in and offers static helpers that other test classes
 * reuse. logIn() returns the dashboard intent, start() builds the dashboard from it, marks the
 * network active and waits for the bottom tabs, and openCourseFromTab() chains both before tapping
 * a course row in a tab's list. The tests cover tab visibility by exam feature, the tab extra and
 * back handling, the drawer's entries, a one-time quiz launch and a refused session that logs out.
 * All of them share one StandInServer.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.LoginSupport;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import standin.StandInServer;

/** The dashboard after a log-in: tabs from the exam's features, the drawer, back handling. */
@RunWith(RobolectricTestRunner.class)
public class MainDashboardTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in through the log-in screen; the dashboard intent it starts. */
    public static Intent logIn(String email, String password) {
        // LoginSupport.logIn returns the intent the log-in screen started; the assertion fails
        // fast if it is not the dashboard.
        Intent next = LoginSupport.logIn(email, password);
        assertEquals(MainDashboard.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the dashboard; the device's network comes up and calls the registered callbacks. */
    public static ActivityController<MainDashboard> start(Intent intent) {
        // setup() runs the activity through create, start and resume before the network is marked
        // active.
        ActivityController<MainDashboard> controller = Robolectric.buildActivity(MainDashboard.class, intent).setup();
        MainDashboard dashboard = controller.get();
        Context app = RuntimeEnvironment.getApplication();
        // The network is turned on only after setup, so the callbacks the dashboard registered see
        // it come up.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(true);
        TabLayout tabs = dashboard.findViewById(R.id.tl_bottom_nav);
        // The tabs are added once the dashboard's data has loaded, so a non-zero count means the
        // dashboard is ready.
        waitUntil(() -> tabs.getTabCount() > 0);
        return controller;
    }

    /** Logs in, starts the dashboard, taps the tab at position and its course row reading name. */
    public static MainDashboard openCourseFromTab(int position, String name) {
        MainDashboard dashboard = start(logIn("student@example.test", "secret123")).get();
        ((TabLayout) dashboard.findViewById(R.id.tl_bottom_nav)).getTabAt(position).select();
        ViewPager pages = dashboard.findViewById(R.id.vp_dashbord);
        RecyclerView courses = ((DashBoardAdapter) pages.getAdapter()).getItem(position).requireView().findViewById(R.id.ebooks_recycler_view);
        // The tab's list must show exactly two rows; the loop below checks only those two.
        waitUntil(() -> courses.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Each row's title sits in android.R.id.text1; only the row whose text equals name is
            // clicked, and if none matches nothing is clicked.
            if (name.equals(((TextView) courses.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) {
                courses.getChildAt(i).performClick();
            }
        }
        return dashboard;
    }

    @Test
    public void tabsFromFeaturesOpenAtTheTabExtraAndBackGoesHome() {
        // The tab extra is a string and counts from one, so "5" selects position 4.
        MainDashboard dashboard = start(logIn("student@example.test", "secret123").putExtra("tab", "5")).get();
        TabLayout tabs = dashboard.findViewById(R.id.tl_bottom_nav);
        assertEquals(5, tabs.getTabCount());
        waitUntil(() -> tabs.getSelectedTabPosition() == 4);
        for (int i = 0; i < 5; i++) {
            // With all features available, each of the five tabs is visible.
            assertEquals(View.VISIBLE, tabs.getTabAt(i).view.getVisibility());
        }
        // The live tab's label is drawn in the red highlight color, and the My Test label has a
        // different color.
        int live = ((TextView) dashboard.findViewById(R.id.tv_live)).getCurrentTextColor();
        assertEquals(live, dashboard.getResources().getColor(R.color.edugorilla_red));
        assertFalse(live == ((TextView) dashboard.findViewById(R.id.tv_mytest)).getCurrentTextColor());

        // The first back press from another tab returns to tab 0 instead of leaving.
        dashboard.onBackPressed();
        assertEquals(0, tabs.getSelectedTabPosition());
        dashboard.onBackPressed();
        // A back press on the home tab only shows the tap_back_message toast, and the dashboard
        // stays open.
        assertEquals(dashboard.getString(R.string.tap_back_message), ShadowToast.getTextOfLatestToast());
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void anExamWithoutTheFeaturesHidesTheirTabs() {
        Intent intent = logIn("student@example.test", "secret123");
        // The exam is switched after log-in but before the dashboard starts, so the dashboard
        // builds its tabs for exam 556.
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), 556, "SSC CGL");
        TabLayout tabs = start(intent).get().findViewById(R.id.tl_bottom_nav);
        // Tab 1 stays visible while tabs 2 to 4 are hidden; tab 0 is not checked.
        assertEquals(View.VISIBLE, tabs.getTabAt(1).view.getVisibility());
        for (int i = 2; i < 5; i++) {
            assertEquals(View.GONE, tabs.getTabAt(i).view.getVisibility());
        }
    }

    @Test
    public void drawerShowsTheProfileAndOpensEachScreen() {
        MainDashboard dashboard = start(logIn("student@example.test", "secret123")).get();
        TextView name = dashboard.findViewById(R.id.user_name);
        // The drawer is used only after the profile name has arrived, so the entries are ready.
        waitUntil(() -> "Demo Student".equals(name.getText().toString()));
        // Each pair holds a drawer entry id and the activity its click must start; they are
        // checked in this order, one started intent per click.
        Object[][] items = {{R.id.tv_my_profile, EditProfile.class}, {R.id.open_coi_activity, CoiView.class},
                {R.id.tv_promo_code, ActivationKeyActivity.class}, {R.id.tv_attemted_test, Attmpted_test_activty.class},
                {R.id.tv_exam_calendar, ExamCalendarActivity.class}, {R.id.tv_my_package, MyPackageActivity.class},
                {R.id.tv_my_downloads, DownloadLiveClassOrVideos.class}, {R.id.tv_settings, SettingsActivity.class}};
        for (Object[] item : items) {
            dashboard.findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), nextStartedActivity().getComponent().getClassName());
        }
        // The enquiry entry is hidden for this user.
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_enquiry).getVisibility());
        dashboard.findViewById(R.id.tv_contact_us).performClick();
        // Contact us opens a fragment tagged "Contact Us", not an activity.
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Contact Us") != null);
        dashboard.findViewById(R.id.rate_us).performClick();
        // Rate us shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void attemptQuizOpensTheQuizListOnceNotOnEachResume() {
        // The attemptQuiz extra makes the dashboard open the quiz list during its first setup.
        ActivityController<MainDashboard> controller = start(logIn("student@example.test", "secret123").putExtra("attemptQuiz", true));
        assertEquals(1, quizListStarts());
        controller.pause().resume();
        // After pause and resume no further quiz list starts, so the launch is not repeated on
        // resume.
        assertEquals(0, quizListStarts());
    }

    /**
     * Drains every intent queued on the application, counting those for MainQuizEngine; because
     * the queue is emptied, the second call counts only starts made after the first.
     */
    private static int quizListStarts() {
        int count = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            count += MainQuizEngine.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aProfileTheServerRefusesLogsOut() {
        Intent intent = logIn("student@example.test", "secret123");
        // The stored cookie is replaced before the dashboard starts, so the server refuses the
        // profile request.
        PrefsHelper.putString("cookie", "expired;session");
        // The dashboard is built directly rather than through start(), which would wait for tabs
        // that this test never gets.
        MainDashboard dashboard = Robolectric.buildActivity(MainDashboard.class, intent).setup().get();
        Intent next = nextStartedActivity();
        // Other screens may start first, so intents are skipped until the one for LoginActivity.
        while (!LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = nextStartedActivity();
        }
        // The default here is true, so the check passes only if false was actually stored.
        assertFalse(PrefsHelper.getBoolean("is_logged_in", true));
        assertEquals(dashboard.getString(R.string.logged_in_somewhere_else), ShadowToast.getTextOfLatestToast());
        assertTrue(dashboard.isFinishing());
    }
}
