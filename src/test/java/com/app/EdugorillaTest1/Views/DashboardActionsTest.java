package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.Views.MainDashboardTest.logIn;
import static com.app.EdugorillaTest1.Views.MainDashboardTest.start;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.ExamPauseHelper;
import com.app.EdugorillaTest1.Modals.ExamDataModal;
import com.app.EdugorillaTest1.R;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import prefs.PrefsHelper;
import standin.StandInServer;

/** The dashboard's own actions: share, log-out, start live classes, push popup, offline dialog, tooltips, attempted tests. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActionsTest {

    /**
     * The server is started once for the class on DEFAULT_PORT and stopped after the last test.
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

    @Test
    public void firstVisitTooltipShareAndLogOut() {
        MainDashboard dashboard = start(logIn("student@example.test", "secret123")).get();
        // The first-visit flag must already be false once the dashboard has opened, so the tooltip
        // is shown only on the first visit.
        assertFalse(PrefsHelper.getBoolean("isMainDashboardFirstVisit", true));
        ViewGroup decor = (ViewGroup) dashboard.getWindow().getDecorView();
        // The tooltip is the last child of the decor view, which means it is drawn over the whole
        // dashboard.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);

        dashboard.findViewById(R.id.tv_share).performClick();
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; the share text is read from
        // that inner intent.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("To improve your " + dashboard.getString(R.string.app_name) + " score"));
        assertTrue(text.endsWith("\nhttps://play.google.com/store/apps/details?id=com.app.testseries.democlient"));

        dashboard.findViewById(R.id.logout).performClick();
        // custom_alert_button3 confirms the log-out dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button3).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertFalse(PrefsHelper.getBoolean("is_logged_in", true));
        // Log-out removes the user_id key entirely instead of writing an empty value.
        assertFalse(PrefsHelper.contains("user_id"));
    }

    @Test
    public void aTeacherStartsLiveClassesOnTheServersPage() throws Exception {
        MainDashboard dashboard = start(logIn("teacher@example.test", "teach123")).get();
        View start = dashboard.findViewById(R.id.tv_start_live_classes);
        // The teacher's start button becomes visible only after the dashboard loads, so the test
        // polls for it.
        waitUntil(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        Intent web = nextStartedActivity();
        String url = web.getStringExtra("url");
        assertEquals("http://127.0.0.1:8765/wl_admin/live_classes?x_device_webview_identifier=web_view_android", url);
        AppWebView page = Robolectric.buildActivity(AppWebView.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.app_web_view)).getLastLoadedUrl());
        // The test repeats the page request with the cookies CookieManager holds for that URL. A
        // 200 response shows that the app stored a session the server accepts.
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        get.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        assertEquals(200, get.getResponseCode());
    }

    @Test
    public void aPushPayloadOpensItsPopupOnceLoggedIn() {
        // The popup HTML in the payload is URL-encoded; the popup later shows it decoded as <p>New
        // mock test</p>.
        String payload = "{\"updated_test_popup_html\":\"%3Cp%3ENew%20mock%20test%3C%2Fp%3E\"}";
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), 555, "Bank PO");
        Intent loggedOut = new Intent(RuntimeEnvironment.getApplication(), MainDashboard.class).putExtra("extra_data", payload);
        // Before any log-in, the dashboard shows the default greeting and passes the payload on to
        // IntroActivity as firebase_exam_data.
        MainDashboard first = Robolectric.buildActivity(MainDashboard.class, loggedOut).setup().get();
        assertEquals(first.getString(R.string.heythere), ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        Intent intro = nextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(payload, intro.getStringExtra("firebase_exam_data"));

        // After log-in, the same payload in extra_data opens the popup on the dashboard itself.
        start(logIn("student@example.test", "secret123").putExtra("extra_data", payload)).get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("<p>New mock test</p>", shadowOf((WebView) popup.findViewById(R.id.html_text)).getLastLoadDataWithBaseURL().data);
        popup.findViewById(R.id.cancel_dailog_btn).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void offlineTheDashboardOffersDownloadsUntilTheNetworkComesBack() {
        Intent intent = logIn("student@example.test", "secret123");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile data is set to disconnected before the dashboard is built, so the dashboard finds
        // no network when it is created and shows the offline dialog.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        MainDashboard dashboard = Robolectric.buildActivity(MainDashboard.class, intent).setup().get();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.btn_my_downloaded_videos).performClick();
        assertEquals(DownloadLiveClassOrVideos.class.getName(), nextStartedActivity().getComponent().getClassName());

        // Once the network is active again, the dashboard builds its five bottom tabs and closes
        // the offline dialog.
        shadowOf(cm).setDefaultNetworkActive(true);
        TabLayout tabs = dashboard.findViewById(R.id.tl_bottom_nav);
        waitUntil(() -> tabs.getTabCount() == 5);
        assertFalse(offline.isShowing());
    }

    @Test
    public void attemptedTestsListsTheExamsPausedHereAndYesDiscardsOne() {
        MainDashboard dashboard = start(logIn("student@example.test", "secret123")).get();
        // One exam with id mock-7 is saved as paused before the attempted-tests screen opens, so
        // the list should hold exactly that row.
        new ExamPauseHelper().saveExam(new Gson().fromJson("{\"id\":\"mock-7\"}", ExamDataModal.class), false);
        dashboard.findViewById(R.id.tv_attemted_test).performClick();
        Attmpted_test_activty attempted = Robolectric.buildActivity(Attmpted_test_activty.class, nextStartedActivity()).setup().get();
        RecyclerView rows = attempted.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("mock-7", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        rows.getChildAt(0).performClick();
        // custom_alert_button1 keeps the paused exam, so the list still has one entry;
        // custom_alert_button3 below discards it.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button1).performClick();
        assertEquals(1, new ExamPauseHelper().getSavedExamList().size());
        rows.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button3).performClick();
        assertTrue(new ExamPauseHelper().getSavedExamList().isEmpty());
        // Discarding the last exam leaves the list empty and shows the empty-state view.
        assertTrue(attempted.findViewById(R.id.tv_empty).isShown());
    }
}
