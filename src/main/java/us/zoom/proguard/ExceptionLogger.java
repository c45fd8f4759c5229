package us.zoom.proguard;

import android.util.Log;

/** Where the meeting SDK reports what should not have happened: the platform log. */
public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static void log(String msg) {
        Log.w(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.w(tag.isEmpty() ? TAG : tag, msg);
    }

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }

    /** An engine event the receiver could not take (its data was not of the expected type). */
    public static void logError(String event) {
        Log.e(TAG, "unexpected data for " + event);
    }

    public static void report(Throwable t) {
        Log.e(TAG, "reported", t);
    }
}
