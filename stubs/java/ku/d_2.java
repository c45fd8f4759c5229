/*
 * Stand-in for the checkout SDK's UPI app choice (shrunk name; the SDK is not used here): its
 * values, its package name (a) and the SDK's object factory.
 */
package ku;

import java.util.Map;

public final class d_2 {
    private final Map<String, Object> values;
    private final String package_name;
    private final on.a_2 object_factory;

    public d_2(Map<String, Object> values, String packageName, on.a_2 objectFactory) {
        this.values = values;
        this.package_name = packageName;
        this.object_factory = objectFactory;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String a() {
        return package_name;
    }

    public on.a_2 getObjectFactory() {
        return object_factory;
    }
}
