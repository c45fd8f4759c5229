/*
 * Stand-in for one of the engagement SDK's log messages (shrunk name qi.h_2): the app-open handler's
 * "Application Opened" line.
 */
package qi;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0<String> {
    private final e_2 handler;

    public h_2(e_2 handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return handler.a.instanceMeta.instanceId + " onAppOpen() : Application Opened";
    }
}
