/*
 * Drives the push SDK end to end on Robolectric. A data message goes straight to the messaging
 * service and must post a notification. That notification's content intent is run through the
 * click activity, which must start the splash screen, clear the notification and record a click
 * event. Later messages must post nothing when their campaign was already shown or the user has
 * opted out. The steps run in order on one service instance, so each depends on the SDK state the
 * step before it left.
 */
package push.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.app.EdugorillaTest1.Views.Splash;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.pushbase.push.PushClickActivity;
import com.moengage.pushbase.push.PushMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import handler.PushHelper;
import sdk.SdkInstanceManager;
import sdk.SdkRegistry;

/** Push: a message from Firebase is shown, its click opens the app and is tracked; shown campaigns and opt-out. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Builds a message with the push_from key, a campaign id, a title and body text. Two calls
     * with the same id carry the same campaign, which the repeat check below relies on.
     */
    private static RemoteMessage campaign(String id) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("push_from", "moengage")
                .addData("gcm_campaign_id", id).addData("gcm_title", "New mock test")
                .addData("gcm_alert", "SSC CGL mock 5 is live").build();
    }

    @Test
    public void aPushIsShownItsClickOpensTheAppIsTrackedAndDismissesItAndItIsNotShownAgain() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(campaign("c-41"));
        // get(0) is the only notification posted so far. If the service showed nothing, the list
        // is empty and this throws.
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("New mock test", shown.extras.getString(Notification.EXTRA_TITLE));

        // The PendingIntent is not sent. Instead its saved intent builds and runs the click
        // activity directly, as a tap on the notification would start it.
        Robolectric.buildActivity(PushClickActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        assertEquals(Splash.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(0, notifications.size());
        // The click event is polled for rather than asserted at once. It is only expected in the
        // tracked events some time after the click activity has run.
        waitUntil(() -> xh.a_2.a(app).trackedEvents.contains(PushHelper.NOTIFICATION_CLICKED));

        // Same campaign id as before, so nothing is posted again even though the earlier
        // notification was cleared.
        service.onMessageReceived(campaign("c-41"));
        assertEquals(0, notifications.size());
        // Opt-out is set on the default instance's cache store; after that, even a new campaign id
        // posts nothing.
        SdkRegistry.getComponent(app, SdkInstanceManager.getDefaultInstance()).cacheStore.setOptOut(true);
        service.onMessageReceived(campaign("c-42"));
        assertEquals(0, notifications.size());
    }
}
