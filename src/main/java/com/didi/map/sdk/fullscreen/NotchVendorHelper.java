/*
 * Probes vendor-specific hooks in four ways: reflection into vendor classes, a hidden system
 * property, a package-manager feature, or a framework string resource. The checks are stateless
 * and independent, and the reflective ones catch any Throwable and log it through
 * FullScreenHelper.logDebug.
 */
package com.didi.map.sdk.fullscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import java.lang.reflect.Method;

/**
 * Vendor notch checks for phones older than the platform's DisplayCutout API. Each answers false
 * when the vendor's class, property or feature is not there.
 */
final class NotchVendorHelper {
    private NotchVendorHelper() {
    }

    static boolean hasNotchInHuawei(Context context, Window window, boolean translucentStatusBar) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The method is static, so the receiver passed to invoke is ignored; a null result
            // would fail the unboxing cast and be caught, giving false.
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(util);
        } catch (Throwable e) {
            FullScreenHelper.logDebug("hasNotchInHuawei: " + e);
            return false;
        }
    }

    static boolean hasNotchInXiaomi(Context context, Window window, boolean translucentStatusBar) {
        // Only the exact value 1 counts; a missing property gives an empty string from
        // systemProperty, so the answer is false.
        return "1".equals(systemProperty("ro.miui.notch"));
    }

    static boolean hasNotchInVivo(Context context) {
        try {
            Class<?> ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            // 0x20 is vivo's notch feature
            return (Boolean) ftFeature.getMethod("isFeatureSupport", int.class).invoke(ftFeature, 0x20);
        } catch (Throwable e) {
            FullScreenHelper.logDebug("hasNotchInVivo: " + e);
            return false;
        }
    }

    static boolean hasNotchInOppo(Context context) {
        PackageManager pm = context.getPackageManager();
        // No try here: a null PackageManager answers false, and otherwise the platform's feature
        // check decides.
        return pm != null && pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    static boolean hasNotchInSamsung(Context context) {
        try {
            int id = context.getResources().getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            // getIdentifier returns 0 when the resource does not exist; a non-empty cutout string
            // means the framework defines a cutout.
            return id > 0 && !context.getResources().getString(id).isEmpty();
        } catch (Throwable e) {
            FullScreenHelper.logDebug("hasNotchInSamsung: " + e);
            return false;
        }
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) by reflection, with an empty default;
     * any failure also returns an empty string.
     */
    private static String systemProperty(String key) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Throwable e) {
            return "";
        }
    }
}
