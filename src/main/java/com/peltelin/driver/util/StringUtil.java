/*
 * Static string helper that cannot be instantiated, since its only constructor is private.
 */
package com.peltelin.driver.util;

public final class StringUtil {

    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
