// Stand-in for the Facebook SDK's remote-service sender (the SDK is not used here): it would hand
// the events to the Facebook app on the device, which isn't there, so it keeps what it was given.
package customevents;

import java.util.ArrayList;
import java.util.List;

public final class CustomEventSender {

    public enum EventType {
        CUSTOM_APP_EVENTS
    }

    public static final CustomEventSender INSTANCE = new CustomEventSender();

    /** Each sending: its type, the application id and the events. */
    public final List<Object[]> sent = new ArrayList<>();

    private CustomEventSender() {
    }

    public synchronized void sendEvents(EventType type, String applicationId, List<?> events) {
        sent.add(new Object[]{type, applicationId, new ArrayList<>(events)});
    }
}
