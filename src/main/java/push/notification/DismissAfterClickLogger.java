/*
 * Zero-argument function whose invoke returns the listener's a value followed by the
 * dismiss-after-click method label. The result serves as a prefix for messages from that step.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAfterClickLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public DismissAfterClickLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a, " dismissNotificationAfterClick() : ");
    }
}
