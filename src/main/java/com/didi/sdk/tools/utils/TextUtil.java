/*
 * Tests any CharSequence for null or zero length; spaces make it non-empty.
 */
package com.didi.sdk.tools.utils;

public final class TextUtil {

    private TextUtil() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
