/*
 * Checks for a null or zero-length string; whitespace counts as content.
 */
package com.didi.sdk.tools.utils;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
