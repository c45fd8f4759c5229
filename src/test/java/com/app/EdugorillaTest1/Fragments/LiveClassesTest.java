/*
 * Drives the Live tab of MainDashboard against StandInServer. After login it waits for the
 * LiveClasses fragment, checks the bought courses, switches to the tab of courses on sale, and
 * opens a purchase, a streamed class in YouTubeStreamWebView and a meeting in ZoomSession. Finally
 * it stops the server and fires a refresh, to see the progress layout hidden again after the
 * failed call. The server is restarted in a finally block so that the class's AfterClass stop
 * still finds one running.
 */
package com.app.EdugorillaTest1.Fragments;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitForCalls;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.LiveTestSupport.start;
import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.LiveTestSupport;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.LiveClassPurchaseActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.YouTubeStreamWebView;
import com.app.EdugorillaTest1.Views.ZoomSession;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** The dashboard's Live tab: courses on sale and upcoming classes, bought courses, a stream, a meeting. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest {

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
     * Scrolls each position into view and idles one step so its holder is bound, then clicks the
     * first row whose texts contain the lecture name. A row has no view holder until it is
     * scrolled into view.
     */
    private static void clickEvent(RecyclerView events, String lecture) {
        for (int i = 0; i < events.getAdapter().getItemCount(); i++) {
            events.scrollToPosition(i);
            LiveTestSupport.idle(1);
            RecyclerView.ViewHolder row = events.findViewHolderForAdapterPosition(i);
            if (texts(row.itemView).contains(lecture)) {
                row.itemView.performClick();
                return;
            }
        }
        // Reaching the end without a match fails the test and names the lecture that was missing.
        throw new AssertionError("no class " + lecture);
    }

    @Test
    public void liveTabListsTheCoursesAndOpensClassesFromThem() throws Exception {
        LiveTestSupport.logIn("student@example.test", "secret123");
        MainDashboard dash = start(MainDashboard.class, new Intent(RuntimeEnvironment.getApplication(), MainDashboard.class));
        ConnectivityManager cm = (ConnectivityManager) dash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Tells every network callback registered on the shadow ConnectivityManager that the
        // active network is available, as a connection coming up would.
        shadowOf(cm).getNetworkCallbacks().forEach(callback -> callback.onAvailable(cm.getActiveNetwork()));
        LiveClasses[] live = new LiveClasses[1];
        waitUntil(() -> {
            // The fragment is found by polling the fragment manager. It counts only once its pager
            // has an adapter and its view holds the bought-courses list.
            for (Fragment f : dash.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveClasses && ((LiveClasses) f).view_pager.getAdapter() != null) {
                    live[0] = (LiveClasses) f;
                }
            }
            return live[0] != null && live[0].getView().findViewById(R.id.rv_bought_live_courses) != null;
        });
        // The pager opens on page 1, the bought courses; tab 0 holds the courses on sale and the
        // upcoming events.
        assertEquals(1, live[0].view_pager.getCurrentItem());
        assertTrue(texts(live[0].getView().findViewById(R.id.rv_bought_live_courses)).contains("Bank PO Live Batch"));

        live[0].tabLayout.getTabAt(0).select();
        waitUntil(() -> live[0].getView().findViewById(R.id.rv_upcoming_events) != null);
        RecyclerView courses = live[0].getView().findViewById(R.id.rv_live_class_courses);
        assertEquals(1, courses.getAdapter().getItemCount());
        // The course's row shows its name and two prices as rupee strings.
        assertTrue(texts(courses).containsAll(List.of("Bank PO English Crash Course", "₹499", "₹799")));
        RecyclerView events = live[0].getView().findViewById(R.id.rv_upcoming_events);
        assertEquals(5, events.getAdapter().getItemCount());

        courses.getChildAt(0).performClick();
        Intent purchase = nextStartedActivity();
        assertEquals(LiveClassPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // Course 302 reaches the purchase screen as an int extra; a 0 here would mean the extra is
        // missing.
        assertEquals(302, purchase.getIntExtra("live_class_course_id", 0));

        clickEvent(events, "Time and work");
        Intent stream = nextStartedActivity();
        assertEquals(YouTubeStreamWebView.class.getName(), stream.getComponent().getClassName());
        YouTubeStreamWebView web = start(YouTubeStreamWebView.class, stream);
        // The stream screen loads a URL on the local server's port built from the class id 7005.
        assertEquals("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/live_classes/streams/7005",
                shadowOf((WebView) web.findViewById(R.id.wv_youtube_stream)).getLastLoadedUrl());

        clickEvent(events, "Doubt clearing session");
        Intent meeting = nextStartedActivity();
        assertEquals(ZoomSession.class.getName(), meeting.getComponent().getClassName());
        ZoomSession zoom = start(ZoomSession.class, meeting);
        // The meeting number is filled in after the activity starts, so the test waits for it
        // before checking the password.
        waitUntil(() -> "81234567006".equals(zoom.meeting_service.meeting_number));
        assertEquals("dc7006", zoom.meeting_service.password);

        // a refresh that fails takes its progress down again
        server.stop();
        try {
            // With the server stopped, the private refresh listener is read by reflection and
            // called directly. waitForCalls lets the failing call end and its callback run on the
            // looper.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(live[0].swipe_refresh_layout, "mListener").onRefresh();
            waitForCalls();
            assertEquals(View.GONE, live[0].progress_layout.getVisibility());
        } finally {
            // Restarted in finally so that the AfterClass stop has a server to stop even when an
            // assertion above fails.
            server = StandInServer.start(StandInServer.DEFAULT_PORT);
        }
    }
}
