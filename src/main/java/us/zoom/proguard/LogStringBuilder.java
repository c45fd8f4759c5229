/*
 * Gives a StringBuilder seeded with the start text. builderOf and newBuilder forward to create, so
 * all three behave the same.
 */
package us.zoom.proguard;

/** Starts a log line to append to. */
public final class LogStringBuilder {

    private LogStringBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return create(start);
    }

    public static StringBuilder newBuilder(String start) {
        return create(start);
    }
}
