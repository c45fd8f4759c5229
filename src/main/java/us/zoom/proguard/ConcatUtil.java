package us.zoom.proguard;

/** A log text and a value, as one line. */
public final class ConcatUtil {

    private ConcatUtil() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concat(String text, Object value, String end) {
        return text + value + end;
    }
}
