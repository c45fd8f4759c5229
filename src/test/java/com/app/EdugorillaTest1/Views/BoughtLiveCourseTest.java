/*
 * Tests bought live course 301: its upcoming and past class counts, the description's expand arrow
 * and a swipe refresh that keeps both lists. openBoughtCourse logs in as the student and opens the
 * course the way a class card does; PastClassesFragmentTest also calls it. rows selects a tab,
 * waits for that tab's list and returns its adapter count.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.LiveTestSupport.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.LiveTestSupport;
import com.app.EdugorillaTest1.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** A bought live course: its upcoming and past classes, refresh, and the description's expand arrow. */
@RunWith(RobolectricTestRunner.class)
public class BoughtLiveCourseTest {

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

    /** Logs in and opens course 301 the way a class card does. */
    public static BoughtLiveCourse openBoughtCourse() {
        // getLanguageAndData receives the course id and the activity returned by logIn; the intent
        // it starts is expected to target BoughtLiveCourse.
        CommonMethods.getLanguageAndData(301, LiveTestSupport.logIn("student@example.test", "secret123"));
        Intent next = nextStartedActivity();
        assertEquals(BoughtLiveCourse.class.getName(), next.getComponent().getClassName());
        BoughtLiveCourse course = start(BoughtLiveCourse.class, next);
        // The upcoming-classes list appearing means the first tab is built and the course has
        // loaded.
        waitUntil(() -> course.findViewById(R.id.rv_upcoming_classes) != null);
        return course;
    }

    /**
     * page is the tab index and list is the RecyclerView id. The adapter count includes rows that
     * are not laid out, unlike getChildCount.
     */
    private static int rows(BoughtLiveCourse course, int page, int list) {
        course.tabLayout.getTabAt(page).select();
        waitUntil(() -> course.findViewById(list) != null);
        return ((RecyclerView) course.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void showsUpcomingAndPastClassesAndKeepsThemOnRefresh() {
        BoughtLiveCourse course = openBoughtCourse();
        assertEquals(4, rows(course, 0, R.id.rv_upcoming_classes));
        assertEquals(2, rows(course, 1, R.id.rv_past_classes));

        // The first click removes the description's line limit (Integer.MAX_VALUE); the second
        // restores the four-line limit.
        course.findViewById(R.id.expand_collapse).performClick();
        assertEquals(Integer.MAX_VALUE, course.tv_course_description.getMaxLines());
        course.findViewById(R.id.expand_collapse).performClick();
        assertEquals(4, course.tv_course_description.getMaxLines());

        // The listener is read from SwipeRefreshLayout's private mListener field so that a refresh
        // can be triggered without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(course.swipe_refresh_layout, "mListener");
        refresh.onRefresh();
        // The refresh shows a progress dialog; waiting for it to close, plus two idle steps, lets
        // the reload settle before the pager is checked.
        waitUntil(() -> !course.progress_dialog.isShowing());
        LiveTestSupport.idle(2);
        assertEquals(2, course.view_pager.getAdapter().getItemCount());
        // The pager stays on page 1, the page last selected at the start of the test, so a refresh
        // does not jump back to the first tab.
        assertEquals(1, course.view_pager.getCurrentItem());
        assertEquals(2, rows(course, 1, R.id.rv_past_classes));
        assertEquals(4, rows(course, 0, R.id.rv_upcoming_classes));
    }
}
