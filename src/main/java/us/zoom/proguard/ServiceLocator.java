package us.zoom.proguard;

import java.util.HashMap;
import java.util.Map;

import us.zoom.module.api.IMainService;

/** Finds the SDK's module services by their interface. */
public class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
        services.put(IMainService.class, new ZmMainService());
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    /** The service implementing the interface, or null when no module provides it. */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
