package com.sdk.poibase;

/**
 * Debug switch of the POI SDK's logging: PoiLog's local log lines and its sink lines need it on.
 */
public final class LogConfig {
    public static boolean enabled = false;

    private LogConfig() {
    }
}
