/*
 * Tests joining a live class against a class-wide StandInServer, with a login before each test.
 * notified builds the intent a notification would send to Splash with a schedule id, expects
 * Splash to start ZoomSession, and starts it. In the first test, that ZoomSession passes renewed
 * credentials to a second ZoomSession, which joins and opens ConfActivity. The second test checks
 * that three schedule ids each bring their refusal and set no meeting number. The third passes a
 * non-numeric meeting id and checks that the refusal dialog's retry tries the meeting again.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.LiveTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.EdugorillaTest1.LiveTestSupport;
import com.app.EdugorillaTest1.R;
import com.belrozo.videobox.ConfActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Joining a live class from a notification: Splash, the server's credentials or refusal, the meeting SDK's join to its conference screen. */
@RunWith(RobolectricTestRunner.class)
public class ZoomSessionTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() {
        LiveTestSupport.logIn("student@example.test", "secret123");
    }

    /**
     * Carries the extras a notification would carry, with only the schedule id varying between
     * calls. Robolectric starts no activity by itself, so each started intent is followed by hand.
     */
    private static ZoomSession notified(int scheduleId) {
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), Splash.class)
                .putExtra("eg_notif_type", "eg_x").putExtra("eg_activity_code", "2")
                .putExtra("live_class_schedule_id", scheduleId);
        start(Splash.class, notification);
        Intent next = nextStartedActivity();
        assertEquals(ZoomSession.class.getName(), next.getComponent().getClassName());
        return start(ZoomSession.class, next);
    }

    @Test
    public void notificationOfAClassOnNowJoinsItsMeetingWithRenewedCredentials() {
        ZoomSession asked = notified(7006);
        // The first ZoomSession finishes and passes credentials to a new ZoomSession through this
        // intent. The new one is started by hand.
        Intent renewed = nextStartedActivity();
        assertTrue(asked.isFinishing());
        ZoomSession zoom = start(ZoomSession.class, renewed);
        TextView status = zoom.findViewById(R.id.tv_zoom_status);
        waitUntil(() -> status.getText().toString().equals(zoom.getString(R.string.joined_live_class)));
        // The meeting number, password and display name all come from the server's answer for
        // schedule 7006.
        assertEquals("81234567006", zoom.meeting_service.meeting_number);
        assertEquals("dc7006", zoom.meeting_service.password);
        assertEquals("Demo Student", zoom.meeting_service.display_name);
        // The join starts ConfActivity, which is built from that intent and shows the same meeting
        // number. It is then torn down so it does not outlive the test.
        ActivityController<ConfActivity> conf = Robolectric.buildActivity(ConfActivity.class, nextStartedActivity()).setup();
        assertEquals("81234567006", ((TextView) conf.get().findViewById(us.zoom.videomeetings.R.id.txtMeetingNumber)).getText().toString());
        conf.pause().stop().destroy();
    }

    @Test
    public void theServersRefusalsAreShown() {
        // classes[i] pairs with refusals[i]. Schedules 7003, 7001 and 9999 bring the
        // please-wait-host, meeting-ended and invalid-schedule messages, and none of them sets a
        // meeting number.
        int[] classes = {7003, 7001, 9999};
        int[] refusals = {R.string.please_wait_host, R.string.meeting_ended, R.string.invalid_schedule_data};
        for (int i = 0; i < classes.length; i++) {
            ZoomSession zoom = notified(classes[i]);
            String refusal = zoom.getString(refusals[i]);
            waitUntil(() -> dialogTexts().contains(refusal));
            assertEquals(null, zoom.meeting_service.meeting_number);
        }
    }

    @Test
    public void aRefusedJoinIsToldInADialogWhoseRetryAsksTheMeetingAgain() {
        // Credentials are given directly here, so Splash and the server's schedule lookup are
        // skipped. The test expects the non-numeric meeting id to make the join fail.
        Intent credentials = new Intent(RuntimeEnvironment.getApplication(), ZoomSession.class)
                .putExtra("zoom_meeting_id", "not-a-number").putExtra("zoom_meeting_password", "pw");
        ZoomSession zoom = start(ZoomSession.class, credentials);
        String refused = zoom.getString(R.string.could_not_join_live_class);
        waitUntil(() -> dialogTexts().contains(refused));
        // Cleared by hand, so the assertion after the retry shows that the retry set the meeting
        // number again from the intent.
        zoom.meeting_service.meeting_number = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.custom_alert_button3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("not-a-number", zoom.meeting_service.meeting_number);
        // The retry fails the same way, so the refusal shows again in a dialog.
        waitUntil(() -> dialogTexts().contains(refused));
    }
}
