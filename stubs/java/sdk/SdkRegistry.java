// Stand-in for the engagement SDK's registry of per-instance parts, each with its device cache, its
// repository and its controller.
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
    private static final Map<String, gj.b_2> repositories = new HashMap<>();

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

    public static synchronized gj.b_2 getRepository(Context context, SdkInstance sdkInstance) {
        InstanceComponent component = getComponent(context, sdkInstance);
        gj.b_2 repository = repositories.get(sdkInstance.instanceMeta.instanceId);
        if (repository == null || repository.cacheStore != component.cacheStore) {
            repository = new gj.b_2(component.cacheStore);
            repositories.put(sdkInstance.instanceMeta.instanceId, repository);
        }
        return repository;
    }

    public static InstanceController getController(SdkInstance sdkInstance) {
        return new InstanceController(sdkInstance);
    }
}
