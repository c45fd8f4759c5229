/*
 * Builds the message logged when a received push is ignored because its campaign was already
 * shown. The campaign id is appended from the listener's notification payload.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payload.NotificationPayload;

public final class CampaignAlreadyShownLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public CampaignAlreadyShownLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder().append(listener.a)
                .append(" onMessageReceived() : Campaign already shown, ignoring. campaign-id: ");
        // The payload is read when invoke runs, not at construction, so the id comes from whatever
        // payload the listener holds at that moment.
        NotificationPayload payload = listener.notificationPayload;
        return builder.append(payload.campaignId).toString();
    }
}
