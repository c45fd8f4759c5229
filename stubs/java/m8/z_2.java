/*
 * Stand-in for the Facebook SDK's settings class (FacebookSdk, under its shrunk name m8.z_2; the
 * SDK is not used here): p = setApplicationId, o = setAutoLogAppEventsEnabled, b = getApplicationId,
 * c = getAutoLogAppEventsEnabled, and getApplicationContext (the application, as the SDK's init
 * provider would hand it). The field o is a switch that a feature callback turns on. It keeps the
 * values and does nothing else.
 */
package m8;

import android.content.Context;

import us.zoom.libtools.ZmBaseApplication;

public final class z_2 {

    public static final z_2 a = new z_2();
    public static String applicationId;
    public static boolean autoLogAppEventsEnabled;
    public static boolean o;

    private z_2() {
    }

    public static void p(String id) {
        applicationId = id;
    }

    public static void o(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static String b() {
        return applicationId;
    }

    public static boolean c() {
        return autoLogAppEventsEnabled;
    }

    public static Context getApplicationContext() {
        return ZmBaseApplication.getAppContext();
    }
}
