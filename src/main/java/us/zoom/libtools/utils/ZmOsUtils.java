/*
 * Compares the device's API level with platform version codes. Each check is true on its release
 * and every later one. For example, isAtLeastN is true from API 24 up, and isAtLeastT from API 33
 * up.
 */
package us.zoom.libtools.utils;

import android.os.Build;

/** The platform version checks the meeting SDK makes. */
public final class ZmOsUtils {

    private ZmOsUtils() {
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
