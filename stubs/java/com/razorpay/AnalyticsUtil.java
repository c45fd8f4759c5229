// Stand-in for the checkout SDK's analytics (com.razorpay, not served here): it records the events
// tracked, for tests, and sends nothing.
package com.razorpay;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsUtil {

    public static final List<AnalyticsEvent> trackedEvents = new ArrayList<>();

    private AnalyticsUtil() {
    }

    public static void trackEvent(AnalyticsEvent event) {
        trackedEvents.add(event);
    }
}
