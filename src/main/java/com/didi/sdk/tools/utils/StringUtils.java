package com.didi.sdk.tools.utils;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Null-safe: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
