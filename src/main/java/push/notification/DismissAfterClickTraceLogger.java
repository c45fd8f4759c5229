/*
 * Zero-argument function whose invoke returns the listener's a value followed by the
 * dismiss-after-click method label. This is the same text that DismissAfterClickLogger builds.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAfterClickTraceLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public  DismissAfterClickTraceLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a, " dismissNotificationAfterClick() : ");
    }
}
