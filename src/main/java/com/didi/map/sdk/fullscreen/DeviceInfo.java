package com.didi.map.sdk.fullscreen;

import android.os.Build;

import java.util.Locale;

/**
 * The device's brand as FullScreenHelper and StatusBarUtil switch on it.
 */
final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * Lower-case brand (the manufacturer when the brand is unset); never null.
     */
    static String getBrand() {
        String brand = Build.BRAND;
        if (brand == null || brand.isEmpty()) {
            brand = Build.MANUFACTURER;
        }
        return brand == null ? "" : brand.toLowerCase(Locale.ROOT);
    }
}
