/*
 * Stand-in for the Facebook SDK's crash shield (shrunk name; the SDK is not used here): code that
 * has thrown is remembered, and b tells the callers to skip it from then on.
 */
package f9;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {
    }

    /** The object (or class) threw: it is skipped from now on. */
    public static synchronized void a(Throwable throwable, Object owner) {
        crashing.add(owner);
    }

    /** Whether the object (or class) has thrown before. */
    public static synchronized boolean b(Object owner) {
        return crashing.contains(owner);
    }
}
