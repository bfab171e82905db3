/*
 * Derives a device id once per process and caches it in a static field.
 */
package com.didi.speechsynthesizer.device;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class DeviceInfo {

    private static String cuid;

    private DeviceInfo() {
    }

    /** A stable id of this device for the server: the MD5 of its ANDROID_ID, in upper-case hex. */
    public static synchronized String getCuid(Context context) {
        if (cuid == null) {
            // A null ANDROID_ID is hashed as if it were empty.
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                byte[] digest = MessageDigest.getInstance("MD5")
                        .digest((androidId == null ? "" : androidId).getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two upper-case hex digits, so the 16-byte digest gives 32
                    // characters.
                    hex.append(String.format("%02X", b));
                }
                cuid = hex.toString();
            } catch (Exception e) {
                // A failure returns "" without caching anything, so the next call tries again.
                return "";
            }
        }
        return cuid;
    }
}
