/*
 * Stand-in for Facebook's instrument data (shrunk name; the SDK is not used here): a crash report
 * read from its JSON text, with its file name (a), reason (b) and call stack (c).
 */
package g9;

import org.json.JSONObject;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    private final JSONObject json;

    public a_2(String text) throws org.json.JSONException {
        json = new JSONObject(text);
        a = json.optString("file_name", null);
        b = json.optString("reason", null);
        c = json.optString("callstack", null);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
