/*
 * Zero-argument function whose invoke joins the listener's a value with a fixed onMessageReceived
 * notice that the push is not one of this library's own. The text is built on demand.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonMoEngagePushLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public NonMoEngagePushLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a, " onMessageReceived() : Non-MoEngage push received");
    }
}
