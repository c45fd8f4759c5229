/*
 * Stand-in for a Facebook SDK app-events feature (shrunk name p8.c_2; the SDK is not used here):
 * f tells whether it is on, as its feature callback sets it.
 */
package p8;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static final AtomicBoolean f = new AtomicBoolean(false);

    private c_2() {
    }
}
