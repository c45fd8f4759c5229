// Stand-in for one of the engagement SDK's log messages: no app id, so the session is not updated.
package session;

import kotlin.jvm.functions.Function0;

public final class SkipSessionLog implements Function0<String> {

    public SkipSessionLog(SessionTask task) {
    }

    @Override
    public String invoke() {
        return "SessionTask applyState() : app id missing, session not updated";
    }
}
