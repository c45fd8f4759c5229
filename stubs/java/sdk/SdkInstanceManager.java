// Stand-in for the engagement SDK's instance list: one default instance, made when first asked for.
package sdk;

import java.util.LinkedHashMap;
import java.util.Map;

import model.SdkInstance;

public final class SdkInstanceManager {

    public static final SdkInstanceManager INSTANCE = new SdkInstanceManager();
    public static final Map<String, SdkInstance> instances = new LinkedHashMap<>();

    private SdkInstanceManager() {
    }

    public static synchronized SdkInstance getDefaultInstance() {
        if (instances.isEmpty()) {
            SdkInstance instance = new SdkInstance("default");
            instances.put(instance.instanceMeta.instanceId, instance);
        }
        return instances.values().iterator().next();
    }
}
