/*
 * Zero-argument function whose invoke joins the listener's a value with a fixed notice that the
 * push is silent and handling returns. The text is built only on demand.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SilentPushLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public SilentPushLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a, " onMessageReceived() : Silent push, returning");
    }
}
