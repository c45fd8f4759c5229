package us.zoom.proguard;

import android.content.Context;

public final class StableIdsHelper {

    private StableIdsHelper() {
    }

    /** Whether the SDK's lists give their rows stable ids: they do. */
    public static boolean isStableIdsEnabled(Context context) {
        return true;
    }
}
