package com.didi.speechsynthesizer.publicutility;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {

    /**
     * The setting (system property) that holds the key shared with the synthesis server, in hex.
     * The deployment provides it; without it no request can be built.
     */
    public static final String KEY_SETTING = "driver.tts.key";

    private CipherUtil() {
    }

    public static byte[] encrypt(String algorithm, String transformation, byte[] key, byte[] iv, byte[] data)
            throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
        if (iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        }
        return cipher.doFinal(data);
    }

    /** The DES key from {@link #KEY_SETTING}, or null when it is not set. */
    public static byte[] getDESKey() {
        String hex = System.getProperty(KEY_SETTING);
        if (hex == null) {
            return null;
        }
        byte[] key = new byte[hex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return key;
    }
}
