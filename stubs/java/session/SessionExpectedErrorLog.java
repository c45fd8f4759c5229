// Stand-in for one of the engagement SDK's log messages: the update failed as the SDK expects it can.
package session;

import kotlin.jvm.functions.Function0;

public final class SessionExpectedErrorLog implements Function0<String> {

    public SessionExpectedErrorLog(SessionTask task) {
    }

    @Override
    public String invoke() {
        return "SessionTask applyState() : session not updated";
    }
}
