/*
 * Stand-in for the media player library's listener set (not used here): the two callbacks it
 * hands each listener.
 */
package events;

public class ListenerGroup {
    /** Run for each listener with an event. */
    public interface ListenerAction {
        void invoke(Object listener);
    }

    /** Run for each listener once an iteration's events are delivered, with their flags. */
    public interface IterationCallback {
        void onIterationFinished(Object listener, Flags flags);
    }
}
