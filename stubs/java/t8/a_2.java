/*
 * Stand-in for the data-transport library's logging helper (shrunk name; the library's internals
 * are not used here): debug, error and info lines to the Android log.
 */
package t8;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void g(String tag, String format, Object argument) {
        Log.d(tag, String.format(format, argument));
    }

    public static void j(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void q(String tag, String message) {
        Log.i(tag, message);
    }
}
