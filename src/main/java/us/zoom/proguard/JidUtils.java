package us.zoom.proguard;

/** Empty and equality checks of the ids and texts the meeting SDK passes around. */
public final class JidUtils {

    private JidUtils() {
    }

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyId(String id) {
        return isEmptyOrNull(id);
    }

    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    /** Equal texts; null and empty count as the same. */
    public static boolean isSameString(String a, String b) {
        return safeString(a).equals(safeString(b));
    }

    public static boolean isSameId(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSameJid(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSame(String a, String b) {
        return isSameString(a, b);
    }
}
