/*
 * Stand-in for the media player library's analytics listener (shrunk name; the library is not
 * used here): Y is told the event time (a_2) of an event; m, e and O a renderer or decoder enabled
 * (with its counters, ma.e_2) and a playback error (ja.f1_2).
 */
package ka;

public interface b_2 {
    void Y(a_2 eventTime);

    /** An audio renderer was enabled, with its decoder counters. */
    default void m(a_2 eventTime, ma.e_2 counters) {
    }

    /** A decoder of the track type was enabled, with its counters. */
    default void e(a_2 eventTime, int trackType, ma.e_2 counters) {
    }

    /** Playback failed with the error. */
    default void O(a_2 eventTime, ja.f1_2 error) {
    }

    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
