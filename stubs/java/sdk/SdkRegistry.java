// Stand-in for the engagement SDK's registry of per-instance parts, each with its device cache.
package sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.devicecache.DeviceCache;
import component.InstanceComponent;
import model.SdkInstance;

public final class SdkRegistry {

    public static final SdkRegistry INSTANCE = new SdkRegistry();
    private static final Map<String, InstanceComponent> components = new HashMap<>();

    private SdkRegistry() {
    }

    public static synchronized InstanceComponent getComponent(Context context, SdkInstance sdkInstance) {
        InstanceComponent component = components.get(sdkInstance.instanceMeta.instanceId);
        Context application = context.getApplicationContext();
        if (component == null || ((DeviceCache) component.cacheStore).context != application) {
            component = new InstanceComponent(sdkInstance, new DeviceCache(application, sdkInstance));
            components.put(sdkInstance.instanceMeta.instanceId, component);
        }
        return component;
    }
}
