package com.didi.unifylogin.base.device;

import com.didi.sdk.util.SystemUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdHelper {


    /**
     * Delegates to SystemUtil; any null or empty-value handling is left to that call.
     */
    public static String getImei() {
        return SystemUtil.getIMEI();
    }


    /**
     * Volatile so a value set by one thread is seen by others; two threads may still compute it at
     * once.
     */
    private static volatile String cachedDeviceId;

    /**
     * Builds an id from the MD5 of the last-modified time of /system/build.prop
     * and caches it; falls back to an empty string on any error.
     */
    private static final String getDeviceId() {
        // An empty string from a failed attempt is cached too, so later calls never retry.
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        String newDeviceId;
        try {
            // A missing file gives lastModified 0, which is still hashed rather than treated as an
            // error.
            final char[] md5 = md5Hex(Long.valueOf(new File("/system/build.prop")
                    .lastModified()).toString());
            newDeviceId = (md5 != null) ? new String(md5) : "";
        } catch (Exception e) {
            newDeviceId = "";
        }

        cachedDeviceId = newDeviceId;
        return cachedDeviceId;
    }

    /**
     * Hashes the given string with MD5 and returns the digest as upper-case
     * hex characters.
     *
     * @param imei String to hash
     * @return Hex characters of the digest, or null if MD5 is unavailable
     */
    private static final char[] md5Hex(final String imei) {
        byte[] hash;
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(imei.getBytes());
            hash = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        // Two hex chars per digest byte, so the 16-byte MD5 gives 32 chars.
        final char buf[] = new char[hash.length << 1];
        for (int i = 0, x = 0; i < buf.length; x++) {
            // Masking makes the byte unsigned, e.g. -1 becomes 255 and prints as "FF".
            int b = hash[x] & 0xff; // Calculate byte value

            // Values below 0x10 would give one char, so pad with '0', e.g. 0x0A gives "0A".
            if (b < 0x10) {
                buf[i++] = '0'; // Append zero before hex number
                buf[i++] = toHexChar(b);
            } else {
                buf[i++] = toHexChar(b >> 4);
                buf[i++] = toHexChar(b & 0x0f);
            }
        }
        return buf;
    }

    /**
     * Helper function for {@link #md5Hex(String)} for converting an integer
     * value to a hex char.
     *
     * @param index Number index to get the char from
     * @return Requested char
     */
    private static final char toHexChar(final int index) {
        // Values 0-9 map to '0'-'9' and 10-15 to 'A'-'F', e.g. 11 gives 'B'.
        return (char) (index < 10 ? index + '0' : index - 10 + 'A');
    }

}
