/*
 * Stand-in for the engagement SDK's per-instance listener cache (shrunk name ci.s_2): b returns the
 * cache of an SDK instance, a holds its app-background listeners. Nothing calls them here.
 */
package ci;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rj.a_2;
import ui.o_2;

public final class s_2 {

    private static final Map<o_2, s_2> CACHES = new HashMap<>();

    public final List<a_2> a = new ArrayList<>();

    private s_2() {
    }

    public static synchronized s_2 b(o_2 instance) {
        s_2 cache = CACHES.get(instance);
        if (cache == null) {
            cache = new s_2();
            CACHES.put(instance, cache);
        }
        return cache;
    }
}
