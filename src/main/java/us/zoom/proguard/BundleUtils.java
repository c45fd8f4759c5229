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
}
