/*
 * Stand-in for the messaging engine's usage-event tracking (native in the SDK, which sends the
 * events to the service's analytics): it keeps the events in memory and sends nothing.
 */
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class ZoomLogEventTracking {
    /** The reminder tabs chosen: 178 all, 179 upcoming, 180 past. */
    public static final List<Integer> reminderTabEvents = new ArrayList<>();

    public static void eventTrackReminderTabs(int event) {
        reminderTabEvents.add(event);
    }
}
