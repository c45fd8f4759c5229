/*
 * Builds the log line that dumps the notification payload the listener currently holds, behind the
 * listener's a value and an onMessageReceived label.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payload.NotificationPayload;

public final class PayloadLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public PayloadLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder().append(listener.a).append(" onMessageReceived() : payload: ");
        // The payload goes through StringBuilder.append(Object), so its toString output is logged,
        // or the text null if the listener holds none.
        NotificationPayload payload = listener.notificationPayload;
        return builder.append(payload).toString();
    }
}
