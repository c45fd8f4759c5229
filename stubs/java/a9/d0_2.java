/*
 * Stand-in for the Facebook SDK's utility (shrunk name a9.d0_2; the SDK is not used here): B tells
 * whether data processing is restricted (never here), L runs a task off the main thread.
 */
package a9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class d0_2 {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private d0_2() {
    }

    public static boolean B() {
        return false;
    }

    public static void L(Runnable task) {
        BACKGROUND.execute(task);
    }
}
