package com.didichuxing.foundation.spi;

import java.util.Iterator;

/**
 * Stand-in for the SDK's service-provider loader: finds the implementations of an interface through
 * java.util.ServiceLoader (META-INF/services/&lt;interface name&gt;).
 */
public final class ServiceLoader<S> implements Iterable<S> {

    private final java.util.ServiceLoader<S> loader;

    private ServiceLoader(Class<S> service) {
        this.loader = java.util.ServiceLoader.load(service, service.getClassLoader());
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** The first implementation found, or null when none is registered. */
    public S get() {
        Iterator<S> it = loader.iterator();
        return it.hasNext() ? it.next() : null;
    }

    @Override
    public Iterator<S> iterator() {
        return loader.iterator();
    }
}
