/*
 * Logs a user in, then drives two dialogs on a bare host activity while StandInServer answers: the
 * exam-rating dialog opened through ProgressDialog, and ReportQuestionDialog. Each submit is first
 * clicked with a required field missing, to see the toast that refuses it. It is then clicked with
 * the field filled, and the test waits for the dialog to close and checks the success toast. The
 * server is started once for the class and stopped after all of its tests.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.EdugorillaTest1.LoginSupport;
import com.app.EdugorillaTest1.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The exam-rating form and the question report send what the user enters, after their checks. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before every test of the class and stopped after the last one, so all of the
        // class's tests share this one server.
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void ratingAndReportAreRefusedIncompleteAndSentComplete() {
        LoginSupport.logIn("student@example.test", "secret123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The rating dialog checks its fields in order, the rating first and then the difficulty,
        // so each click after filling one field shows the next field's message.
        new ProgressDialog(host, 7).initExamRating();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.send_feedback).performClick();
        assertEquals(host.getString(R.string.please_select_rating), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rating.findViewById(R.id.rb_rate)).setRating(4);
        rating.findViewById(R.id.send_feedback).performClick();
        assertEquals(host.getString(R.string.please_select_difficulty_level), ShadowToast.getTextOfLatestToast());
        rating.findViewById(R.id.li_medium).performClick();
        rating.findViewById(R.id.send_feedback).performClick();
        // Sending does not finish within the click: the dialog closes only after the server's
        // answer is handled, so waitUntil keeps running the looper until then.
        waitUntil(() -> !rating.isShowing());
        assertEquals(host.getString(R.string.text_success), ShadowToast.getTextOfLatestToast());

        new ReportQuestionDialog(host, "test", "Mock 1").show("q9", 3, "s1", "Reasoning", 4, "en");
        Dialog report = ShadowDialog.getLatestDialog();
        ((TextView) report.findViewById(R.id.better_spinner)).setText("Wrong answer");
        // With a reason chosen but no comment, the report is refused with this fixed text instead
        // of being sent.
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please tell us about your problem in comment.", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_mobile)).setText("Option B is right");
        report.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> !report.isShowing());
        assertEquals(host.getString(R.string.q_r_s), ShadowToast.getTextOfLatestToast());
    }
}
