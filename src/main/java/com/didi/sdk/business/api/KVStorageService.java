package com.didi.sdk.business.api;

import com.didi.sdk.foundation.storage.KVStorageFactory;

/**
 * The key-value storage service: storages made by KVStorageFactory (initialised at app start).
 */
public class KVStorageService implements KVStorageServiceProvider {

    private static final KVStorageService INSTANCE = new KVStorageService();

    private final KVStorageFactory factory = new KVStorageFactory();

    private KVStorageService() {
    }

    public static KVStorageService getInstance() {
        return INSTANCE;
    }

    @Override
    public Storage getStorage(String name) {
        return factory.create(name);
    }
}
