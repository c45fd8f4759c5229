// Stand-in for the engagement SDK's log message of a click not tracked while push is off.
package handler;

import kotlin.jvm.functions.Function0;

public final class ClickSkippedLogger implements Function0<String> {

    private final NotificationClickHandler handler;

    public ClickSkippedLogger(NotificationClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return handler.tag + " onClick() : push is disabled or opted out, click not tracked";
    }
}
