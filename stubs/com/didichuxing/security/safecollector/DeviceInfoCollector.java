package com.didichuxing.security.safecollector;

import android.os.Build;

/**
 * Stand-in for the security SDK's device-info collector, which can't be had here: gives the
 * device model as Android reports it.
 */
public final class DeviceInfoCollector {

    private DeviceInfoCollector() {
    }

    /**
     * Build.MODEL, never null.
     */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
