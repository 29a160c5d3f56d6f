/*
 * One static registry for the whole process. The first get for a given type and name builds the
 * service, and later calls return the cached one. ClientApi is built around the ServiceLocator
 * taken from this same registry, so the two share one locator; any other type needs a public
 * no-arg constructor.
 */
package unified.sdk.service.di;

import unified.sdk.service.ClientApi;
import unified.sdk.service.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates each service once per type and name, then hands out that one.
 */
public final class ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private final Map<String, Object> services = new HashMap<>();

    public static ServiceFactory instance() {
        return INSTANCE;
    }

    public synchronized <T> T get(Class<T> type, String name) {
        String key = type.getName() + "/" + name;
        Object service = services.get(key);
        if (service == null) {
            // For ClientApi, create calls get again while the lock is already held. Java monitors
            // are reentrant, so this nested call doesn't block.
            service = create(type);
            services.put(key, service);
        }
        return type.cast(service);
    }

    private Object create(Class<?> type) {
        if (type == ClientApi.class) {
            return new ClientApi(get(ServiceLocator.class, null));
        }
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing public no-arg constructor, comes out as
            // IllegalArgumentException.
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }
}
