/*
 * Zero-argument function whose invoke joins the listener's a value with a fixed notice that a push
 * payload arrived and display will be attempted. The text is built on demand.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayloadReceivedLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public PayloadReceivedLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a,
                " onMessageReceived() : Push Payload received. Will try to show notification");
    }
}
