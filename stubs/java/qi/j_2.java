/*
 * Stand-in for one of the engagement SDK's log messages (shrunk name qi.j_2): the app-open handler's
 * "Account disabled." line.
 */
package qi;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<String> {
    private final e_2 handler;

    public j_2(e_2 handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return handler.a.instanceMeta.instanceId + " onAppOpen() : Account disabled.";
    }
}
