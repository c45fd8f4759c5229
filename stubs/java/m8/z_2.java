/*
 * Stand-in for the Facebook SDK's settings class (FacebookSdk, under its shrunk name m8.z_2; the
 * SDK is not used here): p = setApplicationId, o = setAutoLogAppEventsEnabled. It keeps the values
 * and does nothing else.
 */
package m8;

public final class z_2 {

    public static String applicationId;
    public static boolean autoLogAppEventsEnabled;

    private z_2() {
    }

    public static void p(String id) {
        applicationId = id;
    }

    public static void o(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }
}
