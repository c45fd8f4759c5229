/*
 * Stand-in for the engagement SDK's event properties (shrunk name yh.c_2): a = addAttribute.
 */
package yh;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {

    public final Map<String, Object> attributes = new LinkedHashMap<>();

    public c_2 a(String name, Object value) {
        attributes.put(name, value);
        return this;
    }
}
