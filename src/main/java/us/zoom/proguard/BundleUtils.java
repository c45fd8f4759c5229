/*
 * Builds Bundles of one or two entries for passing arguments; each call makes a new Bundle, and
 * the two-string form builds on the one-string form.
 */
package us.zoom.proguard;

import android.os.Bundle;

public final class BundleUtils {

    private BundleUtils() {
    }

    /** A bundle holding the one value. */
    public static Bundle of(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle of(String key, String value, String key2, String value2) {
        // The second pair is put after the first, so a key2 equal to key overwrites value with
        // value2.
        Bundle bundle = of(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }
}
