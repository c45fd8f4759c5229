package us.zoom.proguard;

/** A log text and a value, as one line. */
public final class ConcatUtil {

    private ConcatUtil() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
