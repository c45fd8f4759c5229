/*
 * Builds the log line for the dismiss-after-click step from three values captured at construction:
 * the listener's a value, the payload's dismissOnClick option and the notification id.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payload.NotificationPayload;

public final class DismissNotificationLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;
    public final NotificationPayload payload;
    public final int notificationId;

    public DismissNotificationLogger(PushMessageListener listener, NotificationPayload payload, int notificationId) {
        super(0);
        this.listener = listener;
        this.payload = payload;
        this.notificationId = notificationId;
    }

    @Override
    public Object invoke() {
        // String concatenation turns the option and the int id into text. For example, an option
        // of true and an id of 42 end the line with "dismiss notification: true Notification id:
        // 42".
        return listener.a + " dismissNotificationAfterClick() : dismiss notification: "
                + payload.options.dismissOnClick + " Notification id: " + notificationId;
    }
}
