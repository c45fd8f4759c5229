/*
 * Stand-in for the media player library's player interface (not used here): its observer and the
 * set of events handed to it.
 */
package player;

import events.Flags;

public interface PlayerContract {
    interface Observer {
        void onEvents(PlayerContract player, EventSet events);

        void onPlayerErrorChanged(Object error);
    }

    /** The events of one iteration, as their flags. */
    final class EventSet {
        public final Flags flags;

        public EventSet(Flags flags) {
            this.flags = flags;
        }
    }
}
