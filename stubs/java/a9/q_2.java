/*
 * Stand-in for the Facebook SDK's app-settings manager (shrunk name a9.q_2; the SDK is not used
 * here): c loads the app's settings, which here are the defaults (the server can't be had), and
 * tells each callback queued in e, once.
 */
package a9;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class q_2 {
    public interface a_2 {
        void a();
    }

    public static final q_2 a = new q_2();
    public static final ConcurrentLinkedQueue<a_2> e = new ConcurrentLinkedQueue<>();

    private q_2() {
    }

    public static void c() {
        a_2 callback;
        while ((callback = e.poll()) != null) {
            callback.a();
        }
    }
}
