package us.zoom.proguard;

import java.text.Collator;

/** Orders sort keys as the user's language orders words. */
public final class SortKeyCompareUtils {

    private SortKeyCompareUtils() {
    }

    public static int compare(String a, String b) {
        return Collator.getInstance().compare(a, b);
    }
}
