/*
 * Builds the log text for a custom action callback from the listener's a value and a payload
 * string. Unlike the listener value, the payload is fixed when the function is created.
 */
package push.notification;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomActionLogger extends Lambda implements Function0 {
    public final PushMessageListener listener;
    public final String payload;

    public CustomActionLogger(PushMessageListener listener, String payload) {
        super(0);
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        return listener.a + " handleCustomAction() : Custom action callback. Payload" + payload;
    }
}
