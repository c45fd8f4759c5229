package us.zoom.libtools.storage;

import prefs.PrefsHelper;

/** The meeting SDK's settings, kept in the app's one preference store. */
public final class PreferenceUtil {

    private PreferenceUtil() {
    }

    public static boolean readBooleanValue(String key, boolean defaultValue) {
        return PrefsHelper.getBoolean(key, defaultValue);
    }

    public static int readIntValue(String key, int defaultValue) {
        return PrefsHelper.getInt(key, defaultValue);
    }

    public static void saveIntValue(String key, int value) {
        PrefsHelper.putInt(key, value);
    }

    public static void removeValue(String key) {
        PrefsHelper.remove(key);
    }
}
