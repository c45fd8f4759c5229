// Stand-in for the engagement SDK's log message of a failed click handling.
package handler;

import kotlin.jvm.functions.Function0;

public final class ClickErrorLogger implements Function0<String> {

    private final NotificationClickHandler handler;

    public ClickErrorLogger(NotificationClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return handler.tag + " onClick() : ";
    }
}
