/*
 * Stand-in for the media player library's analytics listener (shrunk name; the library is not
 * used here): Y is told the event time (a_2) of an event.
 */
package ka;

public interface b_2 {
    void Y(a_2 eventTime);

    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
