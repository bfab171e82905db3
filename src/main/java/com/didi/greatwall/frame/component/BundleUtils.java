/*
 * Writes one value of any type into an Android Bundle by picking the typed put method that matches
 * the value's runtime class, and falls back to the value's string form when no branch matches.
 */
package com.didi.greatwall.frame.component;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleUtils {

    /**
     * Branch order decides how a value is stored. String and ArrayList are tested before
     * Serializable, and Serializable before Parcelable, so a class that implements both is stored
     * as Serializable. A null value matches no instanceof and is stored as the string "null".
     */
    static public void putValue(Bundle bundle, String key, Object value) {
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof ArrayList) {
            // Any ArrayList is written with putStringArrayList, and its element type is not
            // checked here.
            bundle.putStringArrayList(key, (ArrayList) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, Integer.parseInt(value.toString()));
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, Boolean.parseBoolean(value.toString()));
        } else if (value instanceof Float) {
            bundle.putFloat(key, Float.parseFloat(value.toString()));
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }
}
