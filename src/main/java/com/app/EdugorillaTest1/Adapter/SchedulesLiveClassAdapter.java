package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import com.app.EdugorillaTest1.Modals.ScheduledLiveClassModal;

/**
 * Scheduled live classes, with only the member that its click listener calls (nothing in these
 * files builds it).
 */
public class SchedulesLiveClassAdapter {
    /** The class last tapped. */
    public ScheduledLiveClassModal selected;

    public static void onScheduledClassClick(SchedulesLiveClassAdapter adapter, ScheduledLiveClassModal item, View view) {
        adapter.selected = item;
    }
}
