/*
 * Wraps one private SharedPreferences store, named after the app's package, in static getters and
 * setters, so any code can read and write prefs without holding a context. init must run before
 * any other method: until then the static field is null and every call throws a
 * NullPointerException. Each write opens its own editor and applies it at once.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store. AppController.onCreate sets it up before any screen reads it.
 */
public final class PrefsHelper {

    private static SharedPreferences preferences;

    private PrefsHelper() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static boolean contains(String key) {
        return preferences.contains(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key) {
        // An absent key reads as 0, so a stored 0 and no value look the same here; contains tells
        // them apart.
        return preferences.getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getString(String key) {
        // An absent key reads as an empty string; callers that must tell absent from stored use
        // contains.
        return preferences.getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // process killed right after can lose the write.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
