package us.zoom.proguard;

import java.util.LinkedHashMap;
import java.util.Map;

/** The SDK's modules' services by their interface. */
public class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();

    public static ServiceLocator getInstance() {
        return instance;
    }

    /** The service of that interface; null for a module this app does not have. */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
