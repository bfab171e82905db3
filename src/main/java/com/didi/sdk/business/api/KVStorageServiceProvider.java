package com.didi.sdk.business.api;

/**
 * Key-value storage by name (SharedPreferences, or MMKV when the storage toggle is on).
 */
public interface KVStorageServiceProvider {

    /** The storage of that name. */
    Storage getStorage(String name);

    /** One named key-value store; a value put is read back at once. */
    interface Storage {

        String getString(String key, String defValue);

        void putString(String key, String value);
    }
}
