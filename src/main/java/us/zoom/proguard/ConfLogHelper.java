package us.zoom.proguard;

/** What should not happen in a meeting, reported to the log. */
public final class ConfLogHelper {

    private ConfLogHelper() {
    }

    public static void reportError(String message) {
        ExceptionLogger.log("ConfLogHelper", message);
    }
}
