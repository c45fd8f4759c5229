/*
 * Zero-argument function that gives the message for a received push that cannot be shown because
 * the SDK is disabled or push is opted out. The listener's a value is placed in front of the text.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampaignNotShownLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public CampaignNotShownLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a,
                " onMessageReceived() : Cannot show campaign. Either SDK is disabled or push is opted out.");
    }
}
