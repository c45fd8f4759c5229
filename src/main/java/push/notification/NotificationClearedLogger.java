/*
 * Zero-argument function whose invoke joins the listener's a value with a fixed notice for the
 * notification-cleared callback. The log text is built only when invoke runs.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationClearedLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;

    public NotificationClearedLogger(PushMessageListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(listener.a, " onNotificationCleared() : Callback for notification cleared.");
    }
}
