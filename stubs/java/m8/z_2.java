/*
 * Stand-in for the Facebook SDK's settings class (FacebookSdk, under its shrunk name m8.z_2; the
 * SDK is not used here): p = setApplicationId, o = setAutoLogAppEventsEnabled, b = getApplicationId,
 * c = getAutoLogAppEventsEnabled, and getApplicationContext (the application, as the SDK's init
 * provider would hand it). The fields m and o are switches that feature callbacks turn on; e is
 * the SDK's executor for background work. It keeps the values and does nothing else.
 */
package m8;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

import us.zoom.libtools.ZmBaseApplication;

public final class z_2 {

    public static final z_2 a = new z_2();
    public static String applicationId;
    public static boolean autoLogAppEventsEnabled;
    public static boolean m;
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

    public static Executor e() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static Context getApplicationContext() {
        return ZmBaseApplication.getAppContext();
    }
}
