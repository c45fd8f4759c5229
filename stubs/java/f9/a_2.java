/*
 * Stand-in for the Facebook SDK's crash shield (shrunk name f9.a_2; the SDK is not used here): once
 * on (c), a failure handed to a(throwable, owner) turns its owner off, and b(owner) tells whether
 * the owner is off, so that its code is skipped from then on.
 */
package f9;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    public static boolean c;
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private a_2() {
    }

    public static void a(Throwable throwable, Object owner) {
        if (!c) {
            return;
        }
        crashing.add(owner);
        Log.w("CrashShieldHandler", "turned off " + owner, throwable);
    }

    public static boolean b(Object owner) {
        return crashing.contains(owner);
    }
}
