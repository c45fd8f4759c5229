/*
 * Tells whether the calling thread is the one running the main looper.
 */
package us.zoom.proguard;

import android.os.Looper;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
