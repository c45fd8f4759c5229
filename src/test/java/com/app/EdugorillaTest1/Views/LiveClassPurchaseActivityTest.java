/*
 * Tests the live-class purchase screen against a StandInServer on its default port while logged in
 * as the teacher account. open() has CommonMethods.getLanguageAndData start the screen for a
 * course id, builds that screen from the intent it started, and waits until the course has loaded.
 * The single test checks the page texts and the free-class list, then follows the demo and buy
 * buttons to the intents they start. It then opens a second course from the same login activity
 * and buys it while the first is already in the cart, which raises a dialog whose third button
 * leads on to the cart for the second course.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.LiveTestSupport.start;
import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.LiveTestSupport;
import com.app.EdugorillaTest1.R;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;
import standin.StandInServer;

/** A live course on sale (to a user who hasn't bought it): details, demo video, cart with one live pack. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassPurchaseActivityTest {

    /**
     * One server is shared by every test in the class; it is started once before the first test
     * and stopped after the last.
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
     * getLanguageAndData starts the screen from the given activity, so the next started intent is
     * the purchase page; the wait on a non-empty course name means callers can read the page's
     * fields at once.
     */
    private static LiveClassPurchaseActivity open(Activity from, int course) {
        CommonMethods.getLanguageAndData(course, from);
        LiveClassPurchaseActivity page = start(LiveClassPurchaseActivity.class, nextStartedActivity());
        waitUntil(() -> page.course_name.getText().length() > 0);
        return page;
    }

    @Test
    public void showsTheCoursePlaysItsDemoAndKeepsOneLivePackInTheCart() {
        Activity login = LiveTestSupport.logIn("teacher@example.test", "teach123");
        // The symbol is stored before the page opens, so the prices render with it, as the "₹999"
        // and "₹1999" checks expect.
        PrefsHelper.putString("currency_symbol", "₹");
        LiveClassPurchaseActivity page = open(login, 301);
        // containsAll ignores order and any extra texts on the page; it only needs every listed
        // string to appear somewhere in the view tree.
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(List.of("Bank PO Live Batch", "₹999", "₹1999",
                "50% OFF", "Free demo: Number series", "Quantitative Aptitude", "Reasoning")));
        // The free live classes list must hold exactly two rows for course 301.
        assertEquals(2, page.<RecyclerView>findViewById(R.id.free_live_class_recycler_view).getAdapter().getItemCount());

        page.view_demo.performClick();
        Intent demo = nextStartedActivity();
        assertEquals(ShowEGUploadedVideoFullScreen.class.getName(), demo.getComponent().getClassName());
        // Only the end of the URL is checked, so the assertion does not depend on the server's
        // host and port.
        assertTrue(demo.getStringExtra("video_url").endsWith("/files/videos/live_demo_301.mp4"));

        page.buy_course.performClick();
        Intent cart = nextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart receives the course id as a string extra, not an int.
        assertEquals("301", cart.getStringExtra("live_class_course_id"));

        // The second page is opened while course 301 is still in the cart from the buy click
        // above.
        LiveClassPurchaseActivity other = open(login, 302);
        other.buy_course.performClick();
        // Because one live pack is already in the cart, buying course 302 shows the live_cart
        // dialog instead of going straight to the cart.
        assertTrue(dialogTexts().contains(other.getString(R.string.live_cart)));
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button3).performClick();
        // The dialog's third button starts the cart for the newly chosen course, 302.
        assertEquals("302", nextStartedActivity().getStringExtra("live_class_course_id"));
    }
}
