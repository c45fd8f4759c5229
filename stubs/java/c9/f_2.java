/*
 * Stand-in for Facebook's instrument utility (shrunk name; the SDK is not used here): q keeps a
 * report's text under its file name.
 */
package c9;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public static final Map<String, String> written = new HashMap<>();

    private f_2() {
    }

    public static void q(String fileName, String content) {
        written.put(fileName, content);
    }
}
