/*
 * Decides on the tablet layout from the configuration's smallest screen width, so a device counts
 * the same way in either orientation. The other tablet checks are aliases over the given context
 * or the application context.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;

import us.zoom.libtools.ZmBaseApplication;

/** Whether the meeting SDK lays itself out for a tablet: a screen at least 600 dp wide both ways. */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static boolean isTablet(Context context) {
        // A phone whose smallest width is 411 dp gives false; exactly 600 dp already gives true.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTablet() {
        return isTablet(ZmBaseApplication.getAppContext());
    }

    public static boolean isTabletLayout() {
        return isTablet();
    }

    public static boolean isTabletMode(Context context) {
        return isTablet(context);
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static boolean isLargeDevice() {
        return isTablet();
    }

    public static boolean isActivityDestroyed(Context context) {
        // Contexts that are not activities give false; a finishing activity counts as destroyed.
        return context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing());
    }
}
