/*
 * Zero-argument function whose invoke joins the listener's a value with a fixed notice that the
 * meta required to display a push is missing. The text is built on demand.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissingMetaLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public MissingMetaLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a, " onMessageReceived() : required meta to display push is missing");
    }
}
