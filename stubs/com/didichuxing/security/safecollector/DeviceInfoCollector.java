package com.didichuxing.security.safecollector;

import android.os.Build;

/**
 * Stand-in for the device-info collector SDK: the device facts come from android.os.Build.
 */
public final class DeviceInfoCollector {

    private DeviceInfoCollector() {
    }

    /** The device model; never null. */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
