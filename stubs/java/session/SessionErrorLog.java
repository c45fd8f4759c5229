// Stand-in for one of the engagement SDK's log messages: the update failed.
package session;

import kotlin.jvm.functions.Function0;

public final class SessionErrorLog implements Function0<String> {

    public SessionErrorLog(SessionTask task) {
    }

    @Override
    public String invoke() {
        return "SessionTask applyState() : failed";
    }
}
