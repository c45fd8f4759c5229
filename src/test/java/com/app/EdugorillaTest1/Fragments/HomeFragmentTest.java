/*
 * Runs MainDashboard for a student logged in through MainDashboardTest's helpers, with
 * StandInServer started once for the class. The first test waits for the home lists to fill, opens
 * the exam details, refreshes, follows both slider offers, and checks that the cart button then
 * shows one item. The second switches to an exam without about cards. The third puts another
 * series in the cart first, so an offer asks before replacing it. Each wait runs the main looper
 * until the server's answers are applied.
 */
package com.app.EdugorillaTest1.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.Views.MainDashboardTest.logIn;
import static com.app.EdugorillaTest1.Views.MainDashboardTest.start;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.AppTestSupport;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import prefs.PrefsHelper;
import standin.StandInServer;

/** The home tab of a logged-in student's exam, its offers and the cart they fill. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
     * Item count of the RecyclerView with this id, or 0 while it has no adapter yet, so the wait
     * can poll lists before they are bound.
     */
    private static int items(MainDashboard dashboard, int id) {
        RecyclerView list = dashboard.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheExamsCardsAndAnOfferFillsTheCart() {
        ActivityController<MainDashboard> controller = start(logIn("student@example.test", "secret123"));
        MainDashboard dashboard = controller.get();
        // The wait ends only when all four lists are filled at once: 3 current-affairs items, 2
        // test-progress items, 2 quiz items and at least one video lecture.
        waitUntil(() -> items(dashboard, R.id.current_affairlist) == 3 && items(dashboard, R.id.test_progress_list) == 2
                && items(dashboard, R.id.quiz_list) == 2 && items(dashboard, R.id.rv_video_lectures) > 0);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.bottom_about_exam_layout).getVisibility());
        assertTrue(((TextView) dashboard.findViewById(R.id.exam_name_tv_about)).getText().toString().contains("Bank PO"));
        dashboard.findViewById(R.id.button_get_details).performClick();
        // The details screen receives the exam updates as a serializable list with 2 entries.
        assertEquals(2, ((List<?>) nextStartedActivity().getSerializableExtra("exam_updates_list")).size());

        SwipeRefreshLayout refresh = dashboard.findViewById(R.id.home_swipe_refresh);
        refresh.setRefreshing(true);
        // The refresh listener is read from the private mListener field and called directly.
        // Setting refreshing to true first lets the wait see it return to false once the reload
        // ends.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitUntil(() -> !refresh.isRefreshing());

        View slider = dashboard.findViewById(R.id.slider);
        waitUntil(() -> slider.getVisibility() == View.VISIBLE);
        // The slider's first child holds one view per offer page, and both of the 2 pages must be
        // there before they are clicked.
        ViewGroup pages = (ViewGroup) ((ViewGroup) slider).getChildAt(0);
        waitUntil(() -> pages.getChildCount() == 2);
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            pages.getChildAt(i).performClick();
            Intent next = nextStartedActivity();
            // An intent without a component is keyed by its action (ACTION_VIEW for the link
            // offer) and the others by class name, so the two offers are told apart whatever order
            // the pages have.
            opened.put(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName(), next);
        }
        assertEquals("https://learnhub.example/bank-po", opened.get(Intent.ACTION_VIEW).getDataString());
        Intent cart = opened.get(CartActivity.class.getName());
        assertEquals("42", cart.getStringExtra("ts_pack_id"));
        assertEquals("SAVE10", cart.getStringExtra("coupon"));

        // Pause and resume come before the cart checks: after them the cart button is visible and
        // its counter reads 1 for the offer just added.
        controller.pause().resume();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.fab_added_course_cart).getVisibility());
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.tv_cart_counter)).getText().toString());
        dashboard.findViewById(R.id.fab_added_course_cart).performClick();
        assertEquals(CartActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void anExamWithoutAboutCardsShowsNoAboutSection() {
        Intent intent = logIn("student@example.test", "secret123");
        // Exam 556 is chosen before the activity starts so the home screen loads for it.
        // waitForCalls then lets every request finish before the about section is checked.
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), 556, "SSC CGL");
        MainDashboard dashboard = start(intent).get();
        AppTestSupport.waitForCalls();
        assertEquals(View.GONE, dashboard.findViewById(R.id.bottom_about_exam_layout).getVisibility());
    }

    @Test
    public void anOfferForAnotherSeriesThanTheCartsAsksFirstAndContinueOpensTheCart() {
        MainDashboard dashboard = start(logIn("student@example.test", "secret123")).get();
        // A cart row for series 7 makes the offer's series 42 a different one, the case that
        // brings up the multiple-bundle question.
        CommonMethods.addCartTableRoomDb(PrefsHelper.getInt("user_id"), 7, "ts_pack", EduGorillaDatabase.getDBInstance(dashboard));
        View slider = dashboard.findViewById(R.id.slider);
        waitUntil(() -> slider.getVisibility() == View.VISIBLE);
        ViewGroup pages = (ViewGroup) ((ViewGroup) slider).getChildAt(0);
        waitUntil(() -> pages.getChildCount() == 2);
        String ask = dashboard.getString(R.string.multiple_bundle_cart);
        // Pages are clicked until the question appears, since either of the two pages may be the
        // one that asks it.
        for (int i = 0; i < 2 && !dialogTexts().contains(ask); i++) {
            pages.getChildAt(i).performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // custom_alert_button3 closes the dialog and goes on to the cart for series 42.
        dialog.findViewById(R.id.custom_alert_button3).performClick();
        assertFalse(dialog.isShowing());
        Intent next = nextStartedActivity();
        // Intents without a component, such as a view action from the link page, are skipped until
        // the cart's intent comes.
        while (next.getComponent() == null) {
            next = nextStartedActivity();
        }
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("ts_pack_id"));
    }
}
