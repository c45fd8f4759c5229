/*
 * Stand-in for the media player library's flag set (not used here): the event flags delivered
 * together.
 */
package events;

import java.util.HashSet;
import java.util.Set;

public class Flags {
    public final Set<Integer> flags = new HashSet<>();

    public boolean contains(int flag) {
        return flags.contains(flag);
    }
}
