package us.zoom.proguard;

import us.zoom.core.helper.ZMLog;

/** The SDK's usage events: the platform log. */
public final class EventTrackingHelper {

    private EventTrackingHelper() {
    }

    public static void trackEvent(int event, int location) {
        ZMLog.i("EventTrackingHelper", "event %d at %d", event, location);
    }
}
