package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Tencent's MMKV key-value store, whose served build ships only Android native code
 * (libmmkv.so) that the JVM can't load. Each instance keeps its values in memory for the process's life.
 */
public final class MMKV {

    private static final Map<String, MMKV> INSTANCES = new ConcurrentHashMap<>();
    private static volatile String rootDir;

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    /** Sets the root directory (files/mmkv) and returns it. */
    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return INSTANCES.computeIfAbsent(mmapID, id -> new MMKV());
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }
}
