/*
 * Stand-in for the checkout SDK's JSON helper (shrunk name; the SDK is not used here): a value of
 * an object, or null.
 */
package ku;

import org.json.JSONObject;

public final class k_2 {
    private k_2() {
    }

    public static Object get(JSONObject object, String key) {
        return object == null ? null : object.opt(key);
    }
}
