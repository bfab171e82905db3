/*
 * Holds one process-wide StringProvider slot, reached through a lazily created singleton; the slot
 * stays null until setProvider is called.
 */
package com.didi.sdk.appinfo;

public class ProviderRegistry {
    private StringProvider provider;

    public static final ProviderRegistry getInstance() {
        return InstanceHolder.instance;
    }

    private ProviderRegistry() {
    }

    public StringProvider getProvider() {
        return provider;
    }

    public void setProvider(StringProvider provider) {
        this.provider = provider;
    }

    /**
     * The JVM initializes this holder only on the first getInstance call, so creation is lazy
     * without explicit locking.
     */
    private static class InstanceHolder {
        private static final ProviderRegistry instance = new ProviderRegistry();
    }
}
