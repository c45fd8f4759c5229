package us.zoom.proguard;

import android.os.Trace;

/** Marks a point of the meeting SDK's work in the platform's trace (a section of no length). */
public final class TraceUtil {

    private TraceUtil() {
    }

    public static void trace(String name) {
        Trace.beginSection(name);
        Trace.endSection();
    }
}
