/*
 * Stand-in for the checkout SDK's analytics event (shrunk name; the SDK is not used here): its
 * name and properties.
 */
package ku;

import java.util.HashMap;
import java.util.Map;

public final class u_2 {
    public final String name;
    public final Map<String, String> properties = new HashMap<>();

    public u_2(String name) {
        this.name = name;
    }

    public void a(String key, String value) {
        properties.put(key, value);
    }
}
