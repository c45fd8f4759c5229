/*
 * Stand-in for the checkout SDK's preferences (shrunk name; the SDK is not used here): b gives the
 * store, e writes a value.
 */
package on;

import android.content.SharedPreferences;

public final class c_2 {
    private final SharedPreferences preferences;

    public c_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences b() {
        return preferences;
    }

    public void e(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
