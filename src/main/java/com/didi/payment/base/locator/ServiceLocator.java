package com.didi.payment.base.locator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payment services of the process, one instance per type. The app registers them at start.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /** The registered instance, or null when none is. */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
