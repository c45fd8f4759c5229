/*
 * Stand-in for the Facebook SDK's AppEventsLogger (shrunk name n8.k_2): c = newLogger,
 * a = logEvent. It records the events for tests and sends nothing.
 */
package n8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {

    /** Event names in the order logged, by every logger. */
    public static final List<String> loggedEvents = new ArrayList<>();

    private k_2() {
    }

    public static k_2 c(Context context) {
        return new k_2();
    }

    public void a(String event) {
        loggedEvents.add(event);
    }
}
